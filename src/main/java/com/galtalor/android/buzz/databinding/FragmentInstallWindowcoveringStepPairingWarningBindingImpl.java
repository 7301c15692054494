/*
 * Feeds the illustration content model of the pairing warning page into the illustration view.
 * Dirty bits in mDirtyFlags record what changed: 0x1 for a new page model, 0x2 for a full
 * invalidation. requestRebind defers the work, and executeBindings later snapshots and clears the
 * bits, reads the illustration model if the page model is present, and passes it, or null, to the
 * illustration binding adapter.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public class FragmentInstallWindowcoveringStepPairingWarningBindingImpl extends FragmentInstallWindowcoveringStepPairingWarningBinding {

    public FragmentInstallWindowcoveringStepPairingWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 local fields: this binding observes nothing, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (IllustrationContent) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.illustrationContentTemplate.setTag(null);
        setRootTag(root);
        // Leaves only 0x2 pending, so the first rebind updates the illustration view whether or
        // not a model was set.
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
            // Nonzero means a requested rebind has not yet run and cleared the flags.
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
            setViewModel((com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page020_PairingWarningViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page020_PairingWarningViewModel ViewModel) {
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
            // Zeroing inside the lock lets a setViewModel made during this pass set fresh bits and
            // be applied on the next pass.
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page020_PairingWarningViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel viewModelIllustrationContentViewModel = null;

        // Both the 0x1 and 0x2 cases take the same path: re-read the page model and rebind the
        // view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.illustrationContentViewModel
                    viewModelIllustrationContentViewModel = viewModel.getIllustrationContentViewModel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.illustrationContentTemplate, viewModelIllustrationContentViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
