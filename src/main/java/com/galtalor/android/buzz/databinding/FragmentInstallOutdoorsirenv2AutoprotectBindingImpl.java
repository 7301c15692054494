/*
 * Concrete binding that sends the autoprotect view model's FlexibleHeaderViewModel to the header
 * view through LorvivikProtectTemplatesDataBindingAdapters.setFlexibleHeaderViewModelList. The
 * setter and invalidateAll mark dirty bits and request a rebind. executeBindings consumes the bits
 * under the object's lock, reads the header view model and applies it through the adapter. Because
 * the work is deferred, several quick setViewModel calls lead to one pass that uses the latest
 * value.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page110_AutoprotectViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel;

public class FragmentInstallOutdoorsirenv2AutoprotectBindingImpl extends FragmentInstallOutdoorsirenv2AutoprotectBinding  {

    public FragmentInstallOutdoorsirenv2AutoprotectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is requested. The tagged FlexibleHeader lands at index 0 of the
        // returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallOutdoorsirenv2AutoprotectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FlexibleHeader) bindings[0]
            );
        // The child's binding tag is cleared, the root is tagged with this binding, and an initial
        // rebind is scheduled so the header is bound at least once.
        this.animatedHeaderContentTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), which still falls inside the 0x3 mask checked in
                // executeBindings.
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
        // Id 1 routes to setViewModel and returns true. Any other id returns false with no state
        // change. A mismatched object type throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((Page110_AutoprotectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page110_AutoprotectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in flag 0 rather than assigning, so a pending invalidateAll bit is kept. For
            // example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so a change within the view model
        // does not rebind. A new setViewModel is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setter racing with this pass leaves a new
            // bit and a new rebind request.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlexibleHeaderViewModel viewModelFlexibleHeaderContentViewModel = null;
        Page110_AutoprotectViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model means the adapter is called with a null header view model.
                if (viewModel != null) {
                    // read viewModel.getFlexibleHeaderContentViewModel()
                    viewModelFlexibleHeaderContentViewModel = viewModel.getFlexibleHeaderContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter also runs when only the invalidate bit is set, so the header is
            // refreshed even if the view model is unchanged.
            LorvivikProtectTemplatesDataBindingAdapters.setFlexibleHeaderViewModelList(this.animatedHeaderContentTemplate, viewModelFlexibleHeaderContentViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
