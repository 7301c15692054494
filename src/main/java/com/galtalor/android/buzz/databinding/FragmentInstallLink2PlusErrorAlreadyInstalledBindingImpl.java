/*
 * Binds the page view model's error content into the illustration view, tracking pending work as
 * bits in mDirtyFlags. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2, each then
 * requesting a rebind; executeBindings takes and clears the bits under the lock, reads
 * getErrorViewModel from the model and hands it to the templates adapter. The error content is
 * read as a plain value with no listener, so changes made to it later only show after the model is
 * set again or the binding is invalidated.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallLink2PlusErrorAlreadyInstalledBindingImpl extends FragmentInstallLink2PlusErrorAlreadyInstalledBinding  {

    /**
     * Begins with every bit set, then the constructor's invalidateAll narrows it to 0x2 before the
     * first bind.
     */
    private long mDirtyFlags = -1L;

    public FragmentInstallLink2PlusErrorAlreadyInstalledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills bindings[0] with the single tagged view; 1 is the array size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallLink2PlusErrorAlreadyInstalledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent) bindings[0]
            );
        // Drops the lookup tag from the illustration view once it has been captured.
        this.errorTemplate.setTag(null);
        setRootTag(root);
        // Guarantees one initial pass; without a model the adapter is called with null content.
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
            // True whenever any bit is set, whether a new model or a full refresh.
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
            setViewModel((com.galtalor.android.buzz.activity.installation.link2plus.pages.Page110_AlreadyInstalledViewModel) variable);
        }
        else {
            // Any id other than 1 is reported as not set, letting callers probe for the variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.link2plus.pages.Page110_AlreadyInstalledViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: on a fresh binding flags go from 0x2 to 0x3, and the next executeBindings
            // sees 0x3 & 0x3 != 0 and pushes the content.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero inside the lock keeps bits set by a concurrent setViewModel
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel viewModelErrorViewModel = null;
        com.galtalor.android.buzz.activity.installation.link2plus.pages.Page110_AlreadyInstalledViewModel viewModel = mViewModel;

        // Either bit triggers the read; a null model leaves the content null for the adapter.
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
