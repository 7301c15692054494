/*
 * Binds an IOKeyTransferActionFragmentViewModel to errorTemplate by passing on its
 * ContentButtonsViewModel. Both setViewModel and invalidateAll record a change in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the flags and updates the template, so
 * the template always shows the model's button view model as of the last pass.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.dashboard.myinstallation.iokeytransfer.IOKeyTransferActionFragmentViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel;

public class FragmentIoKeyTransferActionBindingImpl extends FragmentIoKeyTransferActionBinding {

    /**
     * Bits 1 and 2 mean a new view model and invalidate-all; the constructor sets the flags to 2
     * before the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentIoKeyTransferActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, (ContentButtons) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Removes the tag that mapBindings relied on, once the view is stored.
        this.errorTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IOKeyTransferActionFragmentViewModel viewModel = mViewModel;
        ContentButtonsViewModel viewModelContentButtonViewModel = null;

        // If the flags hold only 1 after setViewModel, 1 & 3 = 1, and the template is rebound from
        // the new model.
        if ((dirtyFlags & 3) != 0L) {
            if (viewModel != null) {
                viewModelContentButtonViewModel = viewModel.getContentButtonViewModel();
            }
        }
        if ((dirtyFlags & 3) != 0L) {
            this.errorTemplate.setViewModel(viewModelContentButtonViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, because bit 2 already means all bindings must be redone.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the single variable this binding accepts; other ids return false.
        if (1 == variableId) {
            setViewModel((IOKeyTransferActionFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IOKeyTransferActionFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
