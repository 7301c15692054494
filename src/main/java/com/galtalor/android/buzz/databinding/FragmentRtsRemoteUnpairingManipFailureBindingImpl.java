/*
 * Passes the manipFailure view model of an RTSRemoteUnpairingManipFailureFragmentViewModel to the
 * layout's root IllustrationContent through
 * LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel. Two dirty bits
 * drive the work: bit 0 is set by setViewModel and bit 1 by invalidateAll. Both calls then request
 * a rebind, and executeBindings snapshots and clears the bits under the object lock before it
 * reads the view model and calls the adapter. Because no inner field is observed, the view shows a
 * new value only after one of those two calls.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRtsRemoteUnpairingManipFailureBindingImpl extends FragmentRtsRemoteUnpairingManipFailureBinding {

    @NonNull
    private final com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent mboundView0;

    public FragmentRtsRemoteUnpairingManipFailureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one view, and the returned array's slot 0 is the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentRtsRemoteUnpairingManipFailureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass runs even when no view model has been
        // set, in which case the adapter receives null.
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
        // Any nonzero bit, from either flag, counts as work that is still pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 matches the id used by notifyPropertyChanged in setViewModel; any other id returns
        // false and the state is left unchanged.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingManipFailureFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingManipFailureFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit: for example, 0x2 becomes 0x3, so no earlier
            // request is lost.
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
            // Clearing the bits inside the same lock means a concurrent setViewModel sets new bits
            // and triggers a later pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel androidxDatabindingViewDataBindingSafeUnboxViewModelManipFailureViewModel = null;
        com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingManipFailureFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the local variable null, and the adapter is then called
                // with null.
                if (viewModel != null) {
                    // read viewModel.manipFailureViewModel
                    androidxDatabindingViewDataBindingSafeUnboxViewModelManipFailureViewModel = viewModel.getManipFailureViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelManipFailureViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
