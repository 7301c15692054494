/*
 * Binds the geofencing limitations layout, whose root is a single IllustrationContent view, to a
 * GeofencingLimitationsActivityViewModel. setViewModel or invalidateAll sets a dirty bit and
 * requests a rebind. executeBindings then reads the model's illustration content view model
 * through a plain getter and hands it, with the root view, to a static binding adapter. No
 * observables are registered, so a change inside the model reaches the view only through another
 * setViewModel or invalidateAll.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySettingsGeofencingLimitationsBindingImpl extends ActivitySettingsGeofencingLimitationsBinding {

    // views
    @NonNull
    private final com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent illustrationContent;

    public ActivitySettingsGeofencingLimitationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot and no id table, so the returned array holds just the root, which the
        // private constructor casts to IllustrationContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ActivitySettingsGeofencingLimitationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
        );
        this.illustrationContent = (com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent) bindings[0];
        this.illustrationContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so the first pass and every later
                // invalidateAll push the content view model to the view again.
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
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.settings.geofencing.GeofencingLimitationsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.settings.geofencing.GeofencingLimitationsActivityViewModel ViewModel) {
        // Bit 0x1 also lies inside 0x3. Setting null still triggers a pass, and that pass hands
        // null to the adapter.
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
            // Snapshot and clear under the lock, so a request made during the pass sets a new bit
            // and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.dashboard.settings.geofencing.GeofencingLimitationsActivityViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel viewModelIllustrationContentViewModel = null;

        // Both bits share one mask, so the read and the adapter call always happen together. With
        // a null model the local stays null and the adapter receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.illustrationContentViewModel
                        viewModelIllustrationContentViewModel = viewModel.getIllustrationContentViewModel();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.illustrationContent, viewModelIllustrationContentViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
