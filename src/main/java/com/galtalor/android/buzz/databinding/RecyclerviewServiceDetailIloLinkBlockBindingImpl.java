/*
 * Binds a single ButtonLinkCell to the buttonLinkCellViewModel of a
 * ServiceDetailIloLinkBlockModel, handing it over through
 * LorvivikProtectComponentsDataBindingAdapters.setBtcViewModel. No observables are registered, so
 * the cell is updated only when setViewModel (bit 0x1) or invalidateAll (bit 0x2) requests a
 * rebind. A later change to what the model returns is not picked up until one of them runs.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters;

public class RecyclerviewServiceDetailIloLinkBlockBindingImpl extends RecyclerviewServiceDetailIloLinkBlockBinding {

    // views
    @NonNull
    private final com.lorvivik.protect.components.cell.buttonLink.ButtonLinkCell buttonLinkCell;

    public RecyclerviewServiceDetailIloLinkBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds one view at index 0, the ButtonLinkCell that is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private RecyclerviewServiceDetailIloLinkBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.buttonLinkCell = (com.lorvivik.protect.components.cell.buttonLink.ButtonLinkCell) bindings[0];
        this.buttonLinkCell.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it lies inside the 0x3 mask, so the cell is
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
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailIloLinkBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailIloLinkBlockModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass read buttonLinkCellViewModel from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered here, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and zeroed under the lock so that a change arriving mid-pass
            // triggers another pass.
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.components.cell.buttonLink.ButtonLinkCellViewModel buttonLinkCellViewModel = null;
        com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailIloLinkBlockModel viewModel = mViewModel;

        // 0x3 covers both bits, so either a new model or a full refresh re-reads the cell's view
        // model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, null is passed to setBtcViewModel.
                if (viewModel != null) {
                    // read ViewModel.buttonLinkCellViewModel
                    buttonLinkCellViewModel = viewModel.getButtonLinkCellViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            LorvivikProtectComponentsDataBindingAdapters.setBtcViewModel(this.buttonLinkCell, buttonLinkCellViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
