/*
 * Implements the ilo equipment binding. It gives the DescriptionCell the model's description cell
 * view model and shows or hides a spacer view from the model's isMarginVisible ObservableBoolean.
 * mDirtyFlags bits record isMarginVisible (0x1), the model (0x2) and a full invalidate (0x4). The
 * cell uses mask 0x6, so it is updated only when the model is replaced or everything is
 * invalidated. The spacer uses mask 0x7, so a toggle of the observable alone changes only its
 * visibility. The boolean is registered in observable slot 0, so setting it schedules a rebind
 * through onFieldChange.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerviewServiceIloEquipmentBindingImpl extends RecyclerviewServiceIloEquipmentBinding  {

    // views
    @NonNull
    private final android.widget.Space mboundView2;

    public RecyclerviewServiceIloEquipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: container at 0, description cell at 1, spacer at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private RecyclerviewServiceIloEquipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for isMarginVisible.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.lorvivik.protect.components.cell.description.DescriptionCell) bindings[1]
            );
        this.container.setTag(null);
        this.descriptionCell.setTag(null);
        // Assigned after super because the base constructor only takes the two public views.
        this.mboundView2 = (android.widget.Space) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which passes both the 0x6 and 0x7 masks, so the
                // first pass binds the cell and the spacer.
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
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailIloEquipmentBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailIloEquipmentBlockModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model as changed, which rebinds both views, since 0x2 is inside both
            // masks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 always holds the ObservableBoolean registered in executeBindings.
                return onChangeViewModelIsMarginVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMarginVisible(androidx.databinding.ObservableBoolean ViewModelIsMarginVisible, int fieldId) {
        // An ObservableBoolean notifies with field id 0 when set, and only that schedules a rebind
        // here.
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
        com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailIloEquipmentBlockModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsMarginVisible = null;
        com.lorvivik.protect.components.cell.description.DescriptionCellViewModel viewModelDescriptionCellViewModel = null;
        int maxVisibility = 0;
        boolean viewModelIsMarginVisibleGet = false;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isMarginVisible
                    viewModelIsMarginVisible = viewModel.isMarginVisible();
                }
                // Moves the slot 0 listener to the current boolean; a null model unregisters it.
                updateRegistration(0, viewModelIsMarginVisible);


                if (viewModelIsMarginVisible != null) {
                    // read viewModel.isMarginVisible.get()
                    viewModelIsMarginVisibleGet = viewModelIsMarginVisible.get();
                }
            // Marks the branch taken in the local copy only; mDirtyFlags is not changed.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsMarginVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Example: isMarginVisible.set(false) leaves only 0x1, and 0x1 & 0x6 = 0, so the cell
            // keeps its view model and only the spacer is updated.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.descriptionCellViewModel
                    viewModelDescriptionCellViewModel = viewModel.getDescriptionCellViewModel();
                }
            }


                // read viewModel.isMarginVisible.get() ? View.VISIBLE : View.GONE
                maxVisibility = ((viewModelIsMarginVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.descriptionCell.setViewModel(viewModelDescriptionCellViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(maxVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isMarginVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isMarginVisible.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isMarginVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
