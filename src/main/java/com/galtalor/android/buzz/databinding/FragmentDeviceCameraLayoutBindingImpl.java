/*
 * Binds the camera settings layout to a DeviceSettingsFragmentViewModel and keeps the views in
 * step with it. The public constructor maps 36 view slots and hands the typed views to the base
 * class. After that, every change only sets bits in mDirtyFlags: 0x1 for the room name, 0x2 for
 * the room-management flag, 0x4 for a new view model and 0x8 for a full refresh. executeBindings
 * takes and clears those bits, rereads only the values they cover, and writes them into the four
 * title cells, the room row's visibility and listener, and the room name text. Clicks on the room
 * row reach the view model through mCallback2 and _internalCallbackOnClick.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quby.apps.toonSecurity.R;

public class FragmentDeviceCameraLayoutBindingImpl extends FragmentDeviceCameraLayoutBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots in the bindings array; this fills slots 7 to 35, while slots 0 to 6
     * are absent here and are the views whose binding tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.txt_name, 8);
        sViewsWithIds.put(R.id.edit_name, 9);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.video_container_camera, 10);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.enableHD, 11);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.switch_HD, 12);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.video_container_sic, 13);
        sViewsWithIds.put(R.id.spinner_video_quality, 14);
        sViewsWithIds.put(R.id.spinner_night_vision, 15);
        sViewsWithIds.put(R.id.container_change_detection, 16);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.container_smoke_alarm_v2, 17);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.spinner_smoke_alarm, 18);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.txt_smoke_detection, 19);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.container_sound, 20);
        sViewsWithIds.put(R.id.switch_sound, 21);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.enableLED, 22);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.switch_LED, 23);
        sViewsWithIds.put(R.id.container_alarm, 24);
        sViewsWithIds.put(R.id.switch_alarm, 25);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.txt_wifi_qual, 26);
        sViewsWithIds.put(R.id.edit_SSID, 27);
        sViewsWithIds.put(R.id.wifi_indicator, 28);
        sViewsWithIds.put(R.id.container_change_wifi, 29);
        sViewsWithIds.put(R.id.container_power, 30);
        sViewsWithIds.put(R.id.text_power, 31);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.pic_power, 32);
        sViewsWithIds.put(R.id.edit_mac, 33);
        sViewsWithIds.put(R.id.edit_version_cam, 34);
        sViewsWithIds.put(R.id.container_trash, 35);
    }
    /**
     * Slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 1, the room row: executeBindings sets its click listener and shows or hides it from the
     * room-management flag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slot 2: executeBindings writes the room name here through DataBindingAdapters.setText.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The one click callback, with source ID 1; executeBindings attaches it to the room row only
     * when bit 0x8 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root view and fills a 36-entry array, indexes 0 to 35, which the
     * private constructor then casts entry by entry.
     */
    public FragmentDeviceCameraLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceCameraLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can register: slot 0 for the room
        // name and slot 1 for the room-management flag, which are the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[35]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[4]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[6]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.Spinner) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[3]
            , (com.galtalor.android.buzz.common.widget.WifiIndicatorImageView) bindings[28]
            );
        // The binding tags on these views were only needed to locate them during mapping, so they
        // are cleared here.
        this.behaviorTitleSection.setTag(null);
        this.detectionTitleSection.setTag(null);
        this.informationTitleSection.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.videoTitleSection.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8 and schedules the first pass, so the listener, room text and room row
        // visibility are applied even before any view model is set.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than ORing it in; this also replaces the all-ones starting value while
     * the constructor runs. Because 0x8 lies inside every mask executeBindings tests (0xd, 0xc,
     * 0xe and 0x8), this single bit recomputes every binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set, from a change until the next executeBindings
     * zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * ID 1 is the viewModel variable; any other ID returns false, telling the caller this layout
     * has no such variable. An object of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
     * Bit 0x4 is inside masks 0xd, 0xc and 0xe, so a new model refreshes the room text, the title
     * cells and the visibility, but does not reattach the listener. A null model is accepted: the
     * text gets null, every title cell gets null and the room row goes GONE.
     */
    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its viewModel property (ID 1) changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration fires. localFieldId picks
     * the registration slot, and the result is true only when the change needs a rebind; an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoomName((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelHasFeatureRoomManagement((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRoomName(androidx.databinding.ObservableField<java.lang.Object> ViewModelRoomName, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; bit 0x1 then
        // refreshes only the room name text. Any other property ID is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the room name handler, but bit 0x2 is read only by mask 0xe, so this change
     * touches nothing but the room row's visibility.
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
        // Copying and zeroing the flags in one synchronized block means changes that arrive during
        // this pass set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Object> viewModelRoomName = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelInformationTitleSection = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelVideoTitleSection = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelBehaviorTitleSection = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelDetectionTitleSection = null;
        java.lang.Object viewModelRoomNameGet = null;
        int viewModelHasFeatureRoomManagementViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelHasFeatureRoomManagement = null;
        com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together. For example, a room name change alone gives 0x1:
            // that passes 0xd but fails 0xc and 0xe, so only the text is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomName
                        viewModelRoomName = viewModel.getRoomName();
                    }
                    // Registering slot 0 with the current observable, even when it is null, moves
                    // the listener off the previous model's room name, so that old field stops
                    // triggering rebinds.
                    updateRegistration(0, viewModelRoomName);


                    if (viewModelRoomName != null) {
                        // read viewModel.roomName.get()
                        viewModelRoomNameGet = viewModelRoomName.get();
                    }
            }
            // 0xc is 0x4 and 0x8 only. The title cell models are read through plain getters with
            // no observable registration, so they refresh only on a new model or a full
            // invalidate.
            if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.informationTitleSection
                        viewModelInformationTitleSection = viewModel.getInformationTitleSection();
                        // read viewModel.videoTitleSection
                        viewModelVideoTitleSection = viewModel.getVideoTitleSection();
                        // read viewModel.behaviorTitleSection
                        viewModelBehaviorTitleSection = viewModel.getBehaviorTitleSection();
                        // read viewModel.detectionTitleSection
                        viewModelDetectionTitleSection = viewModel.getDetectionTitleSection();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8 together: a flag change, a new model or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasFeatureRoomManagement
                        viewModelHasFeatureRoomManagement = viewModel.getHasFeatureRoomManagement();
                    }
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
                    // A null model or a null flag leaves the value false, so the row becomes GONE;
                    // a flag whose get() returns true gives View.VISIBLE.
                    viewModelHasFeatureRoomManagementViewVISIBLEViewGONE = ((viewModelHasFeatureRoomManagementGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.behaviorTitleSection.setViewModel(viewModelBehaviorTitleSection);
            this.detectionTitleSection.setViewModel(viewModelDetectionTitleSection);
            this.informationTitleSection.setViewModel(viewModelInformationTitleSection);
            this.videoTitleSection.setViewModel(viewModelVideoTitleSection);
        }
        // Attaches the listener only on the first pass and after invalidateAll. This is enough
        // because the callback reads mViewModel when the click happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
        }
        // Uses the same 0xe mask as the computation above, so the value applied here is always the
        // one just computed and never the initial 0.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(viewModelHasFeatureRoomManagementViewVISIBLEViewGONE);
        }
        // The room name arrives as a raw Object from the ObservableField and may be null.
        if ((dirtyFlags & 0xdL) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView2, viewModelRoomNameGet);
        }
    }
    /**
     * Reads mViewModel at click time, so it follows the model set most recently; with no model the
     * click does nothing. sourceId is not checked because 1 is the only callback ID.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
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
