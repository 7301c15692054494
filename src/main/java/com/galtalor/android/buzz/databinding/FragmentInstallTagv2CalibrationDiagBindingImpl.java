/*
 * Binds a Page075_CalibrationDiagViewModel to the ContentButtons view of its layout. setViewModel
 * and invalidateAll record changes as bits in mDirtyFlags, 0x1 for a new view model and 0x2 for a
 * full refresh, and then ask the base class to rebind. executeBindings consumes those bits and
 * pushes the view model's button model, or null, into the template.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentInstallTagv2CalibrationDiagBindingImpl extends FragmentInstallTagv2CalibrationDiagBinding  {

    private long mDirtyFlags = -1L;

    public FragmentInstallTagv2CalibrationDiagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
                , (com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons) mapBindings(bindingComponent, root, 1, null, null)[0]
                );
        // The template's binding tag is cleared and the root tagged before invalidateAll, so the
        // first pass always binds, even with no view model set yet.
        this.contentButtonsTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock is held only to swap the flags out; the view work below runs outside it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel contentButtonsViewModelContentButtons = null;
        com.galtalor.android.buzz.activity.installation.tagv2.pages.Page075_CalibrationDiagViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentButtonsViewModel
                    contentButtonsViewModelContentButtons = viewModel.getContentButtonsViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.contentButtonsTemplate.setViewModel(contentButtonsViewModelContentButtons);
        }
    }
    /**
     * True while any bit is set, that is, after a setViewModel or invalidateAll whose pass has not
     * yet run.
     */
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.tagv2.pages.Page075_CalibrationDiagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.tagv2.pages.Page075_CalibrationDiagViewModel viewModel) {
        // The field is written before the flag, so the pass scheduled by requestRebind reads the
        // new model; notifyPropertyChanged(1) then tells listeners of the viewModel property.
        this.mViewModel = viewModel;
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
}
