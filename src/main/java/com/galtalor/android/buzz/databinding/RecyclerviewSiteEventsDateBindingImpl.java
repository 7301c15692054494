/*
 * Binds a DateRowModel to a single SimpleTextCell that is also the root view. The only value read
 * is the model's event date cell model, through a plain getter. Because nothing observable is
 * watched, the cell updates only through setViewModel or invalidateAll, each of which sets a dirty
 * bit and requests a rebind.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerviewSiteEventsDateBindingImpl extends RecyclerviewSiteEventsDateBinding  {

    /**
     * Both tables are null: no included layouts or id-only views are mapped, so mapBindings
     * collects just the tagged root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.lorvivik.protect.components.cell.simpletext.SimpleTextCell eventDateCell;

    public RecyclerviewSiteEventsDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RecyclerviewSiteEventsDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.eventDateCell = (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[0];
        this.eventDateCell.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1. The executeBindings mask 0x3 includes it, so the cell gets
                // re-bound.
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
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel.DateRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel.DateRowModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 marks a new model. It falls inside the same 0x3 mask, so the cell is
            // refreshed from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock so that a change during the pass
            // schedules a fresh pass.
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelEventDateCell = null;
        com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel.DateRowModel viewModel = mViewModel;

        // Either flag triggers the refresh. With a null model the getter is skipped, and the cell
        // receives a null view model.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.eventDateCell
                    viewModelEventDateCell = viewModel.getEventDateCell();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.eventDateCell.setViewModel(viewModelEventDateCell);
        }
    }

    /**
     * Starts all ones, so a binding is pending from creation until the constructor's invalidateAll
     * narrows this to flag 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    */
}
