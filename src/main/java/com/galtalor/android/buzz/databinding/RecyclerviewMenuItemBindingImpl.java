/*
 * Binds a menu row by passing the row model's IconTitleCellViewModel to the cell and using the
 * model's observable test identifier as the cell's tag and content description. The identifier
 * field is watched through local field slot 0, so setting a new value on it marks bit 0x1 and
 * rebinds without touching the cell model. setViewModel marks 0x2 and invalidateAll sets 0x4.
 * executeBindings snapshots and clears the mask under the lock, then applies only the groups whose
 * bits are set.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuRowModel;
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell;
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel;
import com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters;
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier;

public class RecyclerviewMenuItemBindingImpl extends RecyclerviewMenuItemBinding  {

    public RecyclerviewMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One mapped slot, the cell, which is also the layout root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private RecyclerviewMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used for the container test identifier.
        super(bindingComponent, root, 1
            , (IconTitleCell) bindings[0]
            );
        this.cell.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the full-refresh bit, which lies inside both 0x7 and
                // 0x6, so every setter in executeBindings runs.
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
            setViewModel((MenuRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MenuRowModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that property 1 changed before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContainerTestIdentifier((ObservableField<LorvivikViewTestIdentifier>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContainerTestIdentifier(ObservableField<LorvivikViewTestIdentifier> ViewModelContainerTestIdentifier, int fieldId) {
        // Field id 0 is what ObservableField reports when its value is set; returning true makes
        // the base class schedule a rebind.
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
            // Taking and clearing the mask under the lock lets a change made during this pass
            // queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IconTitleCellViewModel viewModelMenuViewModel = null;
        ObservableField<LorvivikViewTestIdentifier> viewModelContainerTestIdentifier = null;
        MenuRowModel viewModel = mViewModel;
        LorvivikViewTestIdentifier viewModelContainerTestIdentifierGet = null;

        // Example: when only the identifier changed the mask is 0x1, and 0x1 & 0x7 is nonzero, so
        // the identifier is read again; 0x1 & 0x6 is zero, so getMenuViewModel is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.containerTestIdentifier
                    viewModelContainerTestIdentifier = viewModel.getContainerTestIdentifier();
                }
                // Moves the slot 0 listener to the current model's field; with a null model or
                // null field, slot 0 watches nothing.
                updateRegistration(0, viewModelContainerTestIdentifier);

                if (viewModelContainerTestIdentifier != null) {
                    // read viewModel.containerTestIdentifier.get()
                    viewModelContainerTestIdentifierGet = viewModelContainerTestIdentifier.get();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.menuViewModel
                        viewModelMenuViewModel = viewModel.getMenuViewModel();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The same identifier value, which may be null, goes to both the tag and the content
            // description.
            LorvivikProtectComponentsDataBindingAdapters.setTag(this.cell, viewModelContainerTestIdentifierGet);
            LorvivikProtectComponentsDataBindingAdapters.setContentDescription(this.cell, viewModelContainerTestIdentifierGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only when the model was set or everything was invalidated, never for a lone
            // identifier change.
            LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.cell, viewModelMenuViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
