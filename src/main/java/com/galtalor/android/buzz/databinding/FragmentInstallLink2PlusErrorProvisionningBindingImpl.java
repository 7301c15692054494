/*
 * Binds the page view model's error content into the illustration view, recording pending work as
 * bits in mDirtyFlags. setViewModel sets 0x1 and invalidateAll sets 0x2, each then requesting a
 * rebind; executeBindings takes and zeroes the bits under the lock, reads getErrorViewModel and
 * passes it to the templates adapter. The content is read once per pass with no listener attached,
 * so a change to it inside the model shows only after another setViewModel or invalidateAll.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallLink2PlusErrorProvisionningBindingImpl extends FragmentInstallLink2PlusErrorProvisionningBinding  {

    /**
     * All bits set initially, then narrowed to 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentInstallLink2PlusErrorProvisionningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the one tagged view into bindings[0]; 1 is the array size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallLink2PlusErrorProvisionningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent) bindings[0]
            );
        // Clears the lookup tag on the illustration view now that it is held in a field.
        this.errorTemplate.setTag(null);
        setRootTag(root);
        // Forces an initial pass; if no model is set the adapter receives null.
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
            // Any pending bit, even the full-refresh bit alone, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.link2plus.pages.Page120_NotProvisionnedViewModel) variable);
        }
        else {
            // Ids other than 1 return false instead of throwing, so callers can check for the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.link2plus.pages.Page120_NotProvisionnedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags go from 0x2 to 0x3 on a fresh binding, and the next executeBindings
            // sees 0x3 & 0x3 != 0 and updates the view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step keeps bits set by a concurrent setViewModel for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel viewModelErrorViewModel = null;
        com.galtalor.android.buzz.activity.installation.link2plus.pages.Page120_NotProvisionnedViewModel viewModel = mViewModel;

        // Either bit causes the read; a null model leaves the content null when it reaches the
        // adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorViewModel
                    viewModelErrorViewModel = viewModel.getErrorViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.errorTemplate, viewModelErrorViewModel);
        }
    }
}
