/*
 * Pushes the illustration model of a pairing-fail page model into the IllustrationContent view
 * held in contentButtonsTemplate. setViewModel sets bit 0 and invalidateAll sets bit 1 of
 * mDirtyFlags, and each of them calls requestRebind. executeBindings consumes the bits under the
 * lock; if either was set, it reads the model and calls the helper adapter
 * setIllustrationContentViewModel with the result, which is null when there is no model. Every
 * access to the flags is synchronized because the setters and the rebind pass share them.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentInstallWindowcoveringPairingFailBindingImpl extends FragmentInstallWindowcoveringPairingFailBinding {

    // bit 0: viewModel changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * The layout must contain exactly the one bound view that mapBindings is asked for; element 0
     * becomes contentButtonsTemplate.
     */
    public FragmentInstallWindowcoveringPairingFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.contentButtonsTemplate.setTag(null);

        setRootTag(root);
        // Forces the first rebind through bit 1, so the template is updated, with null if no model
        // has been set yet.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock keeps any bit set by a concurrent setter for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page025_PairingFailViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel viewModelGetIllustrationContentViewModel = null;

        // Mask 0x3 accepts a model change (0x1) or a full rebind (0x2); with dirtyFlags 0 nothing
        // is read or set.
        if ((dirtyFlags & 0x3L) != 0) {

                // The local stays null without a model, and the adapter still runs with that null.
                if (viewModel != null) {
                    // read viewModel.getIllustrationContentViewModel()
                    viewModelGetIllustrationContentViewModel = viewModel.getIllustrationContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.contentButtonsTemplate, viewModelGetIllustrationContentViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any flag bit is set, from a setter call until the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets exactly bit 1 and drops other pending bits, which is enough because bit 1 alone
            // satisfies the mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only ID 1; other IDs return false with no effect. A value of another type for ID
        // 1 throws on the cast.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page025_PairingFailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page025_PairingFailViewModel ViewModel) {
        // The field is assigned outside the lock; the flag is then ORed in under it, so a set bit
        // 1 is kept.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since the binding registers no observable fields.
        return false;
    }
}
