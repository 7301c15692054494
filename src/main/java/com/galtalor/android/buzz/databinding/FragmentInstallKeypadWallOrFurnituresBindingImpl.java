/*
 * Implements the wall-or-furniture binding by feeding the page model's flexible-header model to
 * the header view through a static adapter method. setViewModel and invalidateAll set bits in
 * mDirtyFlags under a lock and then request a rebind. executeBindings later snapshots and clears
 * the bits, reads getFlexibleHeaderViewModel when the model is present, and passes the result, or
 * null, to the adapter. With zero local observable fields, onFieldChange never triggers work, so
 * only replacing the model or invalidating refreshes the header.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.activity.installation.keypad.pages.Page004_WallOrFurnitureViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel;

public class FragmentInstallKeypadWallOrFurnituresBindingImpl extends FragmentInstallKeypadWallOrFurnituresBinding {

    public FragmentInstallKeypadWallOrFurnituresBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects one bound view under root into an array whose slot 0 is cast to the header
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallKeypadWallOrFurnituresBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FlexibleHeader) bindings[0]
            );
        // Field initialization has already filled mDirtyFlags with every bit set; the
        // invalidateAll at the end narrows it to 0x2 and schedules the first bind.
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Setting the flags before asking for a rebind guarantees that the scheduled
        // executeBindings sees the full-rebind bit.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any remaining bit, including the initial all-ones value, counts as pending work.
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
            // The cast fails with ClassCastException for a model of another type; other ids fall
            // through and return false.
            setViewModel((Page004_WallOrFurnitureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page004_WallOrFurnitureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1, the same id handled in setVariable.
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
            // Snapshot and reset happen together under the lock, so a change arriving during
            // binding is kept for another pass rather than dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Page004_WallOrFurnitureViewModel viewModel = mViewModel;
        FlexibleHeaderViewModel viewModelFlexibleHeaderViewModel = null;

        // Example: flags 0x1 from setViewModel give 0x1 & 0x3 = 1, and flags 0x2 from
        // invalidateAll give 2; either one reads the header model, while 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.flexibleHeaderViewModel
                    viewModelFlexibleHeaderViewModel = viewModel.getFlexibleHeaderViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter is also called with null when there is no view model, so a removed model
            // resets the header instead of leaving old content.
            LorvivikProtectTemplatesDataBindingAdapters.setFlexibleHeaderViewModelList(this.flexibleHeaderTemplate, viewModelFlexibleHeaderViewModel);
        }
    }
    // bit 0x1: viewModel changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
