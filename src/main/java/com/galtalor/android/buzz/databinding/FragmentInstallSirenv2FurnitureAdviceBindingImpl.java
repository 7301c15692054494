/*
 * Feeds the furniture advice page's ContentPager view with the pager view model taken from the
 * page view model. setViewModel and invalidateAll mark bits in a synchronized dirty mask and
 * request a rebind. executeBindings copies and clears the mask, then calls setViewModel on the
 * pager directly rather than through an adapter. Bit 0x1 is the page view model and bit 0x2 is a
 * full invalidation.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallSirenv2FurnitureAdviceBindingImpl extends FragmentInstallSirenv2FurnitureAdviceBinding {

    public FragmentInstallSirenv2FurnitureAdviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the single bound view, which is stored at index 0 and cast to
        // ContentPager below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallSirenv2FurnitureAdviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so a pager view model replaced inside the page view
        // model is not picked up without another setViewModel call.
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.contentpager.ContentPager) bindings[0]
            );
        // The tag on the pager view is cleared once it has been located, then the root is tagged
        // and a full bind is queued.
        this.illustrationContentPagerTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly the invalidate bit, discarding the all-ones starting value.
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
        // Variable id 1 is the only one accepted; anything else returns false.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page003_FurnitureAdviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page003_FurnitureAdviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps any earlier pending bit, so one pass handles both reasons.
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
            // The mask is reset inside the lock so that flags raised during binding are kept for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page003_FurnitureAdviceViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel androidxDatabindingViewDataBindingSafeUnboxViewModelContentPagerViewModel = null;

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // pager view model is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getContentPagerViewModel()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelContentPagerViewModel = viewModel.getContentPagerViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When the page view model is null, the pager is given null.
            this.illustrationContentPagerTemplate.setViewModel(androidxDatabindingViewDataBindingSafeUnboxViewModelContentPagerViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
