/*
 * Copies the ContentButtons model of an RTS pairing-fail result page into the ContentButtons
 * template view. setViewModel and invalidateAll mark bits in mDirtyFlags and request a rebind, and
 * executeBindings later consumes those bits under the lock. When either bit was set, it calls the
 * template's own setViewModel with the page's buttons model, or with null when no page model is
 * set. The flags are the only state that callers and the rebind pass share, so all access to them
 * is synchronized.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentInstallWindowcoveringRtsPairingFailBindingImpl extends FragmentInstallWindowcoveringRtsPairingFailBinding {

    // bit 0: viewModel changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns one bound view for this layout; element 0 is cast to ContentButtons and
     * stored as contentButtonsTemplate.
     */
    public FragmentInstallWindowcoveringRtsPairingFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.contentButtonsTemplate.setTag(null);

        setRootTag(root);
        // Sets only the full-rebind bit, so the first pass updates the template even if no model
        // has been supplied, and in that case passes null.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together under the lock lets changes made during the
            // pass set new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel viewModelGetContentButtonsViewModel = null;
        com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page062_ResultRTSPairingFailViewModel viewModel = mViewModel;

        // Runs for bit 0 or bit 1: after setViewModel, 0x1 & 0x3 = 0x1; after invalidateAll, 0x2 &
        // 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The null check protects the getter call; without a model the buttons model local
                // stays null.
                if (viewModelJavaLangObjectNull) {


                        // read viewModel.getContentButtonsViewModel()
                        viewModelGetContentButtonsViewModel = viewModel.getContentButtonsViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Unlike the illustration bindings, this calls the template's own setViewModel instead
            // of a helper adapter, and null is passed through unchanged.
            this.contentButtonsTemplate.setViewModel(viewModelGetContentButtonsViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means an update is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns bit 1 outright; a pending bit 0 is dropped, but bit 1 alone passes the mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 1 is routed to setViewModel, and any other ID returns false. A value of another type
        // for ID 1 throws on the cast.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page062_ResultRTSPairingFailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page062_ResultRTSPairingFailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The flag is ORed in under the lock, so a pending full-rebind bit survives; the model
            // field was written just before, outside the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }
}
