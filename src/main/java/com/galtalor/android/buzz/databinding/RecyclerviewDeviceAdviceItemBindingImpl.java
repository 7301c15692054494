/*
 * Binds one installation advice row to a DeviceAdviceRowModel by filling a single IconTitleCell.
 * Only containerTestId is observed, and it sets the cell's content description; deviceViewModel is
 * read only when the model is set or all views are marked dirty. setViewModel and the observer set
 * bits in mDirtyFlags, and executeBindings takes a snapshot of those bits and writes the values
 * into the cell.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerviewDeviceAdviceItemBindingImpl extends RecyclerviewDeviceAdviceItemBinding  {

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.lorvivik.protect.components.cell.icontitle.IconTitleCell iconTitleCell;

    public RecyclerviewDeviceAdviceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: index 0 is the root layout and index 1 is the IconTitleCell.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));

    }

    private RecyclerviewDeviceAdviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, used for containerTestId.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconTitleCell = (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[1];
        this.iconTitleCell.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 (flag 2) is inside both masks in executeBindings (0x7 and 0x6), so the
                // first pass sets both the content description and the cell model.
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
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.advice.DeviceAdviceRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.advice.DeviceAdviceRowModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 also falls inside both masks, so a new model re-reads containerTestId and
            // deviceViewModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot; any other slot id returns false.
                return onChangeViewModelContainerTestId((androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContainerTestId(androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> ViewModelContainerTestId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 marks the row dirty; other field ids are ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModelDeviceViewModel = null;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> viewModelContainerTestId = null;
        com.galtalor.android.buzz.activity.installation.advice.DeviceAdviceRowModel viewModel = mViewModel;
        com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier viewModelContainerTestIdGet = null;

        // 0x7 is all three flags, so any dirty bit re-reads containerTestId and renews its
        // registration.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.containerTestId
                    viewModelContainerTestId = viewModel.getContainerTestId();
                }
                // Slot 0 follows the current model's containerTestId observable, so a change there
                // calls onChangeViewModelContainerTestId.
                updateRegistration(0, viewModelContainerTestId);


                if (viewModelContainerTestId != null) {
                    // read viewModel.containerTestId.get()
                    viewModelContainerTestIdGet = viewModelContainerTestId.get();
                }


                // deviceViewModel is not observable, so a change of containerTestId alone
                // (dirtyFlags 0x1) does not reach this branch and the cell keeps its current
                // model.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.deviceViewModel
                            viewModelDeviceViewModel = viewModel.getDeviceViewModel();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If the model or its observable is null, null is passed as the content description.
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setContentDescription(this.iconTitleCell, viewModelContainerTestIdGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for bits 0x2 or 0x4, in step with the read above, so the cell is handed a
            // model only when one was just read.
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.iconTitleCell, viewModelDeviceViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.containerTestId
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
