/*
 * Connects the plug settings layout to its DeviceSettingsFragmentViewModel through bits in
 * mDirtyFlags: 0x1 marks the room name observable, 0x2 the room-management flag, 0x4 a new view
 * model and 0x8 a full invalidation. The constructor pulls the views out of the inflated hierarchy
 * and requests a first full bind. setViewModel and the observable callbacks routed through
 * onFieldChange only set bits and request a rebind. executeBindings later takes the bits once,
 * re-reads only the affected model properties and updates the matching views. Clicks on the room
 * row come back through _internalCallbackOnClick, which forwards them to the model.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quby.apps.toonSecurity.R;

/**
 * Implements the callback interface so the click listener created with id 1 reports to this
 * binding, which then looks up the current model at click time.
 */
public class FragmentDevicePlugLayoutBindingImpl extends FragmentDevicePlugLayoutBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slot in the bindings array the constructor receives; slots 4 to
        // 13 are filled by looking up these ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.editSSID, 5);
        sViewsWithIds.put(R.id.indicatorSSID, 6);
        sViewsWithIds.put(R.id.containerChangeWifi, 7);
        sViewsWithIds.put(R.id.powerText, 8);
        sViewsWithIds.put(R.id.picCharging, 9);
        sViewsWithIds.put(R.id.indicatorBattery, 10);
        sViewsWithIds.put(R.id.editMAC, 11);
        sViewsWithIds.put(R.id.editVersion, 12);
        sViewsWithIds.put(R.id.containerTrash, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mRootScrollView;
    /**
     * The room row; its visibility follows hasFeatureRoomManagement and it carries the room click
     * listener.
     */
    @NonNull
    private final android.widget.LinearLayout mRoomContainer;
    @NonNull
    private final android.widget.TextView mRoomNameText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mRoomClickListener;

    /**
     * Pending-change bits, read and written only under synchronized(this). The start value -1 has
     * every bit set, so hasPendingBindings reports true from construction; the constructor then
     * narrows it to 0x8 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentDevicePlugLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into a 14-slot array before the private constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDevicePlugLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 for roomName and 1 for hasFeatureRoomManagement,
        // matching onFieldChange; the array indices match sViewsWithIds, for example index 7 is
        // containerChangeWifi.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[12]
            , (com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView) bindings[10]
            , (com.galtalor.android.buzz.common.widget.WifiIndicatorImageView) bindings[6]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[4]
            );
        // Clears the tags of the views taken from slots 0 to 3.
        this.informationTitleSection.setTag(null);
        this.mRootScrollView = (android.widget.ScrollView) bindings[0];
        this.mRootScrollView.setTag(null);
        this.mRoomContainer = (android.widget.LinearLayout) bindings[1];
        this.mRoomContainer.setTag(null);
        this.mRoomNameText = (android.widget.TextView) bindings[2];
        this.mRoomNameText.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding on that view can find
        // it.
        setRootTag(root);
        // listeners
        mRoomClickListener = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first executeBindings binds every view, including
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 falls inside every mask executeBindings tests (0xc,
                // 0xd, 0xe and 0x8), so any other bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view has not yet caught up with the model.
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
            // Variable id 1 is the only one this layout accepts; a value of another type fails the
            // cast with ClassCastException.
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind the bit triggers reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xc, 0xd and 0xe, so every model-driven view refreshes, while the
            // 0x8-only listener step is skipped.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoomName((androidx.databinding.ObservableField<Object>) object, fieldId);
            case 1 :
                return onChangeViewModelHasFeatureRoomManagement((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRoomName(androidx.databinding.ObservableField<Object> ViewModelRoomName, int fieldId) {
        // Only fieldId 0, the observable's whole-value change, marks the room name stale; any
        // other id returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, but it sets 0x2, which only the 0xe mask covers, so only the room row's
     * visibility is rebound.
     */
    private boolean onChangeViewModelHasFeatureRoomManagement(androidx.databinding.ObservableBoolean ViewModelHasFeatureRoomManagement, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so bits set while the views are
            // updating stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelRoomNameGet = null;
        int viewModelHasFeatureRoomManagementViewVISIBLEViewGONE = 0;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelInformationTitleSection = null;
        // The model is read once into a local, so the whole pass uses one model even if
        // setViewModel runs meanwhile.
        com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Object> viewModelRoomName = null;
        androidx.databinding.ObservableBoolean viewModelHasFeatureRoomManagement = null;
        boolean viewModelHasFeatureRoomManagementGet = false;

        // 0xf covers all four bits; when none is set, no model property is read.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc means a new model or a full invalidation; the title section model has no
            // observable slot, so only these two cases refresh it.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.informationTitleSection
                    viewModelInformationTitleSection = viewModel.getInformationTitleSection();
                }
            }
            // 0xd adds the room name bit. For example, a roomName change sets only 0x1: 0x1 & 0xd
            // is non-zero, so the name is re-read, while 0x1 & 0xc and 0x1 & 0xe are zero, so the
            // title and the row visibility are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.roomName
                    viewModelRoomName = viewModel.getRoomName();
                }
                // Registers even when the model or the field is null, so slot 0 always follows the
                // current model's roomName and stops observing one from an earlier model.
                updateRegistration(0, viewModelRoomName);

                if (viewModelRoomName != null) {
                    // read viewModel.roomName.get()
                    viewModelRoomNameGet = viewModelRoomName.get();
                }
            }
            // 0xe covers the room-management flag, a new model or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasFeatureRoomManagement
                    viewModelHasFeatureRoomManagement = viewModel.getHasFeatureRoomManagement();
                }
                updateRegistration(1, viewModelHasFeatureRoomManagement);

                // A null observable leaves the flag false, which hides the room row (View.GONE).
                if (viewModelHasFeatureRoomManagement != null) {
                    // read viewModel.hasFeatureRoomManagement.get()
                    viewModelHasFeatureRoomManagementGet = viewModelHasFeatureRoomManagement.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelHasFeatureRoomManagementGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read viewModel.hasFeatureRoomManagement.get() ? View.VISIBLE : View.GONE
                    viewModelHasFeatureRoomManagementViewVISIBLEViewGONE = ((viewModelHasFeatureRoomManagementGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.informationTitleSection.setViewModel(viewModelInformationTitleSection);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mRoomContainer.setVisibility(viewModelHasFeatureRoomManagementViewVISIBLEViewGONE);
        }
        // The listener is attached only on full invalidation, in practice once after construction,
        // because it never changes with the model.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mRoomContainer.setOnClickListener(mRoomClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The room name is an Object, so it goes through the app's DataBindingAdapters.setText
            // rather than the platform TextView adapter.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mRoomNameText, viewModelRoomNameGet);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // localize variables for thread safety
        // viewModel
        com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = false;



        // Uses a local copy of the model, so a concurrent setViewModel(null) cannot make it null
        // between the check and the call.
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {




            // A click while no model is set is silently dropped.
            viewModel.onClickRoom();
        }
    }

}
