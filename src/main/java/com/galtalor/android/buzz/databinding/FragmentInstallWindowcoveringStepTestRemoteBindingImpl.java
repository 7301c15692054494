/*
 * Keeps the content-buttons template on the remote-test page in step with a
 * Page010_TestRemoteViewModel. setViewModel and invalidateAll set bits in mDirtyFlags and ask for
 * a rebind. executeBindings then takes and clears those bits under the object lock and hands the
 * view model's ContentButtonsViewModel to the template.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page010_TestRemoteViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel;

public class FragmentInstallWindowcoveringStepTestRemoteBindingImpl extends FragmentInstallWindowcoveringStepTestRemoteBinding {

    /**
     * Bit value 1 marks a new view model and bit value 2 a full invalidation; the constructor
     * replaces this starting value with 2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentInstallWindowcoveringStepTestRemoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the one tagged view under root, and index 0 is the ContentButtons
        // that the superclass stores as contentButtonsTemplate.
        super(bindingComponent, root, 0, (ContentButtons) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.contentButtonsTemplate.setTag(null);
        setRootTag(root);
        // Runs after the template is mapped, so the first binding pass has a view to update.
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
            // Reading and clearing under the same lock that setViewModel uses means a bit set
            // during this pass stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Page010_TestRemoteViewModel viewModel = mViewModel;
        ContentButtonsViewModel viewModelContentButtonsViewModel = null;

        // Mask 3 covers both bits: after construction the flags are 2, and 2 & 3 = 2, so the
        // template is bound even with no view model, and then it receives null.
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
        // Variable id 1 is the only one handled; any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setViewModel((Page010_TestRemoteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page010_TestRemoteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
