/*
 * Binds a Page002_AskUserConfigurationViewModel to the one ContentButtons template in its layout
 * by forwarding the model's ContentButtonsViewModel. Updates are deferred: setViewModel and
 * invalidateAll flag bits in mDirtyFlags and request a rebind. The later executeBindings pass
 * clears those flags and calls the template's setViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page002_AskUserConfigurationViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel;

public class FragmentInstallWindowcoveringStepAskUserConfigurationBindingImpl extends FragmentInstallWindowcoveringStepAskUserConfigurationBinding {

    /**
     * 0x1 means a new view model and 0x2 a forced full bind. Starting at -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentInstallWindowcoveringStepAskUserConfigurationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable local fields are registered; the single view returned by mapBindings, at
        // index 0, is the template.
        super(bindingComponent, root, 0
                , (ContentButtons) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.contentButtonsTemplate.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even if no model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Id 1 is the only variable handled. Other ids return false, and a value of the wrong type
        // for id 1 throws ClassCastException.
        if (1 == variableId) {
            setViewModel((Page002_AskUserConfigurationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page002_AskUserConfigurationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is OR-ed in so a pending 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that variable 1 changed, before the rebind request.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy-and-clear under the lock prevents a concurrent setViewModel from having its bit
        // erased by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentButtonsViewModel viewModelContentButtonsViewModel = null;
        Page002_AskUserConfigurationViewModel viewModel = mViewModel;

        // Either bit triggers the read. A null model leaves the child value null, and that null is
        // still passed on.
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
}
