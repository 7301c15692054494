/*
 * Binds a legal document row by reading the row model's TitleCellViewModel and passing it to the
 * cell adapter. Both setViewModel and invalidateAll set bits in a mask and ask for a rebind.
 * executeBindings later takes and clears the mask under the object lock and applies the change.
 * Bit 0x1 marks a new model and bit 0x2 marks a full refresh, and either one rebinds the cell.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs.LegalDocRowModel;
import com.lorvivik.protect.components.cell.title.TitleCell;
import com.lorvivik.protect.components.cell.title.TitleCellViewModel;
import com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters;

public class RecyclerviewLegalDocItemBindingImpl extends RecyclerviewLegalDocItemBinding  {

    public RecyclerviewLegalDocItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private RecyclerviewLegalDocItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TitleCell) bindings[0]
            );
        // Clears the tag that mapBindings used to find the cell, now that the cell is held in a
        // field.
        this.cell.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value of the mask with 0x2 and schedules the first pass,
        // so the cell is bound even before any model is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 reaches the row model; any other id changes nothing and returns false.
        if (1 == variableId) {
            setViewModel((LegalDocRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LegalDocRowModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            // Snapshot and clear under the lock, so bits set while the pass runs queue a fresh
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCellViewModel viewModelLegalDocViewModel = null;
        LegalDocRowModel viewModel = mViewModel;

        // Example: after construction the mask is 0x2, and 0x2 & 0x3 is nonzero, so the model is
        // read; a null model sends null to the cell.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.legalDocViewModel
                    viewModelLegalDocViewModel = viewModel.getLegalDocViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.cell, viewModelLegalDocViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
