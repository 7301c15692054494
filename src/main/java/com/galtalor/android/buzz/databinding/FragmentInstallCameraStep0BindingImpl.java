/*
 * Pushes the cell list of a Page001_SetupViewModel into the layout's Discovery template and keeps
 * it current. The binding watches two things: the view model reference, set with setViewModel, and
 * the ObservableField holding the list, registered in slot 0. A change to either sets a dirty bit
 * and requests a rebind. executeBindings then reads the field again, moves the registration to the
 * current field and hands the list to the template adapter.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.activity.installation.camera.pages.Page001_SetupViewModel;
import com.lorvivik.protect.templates.v1.discovery.Discovery;

public class FragmentInstallCameraStep0BindingImpl extends FragmentInstallCameraStep0Binding  {

    public FragmentInstallCameraStep0BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallCameraStep0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 tracks the view model's ObservableField of cells.
        super(bindingComponent, root, 1
            , (Discovery) bindings[0]);
        this.discoverTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough to force a full pass, because executeBindings tests the
                // combined mask 0x7.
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
            setViewModel((Page001_SetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page001_SetupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch cellList from the new model, so the registration
            // follows the model that replaced the old one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one registered, in executeBindings, so any other id returns
                // false and causes no rebind.
                return onChangeViewModelCellList((androidx.databinding.ObservableField<java.util.List<com.lorvivik.protect.components.cell.AbstractCellViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCellList(androidx.databinding.ObservableField<java.util.List<com.lorvivik.protect.components.cell.AbstractCellViewModel>> viewModelCellList, int fieldId) {
        // Field id 0 is data binding's id for a change to the whole object, which is what
        // ObservableField.set reports. Other ids are ignored.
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
            mDirtyFlags = 0;
        }
        java.util.List<com.lorvivik.protect.components.cell.AbstractCellViewModel> viewModelCellListGet = null;
        com.galtalor.android.buzz.activity.installation.camera.pages.Page001_SetupViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.List<com.lorvivik.protect.components.cell.AbstractCellViewModel>> viewModelCellList = null;

        // The mask 0x7 covers all three bits, so a change to the list, to the model or a full
        // invalidate each re-reads and re-pushes the list.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cellList
                    viewModelCellList = viewModel.getCellList();
                }
                // Called even when viewModelCellList is null, so that a null or replaced model
                // drops the listener on the old field.
                updateRegistration(0, viewModelCellList);


                if (viewModelCellList != null) {
                    // read viewModel.cellList.get()
                    viewModelCellListGet = viewModelCellList.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list may be null, either when no model is set or when the field holds null, so
            // the adapter receives null in those cases.
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setDiscoverCellList(this.discoverTemplate, viewModelCellListGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cellList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
