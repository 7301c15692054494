/*
 * Drives the root FlexibleHeader of the ask-motion-test layout from a
 * Page060_AskForMotionTestViewModel through a two-bit dirty mask. setViewModel sets bit 0x1 and
 * invalidateAll sets 0x2, and both request a rebind. executeBindings then snapshots and clears the
 * mask under the object lock and, if either bit was set, hands the model's flexible header view
 * model to LorvivikProtectTemplatesDataBindingAdapters. Nothing inside the model is observed, so a
 * later change in the model shows only after setViewModel or invalidateAll runs again.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentInstallPirv2AskMotionTestBindingImpl extends FragmentInstallPirv2AskMotionTestBinding {

    /**
     * No included layouts and no id-indexed views, so mapBindings has only the root to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInstallPirv2AskMotionTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 sizes the result array; slot 0 holds the root view and becomes
        // flexibleHeaderTemplate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallPirv2AskMotionTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader) bindings[0]
            );
        // Removes the tag that mapBindings used to identify the root; setRootTag then links that
        // view to this binding.
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial mDirtyFlags into 0x2, so the first binding pass happens even
        // with a null view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards a pending 0x1 bit, but 0x2 still satisfies the 0x3
                // mask, so the rebind result is the same.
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
        // Only id 1 is handled; for any other id this returns false and leaves state alone.
        // Passing an object of another type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.pirv2.pages.Page060_AskForMotionTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.pirv2.pages.Page060_AskForMotionTestViewModel ViewModel) {
        // The reference is stored before and outside the synchronized block; only the bit set is
        // locked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 1 before asking for the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks zero local fields, so every call falls through and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen as one locked step. A setViewModel made during the pass
            // therefore leaves its own bit and schedules a new rebind rather than being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel viewModelFlexibleHeaderViewModel = null;
        com.galtalor.android.buzz.activity.installation.pirv2.pages.Page060_AskForMotionTestViewModel viewModel = mViewModel;

        // Example: after setViewModel the flags hold 0x1, and 0x1 & 0x3 = 1, so the branch runs; a
        // zero mask skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, the header model stays null and is passed on as null.
                if (viewModel != null) {
                    // read viewModel.flexibleHeaderViewModel
                    viewModelFlexibleHeaderViewModel = viewModel.getFlexibleHeaderViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Shares the mask test with the read above, so the header is refreshed whenever the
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
