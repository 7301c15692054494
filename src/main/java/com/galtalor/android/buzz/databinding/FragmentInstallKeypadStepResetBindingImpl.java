/*
 * Binds the reset page's view model to the layout's ContentButtons view. A new model or
 * invalidateAll sets a dirty bit and requests a rebind, and executeBindings then fetches the
 * model's ContentButtonsViewModel and gives it to the template. No observable fields are tracked,
 * so only replacing the model or invalidating everything refreshes the view.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.activity.installation.keypad.pages.Page070_ResetViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel;

public class FragmentInstallKeypadStepResetBindingImpl extends FragmentInstallKeypadStepResetBinding {

    // bit 0x1: viewModel changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public FragmentInstallKeypadStepResetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single tagged view is mapped, and entry 0 of the array is the ContentButtons; zero
        // local fields agrees with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ContentButtons) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        // Removes the lookup tag from the mapped view and records this binding on the root for
        // later bind calls.
        this.contentButtonsTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock keeps a concurrent setViewModel from
            // being swallowed, because its bit survives into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Page070_ResetViewModel viewModel = mViewModel;
        ContentButtonsViewModel viewModelContentButtonsViewModel = null;

        // With the 0x3 mask, startup flags of 0x2 give 2 and flags of 0x1 after setViewModel give
        // 1; both are nonzero, so the template is updated, receiving null when no model is set.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentButtonsViewModel
                    viewModelContentButtonsViewModel = viewModel.getContentButtonsViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentButtonsTemplate.setViewModel(viewModelContentButtonsViewModel);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 maps to a variable here; other ids return false and change nothing.
        if (1 == variableId) {
            setViewModel((Page070_ResetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page070_ResetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that property 1 changed before the view itself is
        // rebound.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
