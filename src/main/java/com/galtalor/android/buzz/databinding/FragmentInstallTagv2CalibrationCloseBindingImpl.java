/*
 * Keeps the ContentButtons view of one layout in step with a Page070_CalibrationCloseViewModel.
 * setViewModel marks bit 0x1 and invalidateAll sets bit 0x2, and each then requests a rebind.
 * executeBindings takes and clears the bits, fetches the button model from the view model and
 * hands it to the template's own setViewModel. The initial value of mDirtyFlags is replaced by 0x2
 * in the constructor's invalidateAll call.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentInstallTagv2CalibrationCloseBindingImpl extends FragmentInstallTagv2CalibrationCloseBinding  {

    private long mDirtyFlags = -1L;

    public FragmentInstallTagv2CalibrationCloseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The single tagged view from mapBindings, at index 0, is the button template. With zero
        // local fields nothing is observed, so changes inside the view model reach the view only
        // through a new setViewModel or invalidateAll.
        super(bindingComponent, root, 0
                , (com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons) mapBindings(bindingComponent, root, 1, null, null)[0]
                );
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
        com.galtalor.android.buzz.activity.installation.tagv2.pages.Page070_CalibrationCloseViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel contentButtonsViewModelContentButtons = null;

        // Both bits lead to the same work: for example, flags 0x2 after construction or 0x1 after
        // setViewModel each give a nonzero result with 0x3.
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * Returns false for any id other than 1 and leaves the view model untouched; an object of
     * another type passed under id 1 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.tagv2.pages.Page070_CalibrationCloseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.tagv2.pages.Page070_CalibrationCloseViewModel viewModel) {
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
