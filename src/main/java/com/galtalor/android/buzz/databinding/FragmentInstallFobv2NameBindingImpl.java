/*
 * Concrete binding for the naming layout. Unlike the other page bindings, it watches the view
 * model's flexible header ObservableField, so storing a new value in that field updates the header
 * without another setViewModel call. The bitmask has three bits: 0x1 when the field's content
 * changes, 0x2 for a new view model and 0x4 for a full refresh, and any of them runs the one
 * update. On each pass executeBindings reads the field from the view model again, moves the
 * listener in slot 0 to that field and passes the field's current value to the template binding
 * adapter.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameViewModel;
import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page045_NameViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel;

public class FragmentInstallFobv2NameBindingImpl extends FragmentInstallFobv2NameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInstallFobv2NameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the one bound view under the root into the result array at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallFobv2NameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the listener on the ObservableField that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (FlexibleHeader) bindings[0]
            );
        // Clears the tag the layout used to locate the header once it has been mapped.
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        // Queues the first pass, which also registers the first field listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value; the refresh
                // bit is 0x4 here because 0x1 is taken by the watched field.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the bits, including after a change inside the
            // watched field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 1 returns false to show the variable was not taken; a wrong object
        // type under id 1 fails at the cast.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((Page045_NameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page045_NameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This is 0x2, not 0x1, because 0x1 is kept for changes inside the observed field.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable accepts, so property listeners see this variable
        // change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so the cast matches the field that
                // updateRegistration(0, ...) stored.
                return onChangeViewModelFlexibleHeaderViewModel((ObservableField<FlexibleHeaderViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlexibleHeaderViewModel(ObservableField<FlexibleHeaderViewModel> ViewModelFlexibleHeaderViewModel, int fieldId) {
        // 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind; any other field id returns
            // false and causes no redraw.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a field change that fires during
            // this pass sets 0x1 again and gets its own pass.
            mDirtyFlags = 0;
        }
        // The Page045_NameViewModel is held through its supertype AbstractDeviceNameViewModel, and
        // the getter is called through that type.
        AbstractDeviceNameViewModel viewModel = mViewModel;
        ObservableField<FlexibleHeaderViewModel> viewModelFlexibleHeaderViewModel = null;
        FlexibleHeaderViewModel viewModelFlexibleHeaderViewModelGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.flexibleHeaderViewModel
                    viewModelFlexibleHeaderViewModel = viewModel.getFlexibleHeaderViewModel();
                }
                // Runs even when the field is null: a null field drops any listener left from an
                // earlier view model, and a new field replaces the old registration, so only the
                // current field can set 0x1.
                updateRegistration(0, viewModelFlexibleHeaderViewModel);


                // A null view model or null field leaves the value null, and the adapter is then
                // given null.
                if (viewModelFlexibleHeaderViewModel != null) {
                    // read viewModel.flexibleHeaderViewModel.get()
                    viewModelFlexibleHeaderViewModelGet = viewModelFlexibleHeaderViewModel.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: storing a new value in the field sets 0x1 through the listener, and 0x1 &
            // 0x7 is non-zero, so the header gets the new value here.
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
