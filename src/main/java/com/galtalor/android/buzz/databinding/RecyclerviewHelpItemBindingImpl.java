/*
 * Concrete help-row binding that keeps three dirty bits: the observable content description (0x1),
 * the model itself (0x2) and a full refresh (0x4). setViewModel and onFieldChange only set bits
 * and request a rebind. executeBindings then takes and clears the bits under the lock,
 * re-registers the content-description field so later changes come back through onFieldChange, and
 * pushes the cell view model and the content description into the IconTitleCell through the
 * adapters, touching only the values whose bits were set.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerviewHelpItemBindingImpl extends RecyclerviewHelpItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RecyclerviewHelpItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot; with no ids and no includes, slot 0 is the root view, which
        // is the cell itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RecyclerviewHelpItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[0]
            );
        // The tag used to locate the view while mapping is no longer needed, so it is cleared.
        this.cell.setTag(null);
        setRootTag(root);
        // invalidateAll sets only bit 0x4, which still matches both the 0x7 and 0x6 masks in
        // executeBindings, so the first pass writes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are replaced, since 0x4 alone
                // already triggers every update.
                mDirtyFlags = 0x4L;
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
        // Variable id 1 is the only one this layout accepts; any other id returns false and
        // changes nothing.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.help.HelpRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.help.HelpRowModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes both outputs, because the content description is read through the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableField registered by updateRegistration(0, ...) in
                // executeBindings, which is what makes this cast hold.
                return onChangeViewModelContainerContentDesc((androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContainerContentDesc(androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> ViewModelContainerContentDesc, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports on set, marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and causes another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.dashboard.help.HelpRowModel viewModel = mViewModel;
        com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier viewModelContainerContentDescGet = null;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> viewModelContainerContentDesc = null;
        com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModelCellViewModel = null;

        // Mask 0x7 is true when the content description changed, the model was replaced, or a full
        // refresh is pending.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.containerContentDesc
                    viewModelContainerContentDesc = viewModel.getContainerContentDesc();
                }
                // This runs even with a null field, which drops the listener on a previous model's
                // field so an old model can no longer dirty this row.
                updateRegistration(0, viewModelContainerContentDesc);


                if (viewModelContainerContentDesc != null) {
                    // read viewModel.containerContentDesc.get()
                    viewModelContainerContentDescGet = viewModelContainerContentDesc.get();
                }
        }
        // Mask 0x6 leaves out 0x1. For dirty bits 0x1, the result is 0x1 & 0x6 = 0, so the cell
        // view model is not re-read, while 0x1 & 0x7 = 1 still updates the description.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cellViewModel
                    viewModelCellViewModel = viewModel.getCellViewModel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives null when there is no model.
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.cell, viewModelCellViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when either the model or its field is missing.
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setContentDescription(this.cell, viewModelContainerContentDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.containerContentDesc
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
