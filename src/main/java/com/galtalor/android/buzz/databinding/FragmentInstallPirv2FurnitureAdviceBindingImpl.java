/*
 * Copies the page's content-pager view model into the ContentPager view whenever the bound view
 * model is replaced or the whole binding is invalidated. Pending work is kept as bits in one dirty
 * mask guarded by the object's monitor: setViewModel sets 0x1, invalidateAll replaces the mask
 * with 0x2, and both then ask the base class to schedule a rebind. executeBindings later takes and
 * clears the mask in one locked step, reads getContentPagerViewModel and hands the result to the
 * pager. No observable field is watched, so changes made inside the view model are not shown until
 * it is set again or everything is invalidated.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page040_FurnitureAdviceViewModel;
import com.lorvivik.protect.templates.v2.contentpager.ContentPager;
import com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel;

public class FragmentInstallPirv2FurnitureAdviceBindingImpl extends FragmentInstallPirv2FurnitureAdviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInstallPirv2FurnitureAdviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's single tagged view into a one-element array whose slot
        // 0 is the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallPirv2FurnitureAdviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange is never given an observable to react to.
        super(bindingComponent, root, 0
            , (ContentPager) bindings[0]
            );
        // Clears the tag that mapBindings used to locate the pager.
        this.illustrationContentPagerTemplate.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones value set by the field initializer with 0x2, so the first pass
        // does a full refresh.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id returns false and changes
        // nothing, and a value of the wrong type fails the cast.
        if (1 == variableId) {
            setViewModel((Page040_FurnitureAdviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page040_FurnitureAdviceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Set under the lock so it cannot interleave with executeBindings taking and clearing
            // the mask.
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
        // Taking and clearing in one locked step means a setViewModel that runs during this pass
        // sets a new bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentPagerViewModel viewModelContentPagerViewModel = null;
        Page040_FurnitureAdviceViewModel viewModel = mViewModel;

        // Example: after only setViewModel the mask is 0x1, and 0x1 & 0x3 is nonzero, so the pager
        // is refreshed; a null view model leaves the local null and the pager receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentPagerViewModel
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
