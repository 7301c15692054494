/*
 * Pushes the header view model taken from Page030_WallOrFurnitureViewModel into the FlexibleHeader
 * through a binding adapter. State lives in mDirtyFlags: setViewModel sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings copies and clears both bits under the object lock,
 * then rebinds if either was set. No observable field is registered, so nothing inside the view
 * model triggers a rebind by itself; only setViewModel or invalidateAll do.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallPirv2WallOrFurnituresBindingImpl extends FragmentInstallPirv2WallOrFurnituresBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInstallPirv2WallOrFurnituresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One mapped slot is enough because the header is the only view kept, and there are
        // neither included layouts nor id-located views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallPirv2WallOrFurnituresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means updateRegistration is never used here and nothing is observed.
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader) bindings[0]
            );
        // Clears the tag the view was located by during mapping.
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the header is filled even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial all-ones value with just
                // 0x2. The 0x3 mask in executeBindings still catches it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable handled here. Any other id returns false so the caller knows
        // it was not taken.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.pirv2.pages.Page030_WallOrFurnitureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.pirv2.pages.Page030_WallOrFurnitureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs the bit in so that a pending invalidate-all bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that property 1 changed before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so a field change can never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a change that arrives during the pass
            // sets fresh bits and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.pirv2.pages.Page030_WallOrFurnitureViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel currentValue = null;
        // For example, after only setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // header model is read. A null view model yields null.
        if ((dirtyFlags & 0x3L) != 0) {


            // read currentValue = (viewModel != null) ? viewModel.getFlexibleHeaderViewModel() : null
            currentValue = ((viewModel != null) ? viewModel.getFlexibleHeaderViewModel() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The adapter receives the header view model, which may be null, on every pass
                // that reaches this point.
                com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setFlexibleHeaderViewModelList(this.flexibleHeaderTemplate, currentValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
