/*
 * Binds a ServiceDetailSimpleBlockModel to a layout whose only tagged view is a DescriptionCell,
 * passing the model's description cell view model to that cell. setViewModel and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the object lock, and updates the cell when a bit in mask 0x3 is set. No observable fields are
 * watched, so a change inside the model reaches the view only through another setViewModel or
 * invalidateAll call.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerviewServiceDetailSimpleBlockBindingImpl extends RecyclerviewServiceDetailSimpleBlockBinding  {

    public RecyclerviewServiceDetailSimpleBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the single tagged view into a one-slot array, which the private
        // constructor reads as bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private RecyclerviewServiceDetailSimpleBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots are passed up, which is why onFieldChange below has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.components.cell.description.DescriptionCell) bindings[0]
            );
        this.descriptionCell.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the cell gets a value (null if no model is set yet) even
        // when setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 on its own still
                // passes the 0x3 mask in executeBindings.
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
        // Only variable id 1 is accepted and sent to setViewModel; any other id returns false so
        // the caller knows nothing was set.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailSimpleBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailSimpleBlockModel ViewModel) {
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
            // Copy and clear under the lock, so a setViewModel that arrives during this pass sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailSimpleBlockModel viewModel = mViewModel;
        com.lorvivik.protect.components.cell.description.DescriptionCellViewModel viewModelDescriptionCellViewModel = null;

        // Example: setViewModel leaves 0x1 and invalidateAll leaves 0x2; 0x1 & 0x3 and 0x2 & 0x3
        // are both nonzero, so either one re-reads the model.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.descriptionCellViewModel
                    viewModelDescriptionCellViewModel = viewModel.getDescriptionCellViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model this hands null to the cell.
            this.descriptionCell.setViewModel(viewModelDescriptionCellViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
