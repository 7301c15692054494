/*
 * Links the "stay close" page's view model to the layout's ContentButtons view. Replacing the
 * model or calling invalidateAll sets a dirty bit and requests a rebind; executeBindings then
 * reads the model's ContentButtonsViewModel and sets it on the template. Because no observables
 * are registered, changes inside the model do not refresh the view without a new model or a full
 * invalidation.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.activity.installation.keypad.pages.Page006_StayCloseViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel;

public class FragmentInstallKeypadStepStayCloseBindingImpl extends FragmentInstallKeypadStepStayCloseBinding {

    // bit 0x1: viewModel changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public FragmentInstallKeypadStepStayCloseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns one mapped view, with the ContentButtons at slot 0; zero local
        // fields fits onFieldChange, which rejects every change.
        super(bindingComponent, root, 0
            , (ContentButtons) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        // Clears the mapping tag on the view and stores this binding on the root so that bind can
        // reach it.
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
            // Taking and clearing the flags in one locked step means a model set during this pass
            // keeps its bit for the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Page006_StayCloseViewModel viewModel = mViewModel;
        ContentButtonsViewModel viewModelContentButtonsViewModel = null;

        // The 0x3 mask passes either bit: startup flags 0x2 give 2 and flags 0x1 after
        // setViewModel give 1, so the template is always updated then, and a null model pushes
        // null.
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
        // Variable id 1 is routed to setViewModel; any other id returns false so the caller can
        // tell nothing was applied.
        if (1 == variableId) {
            setViewModel((Page006_StayCloseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page006_StayCloseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the change for property 1 to this binding's observers before requesting the rebind
        // that updates the view.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
