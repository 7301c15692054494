/*
 * Success-page binding that keeps a bit mask of pending changes and, when rebinding, hands the
 * view model's animated header model to the header view. setViewModel sets bit 0 and invalidateAll
 * resets the mask to bit 1, and each then requests a rebind. executeBindings clears the mask under
 * the lock and updates the header if either bit was set. No observable fields are registered, so
 * only these two calls lead to a rebind.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page100_SuccessViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel;

public class FragmentInstallOutdoorsirenv2SuccessBindingImpl extends FragmentInstallOutdoorsirenv2SuccessBinding  {

    public FragmentInstallOutdoorsirenv2SuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Reports 0 observed fields. mapBindings returns one view, and index 0 is the animated
        // header.
        super(bindingComponent, root, 0
            , (AnimatedHeaderContent) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        // Drops the tag used during mapping, since the view is now held directly.
        this.animatedHeaderContentTemplate.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2, overriding the initializer's all-ones value, and schedules the
        // first binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask, discarding bit 0. Bit 1 by itself still satisfies the 0x3
                // check.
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
        // Id 1 maps to viewModel. Other ids return false and leave the state alone, and a value of
        // another type throws ClassCastException.
        if (1 == variableId) {
            setViewModel((Page100_SuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page100_SuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 1 is announced to listeners ahead of the rebind request.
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
            // Copying and zeroing inside the lock means a change that arrives mid-binding keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnimatedHeaderContentViewModel viewModelAnimatedHeaderContentViewModel = null;
        Page100_SuccessViewModel viewModel = mViewModel;
        // Example: mask 0x1 after setViewModel, and 0x1 & 0x3 = 1, so the model is read and
        // applied.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.animatedHeaderContentViewModel
                    viewModelAnimatedHeaderContentViewModel = viewModel.getAnimatedHeaderContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leads to null being set on the header view.
            this.animatedHeaderContentTemplate.setViewModel(viewModelAnimatedHeaderContentViewModel);
        }
    }
    // bit 0: view model changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
