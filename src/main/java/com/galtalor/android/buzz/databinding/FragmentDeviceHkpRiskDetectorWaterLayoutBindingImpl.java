/*
 * Keeps a water detector settings layout in step with a DeviceSettingsHkpWaterDetectorViewModel:
 * the name field shows the model's editNameText and the switch shows its switchPause checked
 * state. A change from setViewModel, from either observable or from invalidateAll sets a bit in
 * mDirtyFlags under a lock and asks for a rebind. executeBindings later takes and clears those
 * bits, rereads only the values their masks select, re-registers the observables it read and
 * writes them to the views. Values only flow one way, from the model to the views.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.activity.dashboard.myinstallation.devicesettings.waterdetector.DeviceSettingsHkpWaterDetectorViewModel;
import com.quby.apps.toonSecurity.R;

public class FragmentDeviceHkpRiskDetectorWaterLayoutBindingImpl extends FragmentDeviceHkpRiskDetectorWaterLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array for views found by id (slots 3 to 7);
     * slots 0 to 2 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_illustration, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.txt_name, 5);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.txt_pause, 6);
        sViewsWithIds.put(R.id.container_trash, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings fills an 8-slot array: 0 is the root LinearLayout, 1 the name EditText, 2 the
     * pause switch, and 3 to 7 the views listed in sViewsWithIds.
     */
    public FragmentDeviceHkpRiskDetectorWaterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceHkpRiskDetectorWaterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers, matching slots 0 and 1
        // used by updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Only the views located by tag get their tag cleared; the id-located views keep theirs.
        this.editName.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchPause.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the everything bit, so the first
        // pass writes both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 lies in both masks 0xd and 0xe, so any older
                // bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a model change whose pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 (the view model) is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((DeviceSettingsHkpWaterDetectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceSettingsHkpWaterDetectorViewModel ViewModel) {
        // Bit 0x4 lies in both 0xd and 0xe, so a new model, or null, makes the next pass reread
        // and rewrite both values; notifyPropertyChanged(1) tells listeners of this binding's
        // viewModel property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the switch state, 1 for the
        // name text; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSwitchPauseIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEditNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSwitchPauseIsChecked(androidx.databinding.ObservableBoolean ViewModelSwitchPauseIsChecked, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in mask 0xd only, so a switch change rewrites the switch but
                    // leaves the name field alone.
                    mDirtyFlags |= 0x1L;
            }
            // True asks the caller to schedule a rebind; any other fieldId returns false and
            // leaves the flags untouched.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditNameText(androidx.databinding.ObservableField<java.lang.String> ViewModelEditNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in mask 0xe only, so a name change rewrites just the name field.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or an observable is null: the switch ends up unchecked and
        // the name text null.
        boolean viewModelSwitchPauseIsChecked = false;
        java.lang.String viewModelEditNameTextJavaLangStringGet = null;
        androidx.databinding.ObservableBoolean viewModelSwitchPauseIsChecked1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditNameText = null;
        // The model is read once, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        com.galtalor.android.buzz.activity.dashboard.myinstallation.devicesettings.waterdetector.DeviceSettingsHkpWaterDetectorViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1, meaning a full refresh, a new model or a switch change; for
            // example flags 0x2 give 0x2 & 0xd = 0 and skip this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchPause.isChecked
                        viewModelSwitchPauseIsChecked1 = viewModel.getSwitchPauseIsChecked();
                    }
                    // Registers even when the value is null, so slot 0 follows the current model's
                    // observable and a replaced model's observable no longer marks this binding
                    // dirty.
                    updateRegistration(0, viewModelSwitchPauseIsChecked1);


                    if (viewModelSwitchPauseIsChecked1 != null) {
                        // read viewModel.switchPause.isChecked.get()
                        viewModelSwitchPauseIsChecked = viewModelSwitchPauseIsChecked1.get();
                    }
            }
            // 0xe is 0x8|0x4|0x2, meaning a full refresh, a new model or a name change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editNameText
                        viewModelEditNameText = viewModel.getEditNameText();
                    }
                    updateRegistration(1, viewModelEditNameText);


                    if (viewModelEditNameText != null) {
                        // read viewModel.editNameText.get()
                        viewModelEditNameTextJavaLangStringGet = viewModelEditNameText.get();
                    }
            }
        }
        // Views are written only after all reads, under the same masks, so a value is written only
        // when it was read in this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, viewModelEditNameTextJavaLangStringGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPause, viewModelSwitchPauseIsChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.switchPause.isChecked
        flag 1 (0x2L): viewModel.editNameText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): everything (invalidateAll)
    flag mapping end*/
}
