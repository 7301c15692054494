/*
 * Binds the battery-check page view model to the layout's illustration content pager. setViewModel
 * and setVariable with id 1 store the model, set bit 0x1 in mDirtyFlags and request a rebind.
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the instance lock
 * and reads the model's content pager view model. It then hands that value to the pager's
 * setViewModel, or null when no page view model is set.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page009_SetupCheckBatteryCheckViewModel;
import com.lorvivik.protect.templates.v2.contentpager.ContentPager;
import com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel;

public class FragmentInstallLink2PlusStepSetupCheckBatteryBindingImpl extends FragmentInstallLink2PlusStepSetupCheckBatteryBinding  {

    public FragmentInstallLink2PlusStepSetupCheckBatteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a one-element array whose only entry is the content pager view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallLink2PlusStepSetupCheckBatteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are registered (count 0), so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (ContentPager) bindings[0]
            );
        this.illustrationContentPagerTemplate.setTag(null);
        setRootTag(root);
        // This runs last, so the binding is fully tagged before the first rebind is requested with
        // flags 0x2.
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
            // Any set bit counts as pending, whether it came from setViewModel or from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Id 1 is the only variable, and a value of another type throws a ClassCastException
            // here.
            setViewModel((Page009_SetupCheckBatteryCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page009_SetupCheckBatteryCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of property 1 before the rebind is requested, and the new model is
        // already in the field by then.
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
        synchronized(this) {
            // Copying and zeroing under one lock means changes made during the pass set fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Page009_SetupCheckBatteryCheckViewModel viewModel = mViewModel;
        ContentPagerViewModel viewModelContentPagerViewModel = null;

        // For example, flags 0x2 from the constructor match 0x3, so the pager is bound on the very
        // first pass.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentPagerViewModel
                    viewModelContentPagerViewModel = viewModel.getContentPagerViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When the page view model is null, null is passed to the pager.
            this.illustrationContentPagerTemplate.setViewModel(viewModelContentPagerViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): set by invalidateAll
    flag mapping end*/
}
