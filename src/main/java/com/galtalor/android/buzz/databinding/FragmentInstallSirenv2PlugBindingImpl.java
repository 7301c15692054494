/*
 * Binds the plug page's view model to the included content-buttons template, following one level
 * of observable indirection. Setting the view model, or a change to the observable it holds, marks
 * dirty bits under the binding's lock and requests a rebind. executeBindings then takes and clears
 * those bits, re-reads the observable, moves the one field listener onto it and pushes its current
 * value into the template.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentInstallSirenv2PlugBindingImpl extends FragmentInstallSirenv2PlugBinding {

    // dirty bits: 0x1 content buttons observable, 0x2 view model, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public FragmentInstallSirenv2PlugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Local field count 1 reserves the single listener slot used for the observable. The
        // mapped array has one entry, the included template, at index 0.
        super(bindingComponent, root, 1
                , (com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 1 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page010_PlugViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page010_PlugViewModel ViewModel) {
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
                // Slot 0 is the listener registered in executeBindings, so changes to the view
                // model's observable arrive here.
                return onChangeViewModelContentButtonViewModelObservable((androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentButtonViewModelObservable(androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel> ViewModelContentButtonViewModelObservable, int fieldId) {
        // ObservableField reports field id 0 when its value is replaced. Other ids return false,
        // so no rebind follows.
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
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page010_PlugViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel> viewModelContentButtonViewModelObservable = null;
        com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel viewModelContentButtonViewModel = null;

        // Mask 0x7 covers every dirty bit, so any pending change re-reads the whole chain. With a
        // null view model the observable stays null, updateRegistration drops the old listener and
        // the template receives null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentButtonViewModelObservable
                    viewModelContentButtonViewModelObservable = viewModel.getContentButtonViewModelObservable();
                }
                // Re-registering moves the listener from a previously bound observable to the
                // current one.
                updateRegistration(0, viewModelContentButtonViewModelObservable);

                if (viewModelContentButtonViewModelObservable != null) {
                    // read viewModel.contentButtonViewModelObservable.get()
                    viewModelContentButtonViewModel = viewModelContentButtonViewModelObservable.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.flexibleHeaderTemplate.setViewModel(viewModelContentButtonViewModel);
        }
    }
}
