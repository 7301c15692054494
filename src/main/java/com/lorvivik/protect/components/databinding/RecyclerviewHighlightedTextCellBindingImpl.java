/*
 * Binds a HighlightedTextCellViewModel to the root HighlightedTextCell view. Two dirty bits, 0x1
 * for a new model and 0x2 for invalidateAll, are set under the object lock. executeBindings clears
 * them and passes the current model to the cell when either bit is present. hasPendingBindings
 * reports whether any bit remains and checks only these flags.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorvivik.protect.components.BR;
import com.lorvivik.protect.components.cell.highlightedText.HighlightedTextCell;
import com.lorvivik.protect.components.cell.highlightedText.HighlightedTextCellViewModel;

public class RecyclerviewHighlightedTextCellBindingImpl extends RecyclerviewHighlightedTextCellBinding {

    /**
     * Starts fully set and is overwritten with 0x2 by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final HighlightedTextCell highlightedTextCell;

    public RecyclerviewHighlightedTextCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.highlightedTextCell = (HighlightedTextCell) bindings[0];
        this.highlightedTextCell.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HighlightedTextCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HighlightedTextCellViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of updating the cell synchronously.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HighlightedTextCellViewModel viewModel = mViewModel;

        // A null model is forwarded too, since the check looks only at the flags.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.highlightedTextCell.setViewModel(viewModel);
        }
    }
}
