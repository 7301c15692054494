/*
 * Keeps one illustration template view in step with the illustration model that a
 * configuration-already-present page model exposes. setViewModel and invalidateAll record what
 * changed as bits in mDirtyFlags and call requestRebind. executeBindings later takes and clears
 * those bits and, if either one is set, reads the page model and passes its illustration model to
 * the template through the helper adapter setIllustrationContentViewModel. mDirtyFlags is the only
 * state that callers and the rebind pass share, so each read and write of it is done under the
 * object's lock.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentInstallWindowcoveringConfigurationAlreadyPresentBindingImpl extends FragmentInstallWindowcoveringConfigurationAlreadyPresentBinding {

    // bit 0: viewModel changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * Expects the root of the matching layout: mapBindings scans it for exactly one bound view,
     * and element 0 of the returned array is cast to the template type and stored by the
     * superclass.
     */
    public FragmentInstallWindowcoveringConfigurationAlreadyPresentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Once the template view is mapped its layout tag is cleared, while setRootTag marks the
        // root with this binding instead.
        this.illustrationContentTemplate.setTag(null);

        setRootTag(root);
        // Overwrites the initial all-ones value with just the full-rebind bit, so the first
        // executeBindings updates the template even if no view model is ever set; in that case the
        // template receives null.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits in one locked step means a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page003_ConfigurationAlreadyPresentViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel viewModelGetIllustrationContentViewModel = null;

        // The mask 0x3 covers both bits. After setViewModel alone, dirtyFlags is 0x1 and 0x1 & 0x3
        // = 0x1, so the branch runs. After invalidateAll it is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null page model leaves the local as null, and that null is then handed to the
                // adapter.
                if (viewModel != null) {
                    // read viewModel.getIllustrationContentViewModel()
                    viewModelGetIllustrationContentViewModel = viewModel.getIllustrationContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.illustrationContentTemplate, viewModelGetIllustrationContentViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, which drops a pending bit 0; that loses nothing because
            // bit 1 alone passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ID 1 is routed to setViewModel; any other ID returns false and changes nothing. A
        // value of the wrong type for ID 1 makes the cast throw ClassCastException.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page003_ConfigurationAlreadyPresentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page003_ConfigurationAlreadyPresentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the flag update is inside the lock; the field write above it is not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields are registered (the constructor
        // passes a local field count of 0).
        return false;
    }
}
