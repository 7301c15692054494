/*
 * Hands the flexible-header model of Page001_DiscoverDeviceViewModel to the FlexibleHeader that is
 * this layout's root. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and passes the current header
 * model to a static binding adapter. Because no observable is registered, replacing the model or
 * invalidating the binding are the only triggers.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentInstallSirenv2DiscoverDeviceBindingImpl extends FragmentInstallSirenv2DiscoverDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInstallSirenv2DiscoverDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot is used, because only the root view at index 0 is tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallSirenv2DiscoverDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots; this matches onFieldChange, which ignores every change.
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader) bindings[0]
            );
        // Clears the root's binding tag, so it is not treated as an unprocessed view later.
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the adapter runs once even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls in mask 0x3, so the next pass re-reads and applies the header model.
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

    /**
     * Only id 1, the viewModel, is accepted; other ids return false, so the caller knows the
     * variable is absent here.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: id of the "viewModel" variable
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page001_DiscoverDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page001_DiscoverDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 1 to observers of this binding.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, changes inside the model reach the view only after
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and reset happen under one lock, so a change made during this pass sets a
            // bit that the next pass still sees.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page001_DiscoverDeviceViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel viewModelFlexibleHeaderViewModel = null;

        // Mask 0x3 is viewModel 0x1 plus full refresh 0x2; either bit causes
        // getFlexibleHeaderViewModel to be called.
        if ((dirtyFlags & 0x3L) != 0) {



                    // If there is no model, the local stays null, and null is what the adapter
                    // receives.
                    if (viewModel != null) {
                        // read viewModel.flexibleHeaderViewModel
                        viewModelFlexibleHeaderViewModel = viewModel.getFlexibleHeaderViewModel();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The view is updated through a static adapter in the templates helper package, not by
            // a setter on the view itself.
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setFlexibleHeaderViewModelList(this.flexibleHeaderTemplate, viewModelFlexibleHeaderViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
