/*
 * Hands the onGoing view model of an RTSRemoteUnpairingOnGoingFragmentViewModel to the layout's
 * root AnimatedHeaderContent by calling its setViewModel. Calls to setViewModel and invalidateAll
 * record bits in mDirtyFlags and request a rebind. executeBindings takes those bits under the
 * lock, reads the view model only when a bit is set, and applies the result. No fields are
 * watched, so onFieldChange returns false and only those two calls refresh the view.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRtsRemoteUnpairingOngoingBindingImpl extends FragmentRtsRemoteUnpairingOngoingBinding {

    @NonNull
    private final com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent mboundView0;

    public FragmentRtsRemoteUnpairingOngoingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view is collected, and slot 0 of the array holds the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentRtsRemoteUnpairingOngoingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent) bindings[0];
        // Removes the tag that inflation left on the root view; setRootTag then associates this
        // binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This leaves only flag 1 set, so the first executeBindings applies the view model, or
        // null when none has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here because mask 0x3 in executeBindings treats
                // flag 1 alone as a full rebind.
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
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingOnGoingFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingOnGoingFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This bit is what causes the next executeBindings to reread mViewModel, which has
            // already been written.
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
            // The snapshot is taken and cleared atomically, so bits set while binding is in
            // progress survive to schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel androidxDatabindingViewDataBindingSafeUnboxViewModelOnGoingViewModel = null;
        com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingOnGoingFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model means AnimatedHeaderContent.setViewModel is called with null.
                if (viewModel != null) {
                    // read viewModel.onGoingViewModel
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOnGoingViewModel = viewModel.getOnGoingViewModel();
                }
        }
        // Because this test uses the same mask as the read above, any dirty bit causes both the
        // read and the write.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setViewModel(androidxDatabindingViewDataBindingSafeUnboxViewModelOnGoingViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
