/*
 * Pushes the time-out content of an RTSRemoteUnpairingTimeOutFragmentViewModel into a single
 * IllustrationContent root view through a static binding adapter. Setting the model, through
 * setViewModel or setVariable with id 1, ORs bit 0x1 into mDirtyFlags and requests a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears those bits under the
 * binding's lock and then, when either bit is present, reads getTimeOutViewModel and applies it.
 * Since no observable fields are registered, later changes inside the model reach the view only
 * through a new setViewModel call or an invalidation.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRtsRemoteUnpairingTimeoutBindingImpl extends FragmentRtsRemoteUnpairingTimeoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent mboundView0;

    public FragmentRtsRemoteUnpairingTimeoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A bound-view count of 1 means mapBindings fills only slot 0, the root, which becomes
        // mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentRtsRemoteUnpairingTimeoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures a first binding pass is scheduled even if no view model is ever set. In that
        // case the adapter receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit. The 0x3 mask in executeBindings includes
                // it, so a pass runs with the same effect as a new model.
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
        // Variable id 1 is mapped to setViewModel. Every other id is reported as not set by
        // returning false.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingTimeOutFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingTimeOutFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the superclass received zero local fields, so there are no observables
        // whose change could mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing the flags together under the lock means a model set while
            // this method runs is not lost but triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel viewModelTimeOutViewModel = null;
        com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingTimeOutFragmentViewModel viewModel = mViewModel;

        // Either bit, 0x1 for a new model or 0x2 for invalidation, leads to the same read. For
        // example, dirtyFlags 0x2 & 0x3 = 0x2, so the model is consulted again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.timeOutViewModel
                    viewModelTimeOutViewModel = viewModel.getTimeOutViewModel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter is called even when viewModel is null, and then it receives a null
            // IllustrationContentViewModel.
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.mboundView0, viewModelTimeOutViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
