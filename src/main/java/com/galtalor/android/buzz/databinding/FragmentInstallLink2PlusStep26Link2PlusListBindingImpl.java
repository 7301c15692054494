/*
 * Keeps the small-header list template matched to the page view model through one dirty-flag word.
 * Replacing the view model or invalidating sets bits under the object's lock and requests a
 * rebind. executeBindings takes and clears the bits under that lock, reads the nested list view
 * model and gives it to the template through the templates binding adapter. No fields of the view
 * model are observed, so changes made inside it reach the list only after another setViewModel or
 * invalidateAll.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page020_Link2PlusListViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderList;
import com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderListViewModel;

public class FragmentInstallLink2PlusStep26Link2PlusListBindingImpl extends FragmentInstallLink2PlusStep26Link2PlusListBinding {

    /**
     * Both are null because the layout has no included layouts and no views with ids other than
     * the bound list.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInstallLink2PlusStep26Link2PlusListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings places the single bound view, the list template, at index 0 for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallLink2PlusStep26Link2PlusListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SmallHeaderList) bindings[0]
            );
        // Drops the tag that the mapping matched; setRootTag then stores this binding on root so
        // the view can lead back to it.
        this.smallHeaderList.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flags into flag 1 alone and requests a rebind, so the list is
        // bound once even before a view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting rather than ORing may discard a pending viewModel bit, but flag 1
                // produces the same read and adapter call.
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
        // Accepts only id 1, which setViewModel also passes to notifyPropertyChanged; any other id
        // is rejected with false.
        if (1 == variableId) {
            setViewModel((Page020_Link2PlusListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page020_Link2PlusListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a still-pending invalidate bit, turning 0x2 into 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, consistent with the zero local field count: no nested observable is
        // tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset atomically, so a setViewModel during this pass leaves
            // bits set and triggers a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Page020_Link2PlusListViewModel viewModel = mViewModel;
        SmallHeaderListViewModel viewModelSmallHeaderListViewModel = null;

        // The 0x3 mask lets either flag through, for example 0x1 after setViewModel or 0x2 after
        // construction.
        if ((dirtyFlags & 0x3L) != 0) {
                // If no page view model is set, the adapter receives null for the list view model.
                if (viewModel != null) {
                    // read viewModel.smallHeaderListViewModel
                    viewModelSmallHeaderListViewModel = viewModel.getSmallHeaderListViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            LorvivikProtectTemplatesDataBindingAdapters.setSmallHeaderListViewModelList(this.smallHeaderList, viewModelSmallHeaderListViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
