/*
 * Binds the naming screen, watching both the view model and an observable header field inside it.
 * The dirty mask uses 0x1 for a change in that field, 0x2 for a new view model and 0x4 for a full
 * invalidation. When the field changes, onFieldChange marks 0x1, and the base class schedules a
 * rebind because onFieldChange returns true. Each executeBindings pass re-reads the field from the
 * current view model, re-registers the listener on it and passes the field's current value to the
 * header adapter.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallOutdoorsirenv2NameBindingImpl extends FragmentInstallOutdoorsirenv2NameBinding  {

    /**
     * mapBindings collects one view, and entry 0 becomes the header view.
     */
    public FragmentInstallOutdoorsirenv2NameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallOutdoorsirenv2NameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single slot, index 0, that updateRegistration uses
        // for the header field.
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
                // 0x4 is the bit just above the two mapped flags. It is nonzero and inside the 0x7
                // mask, so a pass after invalidation rebinds everything, including the first pass
                // that runs after construction.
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
            setViewModel((com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page090_NameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page090_NameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This screen uses 0x2 for the view model, because 0x1 is reserved for the observable
            // field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Any other id is ignored and returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlexibleHeaderViewModel((androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlexibleHeaderViewModel(androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel> ViewModelFlexibleHeaderViewModel, int fieldId) {
        // ObservableField.set notifies with field id 0, so only that kind of change marks 0x1.
        // Returning true tells the base class that a rebind is needed.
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
        com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel viewModelFlexibleHeaderViewModelGet = null;
        com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page090_NameViewModel viewModel = mViewModel;

        // Mask 0x7 matches any of the three bits. For example, after a field change alone the
        // flags are 0x1, and 0x1 & 0x7 is nonzero, so the field is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.flexibleHeaderViewModel
                    viewModelFlexibleHeaderViewModel = viewModel.getFlexibleHeaderViewModel();
                }
                // This runs even when the field reference is null. That moves the slot-0 listener
                // onto the current field and drops the one on any previously bound field, so a
                // stale view model no longer triggers rebinds.
                updateRegistration(0, viewModelFlexibleHeaderViewModel);


                // If the view model or its field is null, the value stays null and the adapter
                // receives null.
                if (viewModelFlexibleHeaderViewModel != null) {
                    // read viewModel.flexibleHeaderViewModel.get()
                    viewModelFlexibleHeaderViewModelGet = viewModelFlexibleHeaderViewModel.get();
                }
        }
        // The same mask guards the adapter call, which receives the field's value rather than the
        // field itself.
        if ((dirtyFlags & 0x7L) != 0) {
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setFlexibleHeaderViewModelList(this.flexibleHeaderTemplate, viewModelFlexibleHeaderViewModelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.flexibleHeaderViewModel
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
