/*
 * Binds a Page065_RTSPairingFailTechnicalViewModel by handing its IllustrationContentViewModel to
 * the layout's single IllustrationContent template. The value is applied through the static
 * adapter LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel, not through
 * a setter on the view. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings reads and clears those bits under the object lock, then pushes the
 * value.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page065_RTSPairingFailTechnicalViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel;

public class FragmentInstallWindowcoveringRtsPairingFailTechnicalBindingImpl extends FragmentInstallWindowcoveringRtsPairingFailTechnicalBinding {

    /**
     * Bit 0x1 marks a replaced view model and bit 0x2 a full refresh. The start value -1 sets
     * every bit, so a binding is pending from creation.
     */
    private long mDirtyFlags = -1L;

    public FragmentInstallWindowcoveringRtsPairingFailTechnicalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with a count of 1 returns one tagged view, and index 0 becomes
        // illustrationContentTemplate. A local field count of 0 means nothing observable is
        // tracked.
        super(bindingComponent, root, 0
                , (IllustrationContent) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        // Clears the view's tag once mapBindings has located it.
        this.illustrationContentTemplate.setTag(null);
        setRootTag(root);
        // Ensures the first pass binds even if no view model is ever set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it goes to setViewModel. Any other id returns false
        // so the caller knows the value was not applied. An object of the wrong type for id 1
        // throws ClassCastException.
        if (1 == variableId) {
            setViewModel((Page065_RTSPairingFailTechnicalViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page065_RTSPairingFailTechnicalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags under the lock means changes arriving mid-pass start
        // a new pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IllustrationContentViewModel viewModelIllustrationContentViewModel = null;
        Page065_RTSPairingFailTechnicalViewModel viewModel = mViewModel;

        // Mask 0x3 matches either bit. With a null view model the adapter still receives null,
        // which clears whatever was shown before.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.illustrationContentViewModel
                    viewModelIllustrationContentViewModel = viewModel.getIllustrationContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.illustrationContentTemplate, viewModelIllustrationContentViewModel);
        }
    }
}
