/*
 * Feeds the manip view model of an RTSRemoteUnpairingManipFragmentViewModel to the layout's root
 * ContentButtons by calling its setViewModel. A change to the reference or a call to invalidateAll
 * sets bits in mDirtyFlags and requests a rebind. executeBindings consumes those bits under the
 * lock before it applies the value. No fields are observed, so onFieldChange always returns false
 * and the view refreshes only on those two calls.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRtsRemoteUnpairingManipBindingImpl extends FragmentRtsRemoteUnpairingManipBinding {

    @NonNull
    private final com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons mboundView0;

    public FragmentRtsRemoteUnpairingManipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentRtsRemoteUnpairingManipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable inside the view model is watched.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons) bindings[0];
        // Clears the tag left on the view by inflation; setRootTag then links this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR leaves only flag 1 (0x2), which executeBindings still
                // catches through mask 0x3.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingManipFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingManipFragmentViewModel ViewModel) {
        // The field is written before the lock is taken; the dirty bit set inside the lock is what
        // makes the next executeBindings read it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel androidxDatabindingViewDataBindingSafeUnboxViewModelManipViewModel = null;
        com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingManipFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the local variable stays null, and
                // ContentButtons.setViewModel receives null.
                if (viewModel != null) {
                    // read viewModel.manipViewModel
                    androidxDatabindingViewDataBindingSafeUnboxViewModelManipViewModel = viewModel.getManipViewModel();
                }
        }
        // This test uses the same mask as the one above, so a single dirty bit both reads the
        // value and applies it.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setViewModel(androidxDatabindingViewDataBindingSafeUnboxViewModelManipViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
