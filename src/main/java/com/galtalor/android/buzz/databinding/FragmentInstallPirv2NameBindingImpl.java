/*
 * Keeps the FlexibleHeader view in step with the header view model that the bound
 * Page050_NameViewModel exposes as an ObservableField. Three dirty bits drive it: 0x1 when that
 * observable field reports a change, 0x2 when the view model is replaced, and 0x4 from
 * invalidateAll. Each change requests a rebind. executeBindings snapshots and clears the mask
 * under the lock, fetches the observable field, and registers a listener on it as local field 0.
 * It then passes the field's current value to a static adapter method that fills the header. The
 * listener feeds onFieldChange, so a set on the observable field updates the header without the
 * view model being replaced.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameViewModel;
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page050_NameViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel;

public class FragmentInstallPirv2NameBindingImpl extends FragmentInstallPirv2NameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInstallPirv2NameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the one tagged view, the header, into slot 0 of the mapped array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallPirv2NameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is reserved for the header ObservableField registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (FlexibleHeader) bindings[0]
            );
        // Clears the tag that mapBindings used to find the header view.
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value with 0x4 so the first pass reads and registers
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one handled; other ids return false and change nothing.
        if (1 == variableId) {
            setViewModel((Page050_NameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page050_NameViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Marked under the lock so it cannot be lost to the clear in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot returns false, which asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlexibleHeaderViewModel((ObservableField<FlexibleHeaderViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlexibleHeaderViewModel(ObservableField<FlexibleHeaderViewModel> ViewModelFlexibleHeaderViewModel, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true tells the base class to schedule a rebind that will read the
                    // field's new value.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together, so a change arriving during this pass sets a fresh bit
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlexibleHeaderViewModel viewModelFlexibleHeaderViewModelGet = null;
        ObservableField<FlexibleHeaderViewModel> viewModelFlexibleHeaderViewModel = null;
        // Read through the AbstractDeviceNameViewModel type, to which the stored
        // Page050_NameViewModel is assignable, and getFlexibleHeaderViewModel is called on that
        // type.
        AbstractDeviceNameViewModel viewModel = mViewModel;

        // Example: a set on the header field gives mask 0x1, and 0x1 & 0x7 is nonzero, so get() is
        // called again and the header is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.flexibleHeaderViewModel
                        viewModelFlexibleHeaderViewModel = viewModel.getFlexibleHeaderViewModel();
                    }
                    // Moves the slot-0 listener onto the current field; when the view model is
                    // null the field is null and the slot is left without a listener, so a
                    // replaced view model's old field no longer triggers rebinds.
                    updateRegistration(0, viewModelFlexibleHeaderViewModel);

                    if (viewModelFlexibleHeaderViewModel != null) {
                        // read viewModel.flexibleHeaderViewModel.get()
                        viewModelFlexibleHeaderViewModelGet = viewModelFlexibleHeaderViewModel.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when either the view model or its observable field is null, or when
            // the field holds null.
            LorvivikProtectTemplatesDataBindingAdapters.setFlexibleHeaderViewModelList(this.flexibleHeaderTemplate, viewModelFlexibleHeaderViewModelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.flexibleHeaderViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
