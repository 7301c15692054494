/*
 * Pushes the ContentButtonsViewModel of a Page060_TestRTSPairingViewModel into the RTS test page's
 * content-buttons template. A change is recorded as a bit in mDirtyFlags, followed by a rebind
 * request. executeBindings applies the change once, then clears the bits, so hasPendingBindings
 * turns false until the next change.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page060_TestRTSPairingViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel;

public class FragmentInstallWindowcoveringStepTestRtsBindingImpl extends FragmentInstallWindowcoveringStepTestRtsBinding {

    /**
     * Value 1 stands for a changed view model and value 2 for invalidateAll; both are checked
     * together through mask 3.
     */
    private long mDirtyFlags = -1L;

    public FragmentInstallWindowcoveringStepTestRtsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, and the cast assumes the tagged view at index 0 is a
        // ContentButtons.
        super(bindingComponent, root, 0, (ContentButtons) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Clears the tag that mapBindings used to find the view.
        this.contentButtonsTemplate.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
        Page060_TestRTSPairingViewModel viewModel = mViewModel;
        ContentButtonsViewModel viewModelContentButtonsViewModel = null;

        // A null view model leaves viewModelContentButtonsViewModel null, and the template is
        // still given that null.
        if ((dirtyFlags & 3) != 0L) {
            if (viewModel != null) {
                viewModelContentButtonsViewModel = viewModel.getContentButtonsViewModel();
            }
        }
        if ((dirtyFlags & 3) != 0L) {
            this.contentButtonsTemplate.setViewModel(viewModelContentButtonsViewModel);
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
            // The cast throws ClassCastException if variable is not a
            // Page060_TestRTSPairingViewModel; null passes through.
            setViewModel((Page060_TestRTSPairingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page060_TestRTSPairingViewModel ViewModel) {
        // The field is written before the bit is set, so a pass triggered by the bit reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
