/*
 * Performs the binding for the glued-mounting layout. Two dirty bits in mDirtyFlags record what
 * must be refreshed, and each rebind copies the view model's content pager model into the
 * ContentPager. setViewModel and invalidateAll set bits and request a rebind, and executeBindings
 * later reads and clears those bits under the instance lock. No observable field is registered, so
 * only those two calls lead to an update.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallKeypadGluedMountingAdvicesBindingImpl extends FragmentInstallKeypadGluedMountingAdvicesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapping yields just the single tagged view.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInstallKeypadGluedMountingAdvicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single binding slot; slot 0 is the pager view passed up to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallKeypadGluedMountingAdvicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.contentpager.ContentPager) bindings[0]
            );
        // Drops the tag used to find this view during mapping, since the reference is now held
        // directly.
        this.illustrationContentPagerTemplate.setTag(null);
        setRootTag(root);
        // Forces an initial binding so the pager is set even without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2, which lies inside the 0x3 mask, so
                // the pager is still refreshed on the next pass.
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
        // Only id 1, the viewModel variable, is handled; other ids return false, and a wrongly
        // typed object fails the cast.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.keypad.pages.Page016_GluedMountingAdvicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.keypad.pages.Page016_GluedMountingAdvicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags 0x2 after construction become 0x3 here, and 0x3 & 0x3 is non-zero, so
            // the model is re-read on the next pass.
            mDirtyFlags |= 0x1L;
        }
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
            // Taking and clearing the flags under the lock keeps a concurrent setter's bits for a
            // later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel viewModelContentPagerViewModel = null;
        com.galtalor.android.buzz.activity.installation.keypad.pages.Page016_GluedMountingAdvicesViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the local stays null, and that null is passed to the
                // pager.
                if (viewModel != null) {
                    // read viewModel.contentPagerViewModel
                    viewModelContentPagerViewModel = viewModel.getContentPagerViewModel();
                }
        }
        // Shares the mask with the read above, so a model that was read is always applied.
        if ((dirtyFlags & 0x3L) != 0) {

            this.illustrationContentPagerTemplate.setViewModel(viewModelContentPagerViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
