/*
 * Binds an IOKeyTransferReceiveFragmentViewModel to errorTemplate through the model's
 * ContentButtonsViewModel. setViewModel and invalidateAll each set a bit in mDirtyFlags under the
 * object lock and request a rebind. executeBindings takes and clears those bits, then updates the
 * template only if bit 1 or 2 was set.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.dashboard.myinstallation.iokeytransfer.IOKeyTransferReceiveFragmentViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel;

public class FragmentIoKeyTransferReceiveBindingImpl extends FragmentIoKeyTransferReceiveBinding {

    /**
     * Bit 1 is a new view model and bit 2 is invalidate-all; invalidateAll in the constructor
     * replaces this start value with 2.
     */
    private long mDirtyFlags = -1L;

    public FragmentIoKeyTransferReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with a count of 1 yields an array whose index 0 is the receive layout's
        // ContentButtons.
        super(bindingComponent, root, 0, (ContentButtons) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.errorTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered for this binding.
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IOKeyTransferReceiveFragmentViewModel viewModel = mViewModel;
        ContentButtonsViewModel viewModelContentButtonViewModel = null;

        // Mask 3 accepts either bit: after the constructor the flags are 2, 2 & 3 = 2, so the
        // template is bound at once.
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is handled; an object of the wrong type makes the cast throw
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((IOKeyTransferReceiveFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IOKeyTransferReceiveFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps a pending bit 2 from invalidateAll, so a full pass is not lost.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
