/*
 * Binds a Page030_DiscoverDevicesViewModel by passing its AnimatedHeaderContentViewModel to the
 * layout's single AnimatedHeaderContent template. setViewModel and invalidateAll just raise bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears the bits under the
 * lock, then calls the template's setViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page030_DiscoverDevicesViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel;

public class FragmentInstallWindowcoveringStepDiscoverDevicesBindingImpl extends FragmentInstallWindowcoveringStepDiscoverDevicesBinding {

    /**
     * Bit 0x1 is a replaced model and bit 0x2 a full refresh. The value -1 makes every bit pending
     * at creation.
     */
    private long mDirtyFlags = -1L;

    public FragmentInstallWindowcoveringStepDiscoverDevicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields means no observable tracking. The one view returned by mapBindings, at
        // index 0, becomes animatedHeaderContentTemplate.
        super(bindingComponent, root, 0
                , (AnimatedHeaderContent) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        // Drops the tag from the template view once it has been located.
        this.animatedHeaderContentTemplate.setTag(null);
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
            setViewModel((Page030_DiscoverDevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page030_DiscoverDevicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing preserves a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing observable was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed atomically with respect to setters, so mid-pass changes
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnimatedHeaderContentViewModel viewModelAnimatedHeaderContentViewModel = null;
        Page030_DiscoverDevicesViewModel viewModel = mViewModel;

        // Mask 0x3 fires on either bit. A null model yields a null child value, which is still
        // forwarded.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.animatedHeaderContentViewModel
                    viewModelAnimatedHeaderContentViewModel = viewModel.getAnimatedHeaderContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.animatedHeaderContentTemplate.setViewModel(viewModelAnimatedHeaderContentViewModel);
        }
    }
}
