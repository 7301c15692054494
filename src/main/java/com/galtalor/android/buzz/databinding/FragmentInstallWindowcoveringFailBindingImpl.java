/*
 * Keeps the error illustration template in step with the illustration model of a fail page model.
 * Calls to setViewModel and invalidateAll set bits in mDirtyFlags and schedule a rebind.
 * executeBindings then takes and clears those bits and, when either is set, passes the page's
 * illustration model, or null, to the template through the helper adapter
 * setIllustrationContentViewModel. All access to the flags is synchronized, because they are
 * shared between the setters and the rebind pass.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentInstallWindowcoveringFailBindingImpl extends FragmentInstallWindowcoveringFailBinding {

    // bit 0: viewModel changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * mapBindings is asked for one bound view in the fail layout; the superclass stores element 0
     * as errorTemplate.
     */
    public FragmentInstallWindowcoveringFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.errorTemplate.setTag(null);

        setRootTag(root);
        // Starts with the full-rebind bit set, so the first pass always runs the adapter. If no
        // model has been set by then, the adapter receives null.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset are one locked step; bits set while the pass runs belong to the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page100_FailViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel viewModelGetIllustrationContentViewModel = null;

        // Either bit triggers a refresh: 0x1 & 0x3 and 0x2 & 0x3 are both non-zero, while 0 skips
        // the whole update.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no page model the local stays null, so the adapter is called with null
                // instead of being skipped.
                if (viewModel != null) {
                    // read viewModel.getIllustrationContentViewModel()
                    viewModelGetIllustrationContentViewModel = viewModel.getIllustrationContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.errorTemplate, viewModelGetIllustrationContentViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll or setViewModel until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with bit 1, which passes the same 0x3 mask on its own.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 1 maps to setViewModel; every other ID is refused by returning false. The
        // cast throws if the value for ID 1 has another type.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page100_FailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page100_FailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 records the new model; notifyPropertyChanged then tells listeners of property
            // 1, and requestRebind schedules the update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change can trigger a rebind.
        return false;
    }
}
