/*
 * Shows a Page060_CalibrationOpenViewModel's button model in the ContentButtons view of its
 * layout. Updates are deferred: setViewModel and invalidateAll only record bits in mDirtyFlags and
 * call requestRebind. The view changes in executeBindings, which reads and resets the bits under
 * the lock and then forwards the button model to the template.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentInstallTagv2CalibrationOpenBindingImpl extends FragmentInstallTagv2CalibrationOpenBinding  {

    private long mDirtyFlags = -1L;

    public FragmentInstallTagv2CalibrationOpenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
                , (com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons) mapBindings(bindingComponent, root, 1, null, null)[0]
                );
        // Runs after the super call has stored the template; invalidateAll sets 0x2 so the first
        // bind happens even if setViewModel is never called.
        this.contentButtonsTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.tagv2.pages.Page060_CalibrationOpenViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel contentButtonsViewModelContentButtons = null;

        // Nonzero whenever either bit is set; with a null view model the template is given null.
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
                // Assigning 0x2 instead of OR-ing drops a pending 0x1, and both bits lead to the
                // same update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.tagv2.pages.Page060_CalibrationOpenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.tagv2.pages.Page060_CalibrationOpenViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * With no observed local fields there is never a field change to handle, so this reports none.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
