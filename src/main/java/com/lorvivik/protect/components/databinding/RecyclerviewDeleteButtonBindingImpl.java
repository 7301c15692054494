/*
 * Concrete delete-button binding. Setting the view model or invalidating marks a bit in dirtyFlags
 * and requests a rebind, and executeBindings later forwards the stored view model to
 * btnNext.setViewModel. The flags are read and written only inside synchronized blocks on this
 * object.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorvivik.protect.components.BR;
import com.lorvivik.protect.components.cell.deletebutton.DeleteButtonCell;
import com.lorvivik.protect.components.cell.deletebutton.DeleteButtonCellViewModel;

public class RecyclerviewDeleteButtonBindingImpl extends RecyclerviewDeleteButtonBinding {

    /**
     * Starts with all bits set, so hasPendingBindings is true and the first pass binds even before
     * any view model is given.
     */
    private long dirtyFlags = -1L;

    public RecyclerviewDeleteButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, (DeleteButtonCell) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.btnNext.setTag(null);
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

    /**
     * Only BR.viewModel is accepted. For any other id nothing is stored and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DeleteButtonCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeleteButtonCellViewModel ViewModel) {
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
        // Taking a snapshot and zeroing the field before binding lets a concurrent setViewModel
        // raise a new bit for the next pass. For example, after invalidateAll the flags are 0x2,
        // and 0x2 & 0x3 = 0x2, so btnNext receives the view model.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeleteButtonCellViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                    this.btnNext.setViewModel(viewModel);
        }
    }
}
