/*
 * Concrete binding for the button-link cell that tracks pending work in a dirtyFlags bit mask.
 * Setting the view model or invalidating marks a bit and requests a rebind. executeBindings then
 * clears the mask and passes the current view model to
 * LorvivikProtectComponentsDataBindingAdapters.setBtcViewModel for the ButtonLinkCell.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorvivik.protect.components.BR;
import com.lorvivik.protect.components.cell.buttonLink.ButtonLinkCell;
import com.lorvivik.protect.components.cell.buttonLink.ButtonLinkCellViewModel;
import com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters;

public class RecyclerviewButtonLinkCellBindingImpl extends RecyclerviewButtonLinkCellBinding  {

    /**
     * Bit 0x1 means the view model changed and 0x2 means a full refresh. Starting at -1L sets
     * every bit, so the first pass always binds.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ButtonLinkCell buttonLinkCell;



    public RecyclerviewButtonLinkCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.buttonLinkCell = (ButtonLinkCell) bindings[0];
        this.buttonLinkCell.setTag(null);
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ButtonLinkCellViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ButtonLinkCellViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Assigns 0x2 rather than OR-ing it, which also drops a pending 0x1. Either bit alone triggers
     * the same bind with the current view model, so no update is lost.
     */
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
        // Copying and clearing under the lock lets a setViewModel that arrives mid-bind set a
        // fresh bit for another pass. For example, flags 0x1 & 0x3 = 0x1, which is non-zero, so
        // the adapter runs.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ButtonLinkCellViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                    LorvivikProtectComponentsDataBindingAdapters.setBtcViewModel(this.buttonLinkCell, viewModel);
        }
    }
}
