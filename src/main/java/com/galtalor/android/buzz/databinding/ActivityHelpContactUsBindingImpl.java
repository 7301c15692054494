/*
 * Keeps the contact-us screen's four views in step with its view model, each driven by one
 * observable. These are an image id, a DescriptionCellViewModel, a second description id and a
 * button label id. Change sources OR a bit into dirtyFlags under the object's lock and request a
 * rebind. executeBindings takes and clears the bits, re-reads and re-registers only the
 * observables whose masks match, then writes just those views.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityHelpContactUsBindingImpl extends ActivityHelpContactUsBinding  {

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Bits: 0x1 image, 0x2 description cell model, 0x4 second description, 0x8 button, 0x10 new
     * view model, 0x20 full refresh.
     */
    private long dirtyFlags = -1L;
    public ActivityHelpContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed. All five slots are filled without view ids: the root at 0 and the
        // four views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private ActivityHelpContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching registration ids 0 to 3 in executeBindings.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.lorvivik.protect.components.cell.description.DescriptionCell) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.illustrationDescriptionBtnPrimary.setTag(null);
        this.illustrationDescriptionImg.setTag(null);
        this.illustrationDescriptionText.setTag(null);
        this.illustrationDescriptionText2.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 belongs to every update mask, so this refreshes all four views.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id is refused with false.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.help.ContactUsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.help.ContactUsActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask, so a new or null model rebinds all four views.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow updateRegistration: 0 image, 1 description cell model, 2 second
        // description, 3 button.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImage((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelDescriptionCellViewModel((androidx.databinding.ObservableField<com.lorvivik.protect.components.cell.description.DescriptionCellViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription2((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelBtn((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.databinding.ObservableInt ViewModelImage, int fieldId) {
        // fieldId 0 signals that the int's value changed. Other ids mark nothing and return false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionCellViewModel(androidx.databinding.ObservableField<com.lorvivik.protect.components.cell.description.DescriptionCellViewModel> ViewModelDescriptionCellViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription2(androidx.databinding.ObservableInt ViewModelDescription2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtn(androidx.databinding.ObservableInt ViewModelBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so a change arriving mid-pass
            // sets new bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelImage = null;
        int viewModelImageGet = 0;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.cell.description.DescriptionCellViewModel> viewModelDescriptionCellViewModel = null;
        androidx.databinding.ObservableInt viewModelDescription2 = null;
        androidx.databinding.ObservableInt viewModelBtn = null;
        int viewModelDescription2Get = 0;
        com.lorvivik.protect.components.cell.description.DescriptionCellViewModel viewModelDescriptionCellViewModelGet = null;
        int viewModelBtnGet = 0;
        com.galtalor.android.buzz.activity.dashboard.help.ContactUsActivityViewModel viewModel = mViewModel;

        // Each mask is one change bit plus 0x30: 0x31 image, 0x32 description cell, 0x34 second
        // description, 0x38 button. Example: a new description cell model sets 0x2. Only 0x32
        // shares a bit with it, so only illustrationDescriptionText gets setViewModel and the
        // other three views stay untouched.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }
                    updateRegistration(0, viewModelImage);


                    if (viewModelImage != null) {
                        // read viewModel.image.get()
                        viewModelImageGet = viewModelImage.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionCellViewModel
                        viewModelDescriptionCellViewModel = viewModel.getDescriptionCellViewModel();
                    }
                    // Registers on the observable the model returns now, and onFieldChange maps
                    // slot 1 back to bit 0x2.
                    updateRegistration(1, viewModelDescriptionCellViewModel);


                    if (viewModelDescriptionCellViewModel != null) {
                        // read viewModel.descriptionCellViewModel.get()
                        viewModelDescriptionCellViewModelGet = viewModelDescriptionCellViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description2
                        viewModelDescription2 = viewModel.getDescription2();
                    }
                    updateRegistration(2, viewModelDescription2);


                    if (viewModelDescription2 != null) {
                        // read viewModel.description2.get()
                        viewModelDescription2Get = viewModelDescription2.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btn
                        viewModelBtn = viewModel.getBtn();
                    }
                    updateRegistration(3, viewModelBtn);


                    if (viewModelBtn != null) {
                        // read viewModel.btn.get()
                        viewModelBtnGet = viewModelBtn.get();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The int overload of setText reads the value as a string resource id, not as text to
            // display.
            this.illustrationDescriptionBtnPrimary.setText(viewModelBtnGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The image int goes to a shared setImageDrawable adapter instead of being set on the
            // view directly.
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setImageDrawable(this.illustrationDescriptionImg, viewModelImageGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null model or observable passes null to the cell's setViewModel.
            this.illustrationDescriptionText.setViewModel(viewModelDescriptionCellViewModelGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // As with the button, the second description is set from a string resource id.
            this.illustrationDescriptionText2.setText(viewModelDescription2Get);
        }
    }
}
