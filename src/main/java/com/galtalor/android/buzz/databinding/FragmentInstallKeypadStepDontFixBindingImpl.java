/*
 * Keeps one ContentButtons view in step with the "don't fix" page's view model. setViewModel or
 * invalidateAll sets a dirty bit and requests a rebind, and executeBindings later reads the
 * model's ContentButtonsViewModel and hands it to the template view. No observable fields are
 * registered, so the view only refreshes when the model object is replaced or all bindings are
 * invalidated.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.activity.installation.keypad.pages.Page005_DontFixTheKeypadViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel;

public class FragmentInstallKeypadStepDontFixBindingImpl extends FragmentInstallKeypadStepDontFixBinding {

    // bit 0x1: viewModel changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public FragmentInstallKeypadStepDontFixBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for one tagged view, and slot 0 holds the ContentButtons; the
        // local field count of 0 matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (ContentButtons) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        // Clears the tag that was only needed to find the view, and setRootTag then links this
        // binding to the root for later lookups.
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
            // Copying and clearing the flags under the lock means a setViewModel that arrives
            // mid-pass sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Page005_DontFixTheKeypadViewModel viewModel = mViewModel;
        ContentButtonsViewModel viewModelContentButtonsViewModel = null;

        // The 0x3 mask accepts either bit. After the constructor the flags are 0x2, and 0x2 & 0x3
        // = 2; after setViewModel they are 0x1, and 0x1 & 0x3 = 1. Both results are nonzero, so
        // the buttons are pushed in either case, and a null model pushes null.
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
        // Id 1 is the only id accepted; any other id returns false to tell the caller nothing was
        // set.
        if (1 == variableId) {
            setViewModel((Page005_DontFixTheKeypadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page005_DontFixTheKeypadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 on this binding before the view itself is refreshed on
        // the next pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
