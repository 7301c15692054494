/*
 * Pushes the discover-sound page's view model into its included small header list template.
 * setViewModel and invalidateAll set dirty bits under the binding's lock and request a rebind.
 * executeBindings takes and clears the bits, reads the header list's view model from the page view
 * model and hands it, with the template view, to a static adapter. No observables are watched, so
 * changes inside the page view model appear only after another set or invalidation.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentInstallSirenv2StepDiscoverSoundBindingImpl extends FragmentInstallSirenv2StepDiscoverSoundBinding {

    // dirty bits: 0x1 view model, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public FragmentInstallSirenv2StepDiscoverSoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false.
        // Index 0 of the one-entry mapped array is the template view.
        super(bindingComponent, root, 0
                , (com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderList) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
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
        // Any id other than 1 returns false and leaves the binding unchanged.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page060_DiscoverSoundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page060_DiscoverSoundViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 1 changed, then schedules a pass
        // instead of binding at once.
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
            // Taking and clearing the flags under the lock makes a change that arrives mid-pass
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.templates.v2.smallheaderlist.SmallHeaderListViewModel viewModelSmallHeaderContentViewModel = null;
        com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page060_DiscoverSoundViewModel viewModel = mViewModel;

        // Mask 0x3 covers both bits, so any pending change repeats the read. A null view model
        // sends null to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.smallHeaderContentViewModel
                    viewModelSmallHeaderContentViewModel = viewModel.getSmallHeaderContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSmallHeaderListViewModelList(this.animatedHeaderContentTemplate, viewModelSmallHeaderContentViewModel);
        }
    }
}
