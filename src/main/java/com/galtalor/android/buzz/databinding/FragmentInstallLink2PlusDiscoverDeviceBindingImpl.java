/*
 * Binds the page view model into the header view of its layout and records pending work as bits in
 * mDirtyFlags. setViewModel and invalidateAll set bits and ask the library for a rebind;
 * executeBindings then takes and clears the bits under the lock and copies the model's header
 * model into the view through the templates adapter. Bit 0x1 marks a new view model and bit 0x2
 * marks a full refresh. Nothing inside the model is observed, so later changes to its header model
 * reach the view only after another setViewModel or invalidateAll.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallLink2PlusDiscoverDeviceBindingImpl extends FragmentInstallLink2PlusDiscoverDeviceBinding  {

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentInstallLink2PlusDiscoverDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the one tagged view into bindings[0]; the count 1 is the size of
        // that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallLink2PlusDiscoverDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader) bindings[0]
            );
        // Clears the tag that mapBindings used to find the header, now that the reference is held
        // in a field.
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        // Makes the first pass bind even if no view model is ever set, in which case the adapter
        // receives null.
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
            // Any set bit, including the full-refresh bit alone, means executeBindings still has
            // work.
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
            setViewModel((com.galtalor.android.buzz.activity.installation.link2plus.pages.Page001_DiscoverDeviceViewModel) variable);
        }
        else {
            // Unknown ids are refused with false rather than an exception, so callers can test
            // whether this layout declares the variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.link2plus.pages.Page001_DiscoverDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: a fresh binding holds 0x2; this makes 0x3, and the next executeBindings
            // sees 0x3 & 0x3 != 0 and rebinds the header.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is no local field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setViewModel arriving mid-bind
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel viewModelFlexibleHeaderViewModel = null;
        com.galtalor.android.buzz.activity.installation.link2plus.pages.Page001_DiscoverDeviceViewModel viewModel = mViewModel;

        // Either bit forces the re-read; with a null view model the header model stays null and
        // the adapter is called with null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.flexibleHeaderViewModel
                    viewModelFlexibleHeaderViewModel = viewModel.getFlexibleHeaderViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setFlexibleHeaderViewModelList(this.flexibleHeaderTemplate, viewModelFlexibleHeaderViewModel);
        }
    }
}
