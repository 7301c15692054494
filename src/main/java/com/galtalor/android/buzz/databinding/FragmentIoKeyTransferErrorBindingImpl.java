/*
 * Feeds the ContentButtonsViewModel of an IOKeyTransferErrorFragmentViewModel into errorTemplate.
 * Changes are recorded in mDirtyFlags and a rebind is requested. executeBindings later copies and
 * zeroes the flags and updates the template once for however many changes piled up.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.dashboard.myinstallation.iokeytransfer.IOKeyTransferErrorFragmentViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel;

public class FragmentIoKeyTransferErrorBindingImpl extends FragmentIoKeyTransferErrorBinding {

    /**
     * Value 1 flags a changed view model and value 2 a full invalidation; executeBindings tests
     * both with mask 3.
     */
    private long mDirtyFlags = -1L;

    public FragmentIoKeyTransferErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps exactly one tagged view; index 0 must be a ContentButtons or the cast fails.
        super(bindingComponent, root, 0, (ContentButtons) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.errorTemplate.setTag(null);
        setRootTag(root);
        // Starts the first pass with flags 2, so errorTemplate is bound before any view model is
        // given.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing here makes hasPendingBindings false until the next change.
            mDirtyFlags = 0;
        }
        IOKeyTransferErrorFragmentViewModel viewModel = mViewModel;
        ContentButtonsViewModel viewModelContentButtonViewModel = null;

        // With a null view model, the button view model stays null and errorTemplate is set to
        // null.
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
        if (1 == variableId) {
            setViewModel((IOKeyTransferErrorFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IOKeyTransferErrorFragmentViewModel ViewModel) {
        // Setting the field before the flag means any pass that sees bit 1 reads this model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Id 1 matches the id that setVariable accepts for this view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
