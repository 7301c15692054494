/*
 * Concrete binding that passes the current CircularLoadingCellViewModel to the cell's own
 * setViewModel whenever a rebind runs. Pending work is a two-bit dirtyFlags mask: setViewModel
 * sets 0x1, invalidateAll sets 0x2, and executeBindings takes and clears both.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorvivik.protect.components.BR;
import com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell;
import com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCellViewModel;

public class RecyclerviewCircularLoadingCellBindingImpl extends RecyclerviewCircularLoadingCellBinding {

    private long dirtyFlags = -1L;

    public RecyclerviewCircularLoadingCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The single mapped view is cast and handed to the superclass constructor, so the public
        // circularLoadingCell field is filled before the lines below use it.
        super(bindingComponent, root, 0, (CircularLoadingCell) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.circularLoadingCell.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reads the mask under the same lock the setters use. Any non-zero value, such as the initial
     * -1L, counts as pending.
     */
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CircularLoadingCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CircularLoadingCellViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CircularLoadingCellViewModel viewModel = mViewModel;

        // The mask 0x3 covers both bits, so a view model change and a full invalidation each lead
        // to the same single call. A null view model is passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.circularLoadingCell.setViewModel(viewModel);
        }
    }
}
