/*
 * Concrete binding for the advice layout that records what changed in a bitmask and copies the
 * view model's content pager view model into the ContentPager. setViewModel and invalidateAll set
 * bits and schedule a rebind. executeBindings takes the bits and clears them under the lock, then
 * does the copy. Bit 0x1 marks a new view model and bit 0x2 a full refresh; either one leads to
 * the same single update. No observable is watched, so a change inside the view model reaches the
 * pager only after setViewModel or invalidateAll is called again.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page020_AdviceViewModel;
import com.lorvivik.protect.templates.v2.contentpager.ContentPager;
import com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel;

public class FragmentInstallFobv2AdviceBindingImpl extends FragmentInstallFobv2AdviceBinding  {

    /**
     * Both stay null because this layout has no included layouts and no id-only views beyond its
     * one bound view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInstallFobv2AdviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root for the one bound view; the returned array holds it at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallFobv2AdviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so this binding never registers an observable.
        super(bindingComponent, root, 0
            , (ContentPager) bindings[0]
            );
        // Clears the tag the layout used to locate this view once the view has been found.
        this.illustrationContentPagerTemplate.setTag(null);
        setRootTag(root);
        // Queues a first pass so the pager is bound, with null if no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value; 0x2 alone
                // still falls inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidate call until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 1 returns false, so the caller can tell the variable was not accepted;
        // an object of the wrong type under id 1 fails at the cast.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((Page020_AdviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page020_AdviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so property listeners see this variable
        // change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing is registered, so every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets new bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentPagerViewModel viewModelContentPagerViewModel = null;
        Page020_AdviceViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the local as null, and the pager is then given null.
                if (viewModel != null) {
                    // read viewModel.contentPagerViewModel
                    viewModelContentPagerViewModel = viewModel.getContentPagerViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
            // pager is updated.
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
