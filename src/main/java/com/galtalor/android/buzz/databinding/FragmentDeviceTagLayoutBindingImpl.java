/*
 * Binds a DeviceSettingsFragmentViewModel to a scrolling settings layout. It maps the inflated
 * views into the base binding's fields and tracks changed inputs in a bit mask. On each rebind it
 * pushes three section view models, the room row's visibility and the room name text into the
 * views. The room name and the room-management flag are observables registered as local fields 0
 * and 1, so their changes set dirty bits through onFieldChange. A click on the room row reaches
 * _internalCallbackOnClick and is passed on to onClickRoom.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quby.apps.toonSecurity.R;

public class FragmentDeviceTagLayoutBindingImpl extends FragmentDeviceTagLayoutBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource IDs of views that have an ID but no binding to their slots in the bindings
        // array; slots 6 to 17 come from here, while slots 0 to 5 carry bindings and have their
        // tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.edit_name, 7);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.txt_sensitivity_value, 8);
        sViewsWithIds.put(R.id.sensitivity, 9);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.container_recalib, 10);
        sViewsWithIds.put(R.id.container_trigger_siren, 11);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.text_supportType, 12);
        sViewsWithIds.put(R.id.battery_warning, 13);
        sViewsWithIds.put(R.id.battery_indicator, 14);
        sViewsWithIds.put(R.id.signal_indicator, 15);
        sViewsWithIds.put(R.id.edit_version, 16);
        sViewsWithIds.put(R.id.container_trash, 17);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Views with bindings but no field in the base class: the root ScrollView (slot 0), the row
     * whose visibility follows hasFeatureRoomManagement and which calls onClickRoom (slot 1), and
     * the TextView showing the room name (slot 2).
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentDeviceTagLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 18 slots, one per index
        // used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceTagLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields (room name and room-management flag);
        // each cast assumes the view type found at that slot.
        super(bindingComponent, root, 2
            , (com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[16]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.SeekBar) bindings[9]
            , (com.galtalor.android.buzz.common.widget.SignalIndicatorImageView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the marker tags that mapBindings used to locate these views.
        this.behaviorTitleSection.setTag(null);
        this.detectionTitleSection.setTag(null);
        this.informationTitleSection.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Ties this binding to the root view so binding lookups on that root return it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Marks the binding fully dirty so the first rebind attaches the click listener and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 has no expression behind it (flag 3 below), and every mask in
                // executeBindings (0xc, 0xd, 0xe, 0x8) contains it, so setting it alone makes
                // every branch run.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views have not yet caught up with the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts; any other id returns false so the
        // caller knows it was not applied.
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel ViewModel) {
        // A new view model sets 0x4, which masks 0xc, 0xd and 0xe all include, so the next rebind
        // re-reads the sections, room name and room-management flag from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its view model property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is the
        // room-name field, 1 the room-management flag; returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoomName(((androidx.databinding.ObservableField<Object>) object), fieldId);
            case 1 :
                return onChangeViewModelHasFeatureRoomManagement(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRoomName(androidx.databinding.ObservableField<Object> ViewModelRoomName, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other property id
        // returns false.
        if (fieldId == com.galtalor.android.buzz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasFeatureRoomManagement(androidx.databinding.ObservableBoolean ViewModelHasFeatureRoomManagement, int fieldId) {
        if (fieldId == com.galtalor.android.buzz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock so changes arriving during this pass set
        // fresh bits and cause another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasFeatureRoomManagementGet = false;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelInformationTitleSection = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelDetectionTitleSection = null;
        androidx.databinding.ObservableField<Object> viewModelRoomName = null;
        java.lang.Object viewModelRoomNameGet = null;
        int viewModelHasFeatureRoomManagementViewVISIBLEViewGONE = 0;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelBehaviorTitleSection = null;
        com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelHasFeatureRoomManagement = null;

        // 0xf covers all four input bits; the branches below read only the model values that a set
        // bit calls for.
        if ((dirtyFlags & 0xfL) != 0) {


            // The section view models are not observable, so they are read only when the view
            // model changed (0x4) or on a full invalidate (0x8).
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.detectionTitleSection
                    viewModelDetectionTitleSection = viewModel.getDetectionTitleSection();
                    // read viewModel.informationTitleSection
                    viewModelInformationTitleSection = viewModel.getInformationTitleSection();
                    // read viewModel.behaviorTitleSection
                    viewModelBehaviorTitleSection = viewModel.getBehaviorTitleSection();
                }
            }
            // Example: a room-name change alone gives flags 0x1, which matches 0xd but not 0xc or
            // 0xe, so only the room name is re-read and only mboundView2 is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.roomName
                    viewModelRoomName = viewModel.getRoomName();
                }
                // Runs even when the field is null, so the listener moves from a replaced
                // observable to the new one or is dropped.
                updateRegistration(0, viewModelRoomName);


                // With no view model or no field, the text passed on stays null.
                if (viewModelRoomName != null) {
                    // read viewModel.roomName.get()
                    viewModelRoomNameGet = viewModelRoomName.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasFeatureRoomManagement
                    viewModelHasFeatureRoomManagement = viewModel.getHasFeatureRoomManagement();
                }
                // Registers the room-management flag as local field 1, matching case 1 in
                // onFieldChange.
                updateRegistration(1, viewModelHasFeatureRoomManagement);


                if (viewModelHasFeatureRoomManagement != null) {
                    // read viewModel.hasFeatureRoomManagement.get()
                    viewModelHasFeatureRoomManagementGet = viewModelHasFeatureRoomManagement.get();
                }
                // Bits 0x20 and 0x10 record which side of the VISIBLE/GONE choice applies.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelHasFeatureRoomManagementGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.hasFeatureRoomManagement ? View.VISIBLE : View.GONE
                    viewModelHasFeatureRoomManagementViewVISIBLEViewGONE = ((viewModelHasFeatureRoomManagementGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each write below uses the same mask as the read that filled its value, so a view is
        // touched only when its input was re-read.
        if ((dirtyFlags & 0xcL) != 0) {

            this.behaviorTitleSection.setViewModel(viewModelBehaviorTitleSection);
            this.detectionTitleSection.setViewModel(viewModelDetectionTitleSection);
            this.informationTitleSection.setViewModel(viewModelInformationTitleSection);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(viewModelHasFeatureRoomManagementViewVISIBLEViewGONE);
        }
        // The listener depends on no model value, so it is attached only on a full invalidate,
        // which the constructor requests.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The room name is an untyped Object, so it goes through the project's setText
            // adapter.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView2, viewModelRoomNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel viewModel = mViewModel;



        // With no view model set the click does nothing; sourceId is not checked because this
        // layout creates only callback 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickRoom();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.roomName
        flag 1 (0x2L): viewModel.hasFeatureRoomManagement
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.hasFeatureRoomManagement ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.hasFeatureRoomManagement ? View.VISIBLE : View.GONE
    flag mapping end*/
}
