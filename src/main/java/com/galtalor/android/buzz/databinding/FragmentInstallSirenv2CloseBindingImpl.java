/*
 * Pushes the content-button model of Page015_CloseViewModel into the ContentButtons view that is
 * this layout's root. setViewModel and invalidateAll set dirty bits and request a rebind, and
 * executeBindings reads and clears the bits under the lock before applying the model. No
 * observable is registered, so only those two calls cause the view to be updated.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentInstallSirenv2CloseBindingImpl extends FragmentInstallSirenv2CloseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInstallSirenv2CloseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough, because the only view tracked is the root itself at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallSirenv2CloseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons) bindings[0]
            );
        // Removes the binding tag from the root, so it is treated as already processed.
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the view receives a model on the first pass, null if
        // none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so this alone makes executeBindings read and apply the
                // model.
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

    /**
     * Returns false for any id other than 1, telling the caller that this layout has no such
     * variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: id of the "viewModel" variable
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page015_CloseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page015_CloseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the viewModel id 1.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so a change inside the model is not seen until setViewModel or
        // invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps a change made during binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page015_CloseViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel viewModelContentButtonViewModel = null;

        // Mask 0x3 covers viewModel 0x1 and full refresh 0x2; either one makes the content-button
        // model be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                    // If there is no model, the local stays null, and null is passed on to the
                    // view.
                    if (viewModel != null) {
                        // read viewModel.contentButtonViewModel
                        viewModelContentButtonViewModel = viewModel.getContentButtonViewModel();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the read, so the view always gets the value that was
            // just read.
            this.flexibleHeaderTemplate.setViewModel(viewModelContentButtonViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
