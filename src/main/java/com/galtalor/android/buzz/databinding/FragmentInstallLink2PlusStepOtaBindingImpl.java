/*
 * Binds the OTA page view model to the layout's flexible header. setViewModel and setVariable with
 * id 1 store the model, set bit 0x1 in mDirtyFlags and request a rebind. invalidateAll sets bit
 * 0x2 instead. executeBindings takes and clears the bits under the lock, reads the model's
 * flexible header view model, and passes it to
 * LorvivikProtectTemplatesDataBindingAdapters.setFlexibleHeaderViewModelList. The adapter is
 * called with the header view and that value; no setter on the view itself is used.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page060_OTAViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel;

public class FragmentInstallLink2PlusStepOtaBindingImpl extends FragmentInstallLink2PlusStepOtaBinding  {

    public FragmentInstallLink2PlusStepOtaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped from the root, and bindings[0] is the flexible header cast in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallLink2PlusStepOtaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (count 0), so onFieldChange has nothing to react to and
        // returns false.
        super(bindingComponent, root, 0
            , (FlexibleHeader) bindings[0]
            );
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        // This leaves mDirtyFlags at exactly 0x2, so the first pass runs the adapter even with a
        // null view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted, and every other id yields false so a caller can tell the variable
        // was not taken.
        if (1 == variableId) {
            setViewModel((Page060_OTAViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page060_OTAViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is announced to listeners before the rebind request, after the new model
        // is already stored.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A snapshot of the flags is taken and the field is zeroed under the same lock, so
        // hasPendingBindings reports false during the pass unless a new change arrives.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Page060_OTAViewModel viewModel = mViewModel;
        FlexibleHeaderViewModel viewModelFlexibleHeaderViewModel = null;

        // Either bit in 0x3 triggers the read, and with a null view model the header view model
        // stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.flexibleHeaderViewModel
                    viewModelFlexibleHeaderViewModel = viewModel.getFlexibleHeaderViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each pass that gets here calls the adapter, including with null when no view model
            // is set.
            LorvivikProtectTemplatesDataBindingAdapters.setFlexibleHeaderViewModelList(this.flexibleHeaderTemplate, viewModelFlexibleHeaderViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): set by invalidateAll
    flag mapping end*/
}
