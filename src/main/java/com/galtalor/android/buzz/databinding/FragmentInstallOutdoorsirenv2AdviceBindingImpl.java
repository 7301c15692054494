/*
 * Concrete binding that feeds the advice view model's ContentPagerViewModel into the illustration
 * ContentPager. setViewModel and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads the child view model and
 * hands it to the pager. The view therefore changes on a binding pass, not while the setter runs.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page020_AdviceViewModel;
import com.lorvivik.protect.templates.v2.contentpager.ContentPager;
import com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel;

public class FragmentInstallOutdoorsirenv2AdviceBindingImpl extends FragmentInstallOutdoorsirenv2AdviceBinding  {

    public FragmentInstallOutdoorsirenv2AdviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects the one tagged view into a one-slot
        // array, so index 0 is the ContentPager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallOutdoorsirenv2AdviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ContentPager) bindings[0]
            );
        // First the tag that mapBindings used to find the child is cleared, then the root is
        // tagged with this binding. invalidateAll then ensures the first pass runs even before any
        // view model is set.
        this.illustrationContentPagerTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with flag 1. Because executeBindings masks with 0x3, this
                // forces a pass that pushes the current view model, or null.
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
        // Id 1 is the same id passed to notifyPropertyChanged for the view model. Any other id
        // changes nothing and returns false. An object of another type fails the cast with
        // ClassCastException.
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
            // After construction the flags are 0x2, and setting a view model makes them 0x3.
            // Either bit alone is enough to rebind the pager.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing inside the view model is observed. Only
        // setViewModel or invalidateAll triggers a new pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setViewModel arriving during this pass then
            // sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Page020_AdviceViewModel viewModel = mViewModel;
        ContentPagerViewModel viewModelContentPagerViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, the pager receives null.
                if (viewModel != null) {
                    // read viewModel.getContentPagerViewModel()
                    viewModelContentPagerViewModel = viewModel.getContentPagerViewModel();
                }
        }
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
