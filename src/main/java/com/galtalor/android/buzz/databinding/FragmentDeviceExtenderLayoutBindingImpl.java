/*
 * Binds the extender settings layout to a DeviceSettingsFragmentViewModel. Only the room row and
 * the room name text are driven by the model. Changes only set bits in mDirtyFlags: 0x1 for the
 * room name, 0x2 for the room-management flag, 0x4 for a new view model and 0x8 for a full
 * refresh. executeBindings takes and clears those bits, rereads only what they cover, and then
 * sets the listener, visibility and text. Clicks on the room row go through mCallback2 to
 * _internalCallbackOnClick and on to the current view model.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quby.apps.toonSecurity.R;

public class FragmentDeviceExtenderLayoutBindingImpl extends FragmentDeviceExtenderLayoutBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 11 are filled by view ID; slots 0 to 2 are the root, room row and room text,
     * whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.edit_name, 4);
        sViewsWithIds.put(R.id.informationTitleSection, 5);
        sViewsWithIds.put(R.id.signal_indicator, 6);
        sViewsWithIds.put(R.id.text_power, 7);
        sViewsWithIds.put(R.id.pic_charging, 8);
        sViewsWithIds.put(R.id.battery_indicator, 9);
        sViewsWithIds.put(R.id.edit_version, 10);
        sViewsWithIds.put(R.id.container_trash, 11);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 1, the room row: it gets the click listener and its visibility follows the
     * room-management flag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slot 2: the room name text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The one click callback, with source ID 1; it is attached only when bit 0x8 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentDeviceExtenderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, indexes 0 to 11, matching the highest ID slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceExtenderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives observable slot 0 to the room name and slot 1 to the room-management flag.
        super(bindingComponent, root, 2
            , (com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[3]
            , (com.galtalor.android.buzz.common.widget.SignalIndicatorImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so a later lookup for that view finds it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Bit 0x8 makes the first pass apply the listener, text and visibility even with no view
        // model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, which replaces the all-ones starting value; 0x8 lies in every mask
                // tested below, so one bit refreshes everything.
                mDirtyFlags = 0x8L;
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
        // ID 1 is the viewModel variable; any other ID returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is inside masks 0xd and 0xe, so a new model refreshes the room text and the row
     * visibility, but not the listener. A null model hides the row and passes null text.
     */
    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by registration slot; an unknown slot returns false, so no rebind
        // happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoomName((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelHasFeatureRoomManagement((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRoomName(androidx.databinding.ObservableField<java.lang.Object> ViewModelRoomName, int fieldId) {
        // Only fieldId 0, the whole-value change, sets bit 0x1 and rewrites the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasFeatureRoomManagement(androidx.databinding.ObservableBoolean ViewModelHasFeatureRoomManagement, int fieldId) {
        // Bit 0x2 is read only by mask 0xe, so a change here affects only the row's visibility.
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
        // Taking and clearing the flags under the lock keeps bits set during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Object> viewModelRoomName = null;
        java.lang.Object viewModelRoomNameGet = null;
        int viewModelHasFeatureRoomManagementViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelHasFeatureRoomManagement = null;
        com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8. For example, dirtyFlags 0x2 fails this test, so the room
            // name is not reread.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomName
                        viewModelRoomName = viewModel.getRoomName();
                    }
                    // Registering slot 0 with the current observable, even null, moves the
                    // listener off the previous model's field.
                    updateRegistration(0, viewModelRoomName);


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
                    // Moves the slot 1 registration to the current model's flag, so a replaced
                    // model's flag no longer triggers rebinds.
                    updateRegistration(1, viewModelHasFeatureRoomManagement);


                    boolean viewModelHasFeatureRoomManagementGet = false;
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
                    // A null model or null flag gives false and therefore GONE.
                    viewModelHasFeatureRoomManagementViewVISIBLEViewGONE = ((viewModelHasFeatureRoomManagementGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Reattached only on a full refresh; the callback reads mViewModel at click time
            // anyway.
            this.mboundView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(viewModelHasFeatureRoomManagementViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the ObservableField's raw value, which may be null.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView2, viewModelRoomNameGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Uses whatever model is current at click time; with no model the click does nothing.
        com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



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
        flag 4 (0x10L): viewModel.hasFeatureRoomManagement.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.hasFeatureRoomManagement.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
