/*
 * Binds the naming page's header to its view model, two levels deep: the page view model supplies
 * an ObservableField, and the value inside that field is what reaches the header view. Besides
 * explicit setViewModel and invalidateAll calls, the binding listens on that field as local field
 * 0, so a set on the field flips dirty bit 0x1 and causes a rebind. Each executeBindings run
 * re-reads both levels, points the registration at whichever field object the view model now
 * returns, and passes the inner value, or null, to the header adapter.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public class FragmentInstallWindowcoveringStepNamingBindingImpl extends FragmentInstallWindowcoveringStepNamingBinding {

    public FragmentInstallWindowcoveringStepNamingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, the one updateRegistration(0, ...) fills in
        // executeBindings.
        super(bindingComponent, root, 1, (FlexibleHeader) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 mask, so the first rebind pushes the header value even
                // with no view model.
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
            setViewModel((com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page070_NameViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page070_NameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlexibleHeaderViewModelField((androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlexibleHeaderViewModelField(androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel> ViewModelFlexibleHeaderViewModelField, int fieldId) {
        // fieldId 0 is the notice an ObservableField sends on set; it marks bit 0x1 and returns
        // true so a rebind is scheduled, while other ids are ignored.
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
        com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel viewModelFlexibleHeaderViewModelFieldGet = null;
        com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page070_NameViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel> viewModelFlexibleHeaderViewModelField = null;

        // Example: a set on the watched field leaves dirtyFlags at 0x1, which passes 0x7, so both
        // levels are re-read.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.flexibleHeaderViewModel
                    viewModelFlexibleHeaderViewModelField = viewModel.getFlexibleHeaderViewModel();
                }
                // Called even when the field is null, so a listener left on the field of a
                // replaced view model is dropped and that old field no longer dirties this
                // binding.
                updateRegistration(0, viewModelFlexibleHeaderViewModelField);

                if (viewModelFlexibleHeaderViewModelField != null) {
                    // read viewModel.flexibleHeaderViewModel.get()
                    viewModelFlexibleHeaderViewModelFieldGet = viewModelFlexibleHeaderViewModelField.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setFlexibleHeaderViewModelList(this.flexibleHeaderTemplate, viewModelFlexibleHeaderViewModelFieldGet);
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
