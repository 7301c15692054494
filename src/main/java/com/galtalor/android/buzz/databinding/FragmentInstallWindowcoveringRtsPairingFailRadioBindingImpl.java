/*
 * Connects a Page063_RTSPairingFailRadioRangeViewModel to a layout holding one ContentButtons
 * template, and passes the model's ContentButtonsViewModel down to that template. setViewModel and
 * invalidateAll only set bits in mDirtyFlags and schedule a rebind. executeBindings later takes
 * those bits and does the actual view update.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page063_RTSPairingFailRadioRangeViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel;

public class FragmentInstallWindowcoveringRtsPairingFailRadioBindingImpl extends FragmentInstallWindowcoveringRtsPairingFailRadioBinding {

    /**
     * Bit 0x1 records a new view model and bit 0x2 a full refresh. The start value -1 sets every
     * bit, so hasPendingBindings reports true before any binding pass has run.
     */
    private long mDirtyFlags = -1L;

    public FragmentInstallWindowcoveringRtsPairingFailRadioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 observable local fields is why onFieldChange can always return false.
        // mapBindings gathers one tagged view from root, and slot 0 of its result is the
        // ContentButtons template.
        super(bindingComponent, root, 0
                , (ContentButtons) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.contentButtonsTemplate.setTag(null);
        setRootTag(root);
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
        if (1 == variableId) {
            setViewModel((Page063_RTSPairingFailRadioRangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page063_RTSPairingFailRadioRangeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending 0x2 from invalidateAll, so a model set before the first pass
            // still gets a full bind.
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
        // Flags are copied and zeroed under the lock, so a setViewModel racing with this pass adds
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentButtonsViewModel viewModelContentButtonsViewModel = null;
        Page063_RTSPairingFailRadioRangeViewModel viewModel = mViewModel;

        // Mask 0x3 matches either bit. For example, flags 0x2 after construction with no model
        // leave the child value null, and that null is still handed to the template.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentButtonsViewModel
                    viewModelContentButtonsViewModel = viewModel.getContentButtonsViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.contentButtonsTemplate.setViewModel(viewModelContentButtonsViewModel);
        }
    }
}
