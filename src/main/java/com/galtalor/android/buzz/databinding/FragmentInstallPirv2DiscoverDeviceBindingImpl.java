/*
 * Binds a Page001_DiscoverDeviceViewModel to the root FlexibleHeader of the PIR discover-device
 * layout using a two-bit dirty mask. setViewModel marks 0x1 and invalidateAll marks 0x2, and each
 * requests a rebind. executeBindings takes and clears the mask under the object lock; when either
 * bit was set, it passes the model's flexible header view model to
 * LorvivikProtectTemplatesDataBindingAdapters. No model fields are observed, so changes inside the
 * model need a fresh setViewModel or invalidateAll to show.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentInstallPirv2DiscoverDeviceBindingImpl extends FragmentInstallPirv2DiscoverDeviceBinding {

    /**
     * Null because this layout includes no other layouts and has no id-indexed views; only the
     * root is mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInstallPirv2DiscoverDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings yields one slot, the root view, which the private constructor casts to
        // FlexibleHeader.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallPirv2DiscoverDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader) bindings[0]
            );
        // Clears the tag used by mapBindings on the root; setRootTag then binds the root to this
        // object.
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x2, so the first binding pass runs with or
        // without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending 0x1 bit; the result is unchanged because 0x2 alone
                // passes the 0x3 check.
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
        // Accepts only variable id 1; any other id returns false without effect. A value that is
        // not this view model type throws ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.pirv2.pages.Page001_DiscoverDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.pirv2.pages.Page001_DiscoverDeviceViewModel ViewModel) {
        // Stored outside the lock; only the dirty bit is set under synchronization.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told that id 1 changed before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist to observe, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen as one locked step, so a model set while binding runs
        // keeps its bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel viewModelFlexibleHeaderViewModel = null;
        com.galtalor.android.buzz.activity.installation.pirv2.pages.Page001_DiscoverDeviceViewModel viewModel = mViewModel;

        // Example: 0x2 from invalidateAll gives 0x2 & 0x3 = 2, nonzero, so the model is read; a
        // mask of 0 skips everything.
        if ((dirtyFlags & 0x3L) != 0) {



                // If no view model is set, the header model stays null and null is sent to the
                // adapter.
                if (viewModel != null) {
                    // read viewModel.flexibleHeaderViewModel
                    viewModelFlexibleHeaderViewModel = viewModel.getFlexibleHeaderViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Guarded by the same mask as the read, so the header is updated exactly when the
            // model was read, including with null.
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
