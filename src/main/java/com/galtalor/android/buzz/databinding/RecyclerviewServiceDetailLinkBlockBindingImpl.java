/*
 * Binds a ServiceDetailLinkBlockModel to a row whose root is a single SimpleLinkButtonCell,
 * handing the model's linkCellViewModel to that cell. Nothing observable is watched here, so the
 * binding is marked dirty only by setViewModel or invalidateAll. executeBindings then takes and
 * clears the flags under the lock and pushes the cell's model.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerviewServiceDetailLinkBlockBindingImpl extends RecyclerviewServiceDetailLinkBlockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lorvivik.protect.components.cell.simplelinkbuttoncell.SimpleLinkButtonCell linkCell;

    public RecyclerviewServiceDetailLinkBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps exactly one view, the root cell.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RecyclerviewServiceDetailLinkBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // With zero local fields no observable is registered, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            );
        this.linkCell = (com.lorvivik.protect.components.cell.simplelinkbuttoncell.SimpleLinkButtonCell) bindings[0];
        this.linkCell.setTag(null);
        setRootTag(root);
        // Swaps the all-ones initial flags for the full-invalidate bit 0x2, so the first pass
        // binds.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailLinkBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailLinkBlockModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model. Both it and 0x2 fall inside the 0x3 mask that
            // executeBindings checks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setViewModel call during the pass set new bits for
            // another rebind.
            mDirtyFlags = 0;
        }
            com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailLinkBlockModel viewModel = mViewModel;
            com.lorvivik.protect.components.cell.simplelinkbuttoncell.SimpleLinkButtonCellViewModel viewModelLinkCellViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves viewModelLinkCellViewModel null, and null is then passed to
                // the cell.
                if (viewModel != null) {
                    // read viewModel.linkCellViewModel
                    viewModelLinkCellViewModel = viewModel.getLinkCellViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cell model is read once per pass. Changes inside it are not watched here; only a
            // new setViewModel or invalidateAll runs this step again.
            this.linkCell.setViewModel(viewModelLinkCellViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
