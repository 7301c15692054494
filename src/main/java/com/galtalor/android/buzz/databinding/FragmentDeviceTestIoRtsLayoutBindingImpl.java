/*
 * Connects a DeviceSettingsIoRtsTestViewModel to a layout whose root is a content-buttons
 * template. On a new view model or a full invalidate it reads the model's contentButtonsViewModel
 * and passes it to the template. No observable fields are registered, so only setViewModel and
 * invalidateAll lead to rebinds; bit 0x1 marks a new view model and 0x2 a full invalidate.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDeviceTestIoRtsLayoutBindingImpl extends FragmentDeviceTestIoRtsLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are neither included layouts nor ID-only views, so both tables are null and
        // mapBindings needs one slot.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentDeviceTestIoRtsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceTestIoRtsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons) bindings[0]
            );
        // The template is both the root view and slot 0.
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask checked in executeBindings, so the first rebind
                // runs even with no view model and hands the template null.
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
        // Only variable id 1 maps to the view model; other ids return false.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsIoRtsTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsIoRtsTestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks that the view model was replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock so changes arriving during the pass
        // trigger a later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsIoRtsTestViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel viewModelContentButtonsViewModel = null;
        // Both bits lead to the same work, so the read and the write share the 0x3 mask; with a
        // null view model the template receives null.
        if ((dirtyFlags & 0x3L) != 0) {





            if (viewModel != null) {
                // read viewModel.contentButtonsViewModel
                viewModelContentButtonsViewModel = viewModel.getContentButtonsViewModel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.flexibleHeaderTemplate.setViewModel(viewModelContentButtonsViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
