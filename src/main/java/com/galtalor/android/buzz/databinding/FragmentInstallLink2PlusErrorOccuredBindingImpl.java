/*
 * Binds the page view model's error content into the illustration view, and because the model
 * exposes that content as an ObservableField it also listens for changes inside the model. Bits in
 * mDirtyFlags are 0x1 for the field's value changing, 0x2 for a new view model and 0x4 for a full
 * refresh. setViewModel, invalidateAll and the field listener set them; executeBindings clears
 * them, re-registers the listener on the field the current model returns, and passes that field's
 * current value to the templates adapter. Listener slot 0 is the only registration used, matching
 * the local field count of 1 given to the superclass.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallLink2PlusErrorOccuredBindingImpl extends FragmentInstallLink2PlusErrorOccuredBinding  {

    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentInstallLink2PlusErrorOccuredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings puts the one tagged view into bindings[0]; 1 is the array size, not the
        // listener count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallLink2PlusErrorOccuredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single listener slot that updateRegistration(0,
        // ...) fills.
        super(bindingComponent, root, 1
            , (com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent) bindings[0]
            );
        // Removes the lookup tag once the view reference is captured.
        this.errorTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the highest bit used, so the 0x7 mask in executeBindings covers it.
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.link2plus.pages.Page100_InstallFailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.link2plus.pages.Page100_InstallFailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: a fresh binding holds 0x4; this makes 0x6, and the next executeBindings
            // sees 0x6 & 0x7 != 0, re-reads the field and rebinds.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the errorViewModel field registered in executeBindings; no other slot
                // exists.
                return onChangeViewModelErrorViewModel((androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorViewModel(androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel> ViewModelErrorViewModel, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            // A set() on the field reports id 0; marking 0x1 and returning true makes the base
            // class schedule a rebind, while other ids are ignored.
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
            // Clearing the flags inside the lock keeps bits set by a listener or setter during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel> viewModelErrorViewModel = null;
        com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel viewModelErrorViewModelGet = null;
        com.galtalor.android.buzz.activity.installation.link2plus.pages.Page100_InstallFailViewModel viewModel = mViewModel;

        // All three bits take the same path, since the value shown depends both on which model is
        // set and on that model's field.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorViewModel
                    viewModelErrorViewModel = viewModel.getErrorViewModel();
                }
                // Pointing slot 0 at the field the model returns now moves the listener when the
                // model or its field changes; a null field drops the listener.
                updateRegistration(0, viewModelErrorViewModel);

                // With no model or no field, the adapter is called with null content.
                if (viewModelErrorViewModel != null) {
                    // read viewModel.errorViewModel.get()
                    viewModelErrorViewModelGet = viewModelErrorViewModel.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.errorTemplate, viewModelErrorViewModelGet);
        }
    }
}
