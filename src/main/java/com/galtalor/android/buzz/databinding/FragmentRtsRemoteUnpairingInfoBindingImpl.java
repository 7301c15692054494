/*
 * Pushes the info view model of an RTSRemoteUnpairingInfoFragmentViewModel into the layout's root
 * IllustrationContent through
 * LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and applies the value. Nothing inside the view model is
 * observed, so its later changes reach the view only when setViewModel or invalidateAll runs
 * again.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRtsRemoteUnpairingInfoBindingImpl extends FragmentRtsRemoteUnpairingInfoBinding {

    @NonNull
    private final com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent mboundView0;

    public FragmentRtsRemoteUnpairingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one bound view, and slot 0 of the returned array is the root view
        // itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentRtsRemoteUnpairingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting with flag 1 set makes the first pass bind even if setViewModel is never called,
        // in which case the adapter receives null.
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

    /**
     * Only id 1, the same id that setViewModel passes to notifyPropertyChanged, is handled; any
     * other id changes nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingInfoFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingInfoFragmentViewModel ViewModel) {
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
        // Taking and clearing the bits in one locked step means a setViewModel during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel androidxDatabindingViewDataBindingSafeUnboxViewModelInfoViewModel = null;
        com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingInfoFragmentViewModel viewModel = mViewModel;

        // Mask 0x3 covers both flags: after construction the bits are 0x2 and after setViewModel
        // they are 0x1, and either one passes the test.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.infoViewModel
                    androidxDatabindingViewDataBindingSafeUnboxViewModelInfoViewModel = viewModel.getInfoViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelInfoViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
