/*
 * Connects the naming page's view model to its FlexibleHeader view. Unlike a plain one-shot
 * binding, it also watches the ObservableField of header view models that the page exposes.
 * executeBindings registers that field as local field 0, so each later change to it comes back
 * through onFieldChange. onFieldChange sets bit 0x1 in the dirty mask, while setViewModel sets 0x2
 * and invalidateAll sets 0x4. Any set bit makes executeBindings read the field's current value and
 * pass it to the setFlexibleHeaderViewModelList adapter. All mask updates synchronize on this
 * instance.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallSirenv2NameBindingImpl extends FragmentInstallSirenv2NameBinding {

    public FragmentInstallSirenv2NameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, stored at index 0 as the FlexibleHeader.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallSirenv2NameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single registration slot that updateRegistration(0, …)
        // uses for the header ObservableField.
        super(bindingComponent, root, 1
            , (com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader) bindings[0]
            );
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit here is 0x4, because 0x1 and 0x2 are taken by the observed
                // field and the view model.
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
        // Only variable id 1 sets the view model; other ids return false.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page020_NameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page020_NameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x2, so the next pass re-reads the ObservableField from the new view model and
            // moves the registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered observable, so any other slot falls through to false.
            case 0 :
                return onChangeViewModelFlexibleHeaderViewModel((androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlexibleHeaderViewModel(androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel> ViewModelFlexibleHeaderViewModel, int fieldId) {
        // fieldId 0 is the id data binding uses when a whole ObservableField value changes;
        // returning true lets the base class schedule a rebind.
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
        androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel> viewModelFlexibleHeaderViewModel = null;
        // The value is held through its AbstractDeviceNameViewModel type, which supplies
        // getFlexibleHeaderViewModel.
        com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel viewModelFlexibleHeaderViewModelGet = null;

        // 0x7 covers all three bits: when the field fires, flags become 0x1, and 0x1 & 0x7 is
        // nonzero, so the value is re-read.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getFlexibleHeaderViewModel()
                    viewModelFlexibleHeaderViewModel = viewModel.getFlexibleHeaderViewModel();
                }
                // Registers the current field, or null, in slot 0; a different object replaces the
                // old listener, and null removes it.
                updateRegistration(0, viewModelFlexibleHeaderViewModel);


                // If the view model or its field is null, the adapter receives null.
                if (viewModelFlexibleHeaderViewModel != null) {
                    // read viewModel.getFlexibleHeaderViewModel().get()
                    viewModelFlexibleHeaderViewModelGet = viewModelFlexibleHeaderViewModel.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setFlexibleHeaderViewModelList(this.flexibleHeaderTemplate, viewModelFlexibleHeaderViewModelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.flexibleHeaderViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
