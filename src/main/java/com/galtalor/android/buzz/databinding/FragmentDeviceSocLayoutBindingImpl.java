/*
 * Concrete binding for the device screen that wires four section headers, a room row and its label
 * to DeviceSettingsFragmentViewModel. Pending work is kept as bits in mDirtyFlags: setViewModel,
 * invalidateAll and changes to the two observed fields (roomName and hasFeatureRoomManagement)
 * each set a bit and request a rebind. executeBindings later takes the bits and updates only the
 * views they cover. The observed fields are re-registered on each pass that reads them, so
 * replacing the view model moves the listeners. A room-row click goes through mCallback1 to
 * onClickRoom.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quby.apps.toonSecurity.R;

/**
 * Implements the click-callback listener interface so one dispatch method serves the listener
 * object built in the constructor.
 */
public class FragmentDeviceSocLayoutBindingImpl extends FragmentDeviceSocLayoutBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so null is handed to mapBindings.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; slots 0 to 6
        // are absent here and hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.txt_name, 8);
        sViewsWithIds.put(R.id.edit_name, 9);
        sViewsWithIds.put(R.id.video_container_soc, 10);
        sViewsWithIds.put(R.id.spinner_video_quality, 11);
        sViewsWithIds.put(R.id.spinner_night_vision, 12);
        sViewsWithIds.put(R.id.switch_hdr, 13);
        sViewsWithIds.put(R.id.container_change_detection, 14);
        sViewsWithIds.put(R.id.switch_autoprotect, 15);
        sViewsWithIds.put(R.id.container_trigger_siren, 16);
        sViewsWithIds.put(R.id.switch_siren_off, 17);
        sViewsWithIds.put(R.id.container_lighting, 18);
        sViewsWithIds.put(R.id.switch_sound, 19);
        sViewsWithIds.put(R.id.switch_light, 20);
        sViewsWithIds.put(R.id.container_test_siren, 21);
        sViewsWithIds.put(R.id.container_alarm, 22);
        sViewsWithIds.put(R.id.switch_alarm, 23);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.txt_wifi_qual, 24);
        sViewsWithIds.put(R.id.edit_SSID, 25);
        sViewsWithIds.put(R.id.wifi_indicator, 26);
        sViewsWithIds.put(R.id.container_change_wifi, 27);
        sViewsWithIds.put(R.id.container_power, 28);
        sViewsWithIds.put(R.id.text_power, 29);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.pic_power, 30);
        sViewsWithIds.put(R.id.edit_mac, 31);
        sViewsWithIds.put(R.id.edit_version_cam, 32);
        sViewsWithIds.put(R.id.container_trash, 33);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollContainer;
    /**
     * Private because only executeBindings drives them: the row gets its click listener and
     * visibility, the label its text.
     */
    @NonNull
    private final android.widget.LinearLayout roomContainer;
    @NonNull
    private final android.widget.TextView roomNameText;
    /**
     * Built once in the constructor and attached on the first binding pass; it reports clicks back
     * with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * 34 is the length of the bindings array, one slot for each index 0 to 33 read below.
     */
    public FragmentDeviceSocLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceSocLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange.
        // Slots must agree with sViewsWithIds; for example progress comes from slot 7, the slot
        // its id maps to.
        super(bindingComponent, root, 2
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[16]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[4]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[32]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[6]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Spinner) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[3]
            , (com.galtalor.android.buzz.common.widget.WifiIndicatorImageView) bindings[26]
            );
        // Clears the tags mapBindings used to locate the bound views.
        this.behaviorTitleSection.setTag(null);
        this.detectionTitleSection.setTag(null);
        this.informationTitleSection.setTag(null);
        this.scrollContainer = (android.widget.ScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        this.roomContainer = (android.widget.LinearLayout) bindings[1];
        this.roomContainer.setTag(null);
        this.roomNameText = (android.widget.TextView) bindings[2];
        this.roomNameText.setTag(null);
        this.videoTitleSection.setTag(null);
        // Marks the root so a later lookup on this view can find this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x8, the one that attaches mCallback1; it runs after the listener exists
        // so the first pass has a non-null listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x8 alone still reaches every update branch in
                // executeBindings because each mask (0xc, 0xd, 0xe) contains it, and it replaces
                // the all-ones start value with a single bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because mDirtyFlags is set by the setter and field callbacks and cleared by
        // executeBindings; any set bit means a pass is still owed.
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel) variable);
        }
        else {
            // Unknown ids return false rather than throwing, so callers can offer variables this
            // layout does not declare.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel ViewModel) {
        // Assigned before the bit is set, so a pass that sees 0x4 reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's viewModel property, then schedules a pass. Example:
        // with only 0x4 set the pass refreshes headers, room name and visibility (0x4 falls in
        // 0xc, 0xd and 0xe) but skips the click listener, since 0x4 & 0x8 is zero.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for roomName, 1 for
        // hasFeatureRoomManagement; returning true tells the runtime a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoomName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasFeatureRoomManagement((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRoomName(androidx.databinding.ObservableField<java.lang.String> ViewModelRoomName, int fieldId) {
        // 0 means that the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Of the masks in executeBindings only 0xd contains 0x1, so this change
                    // refreshes just the room name.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasFeatureRoomManagement(androidx.databinding.ObservableBoolean ViewModelHasFeatureRoomManagement, int fieldId) {
        // Any fieldId other than 0 is ignored and reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only mask 0xe contains 0x2, so this change recomputes just the row's
                    // visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; changes arriving during the pass set fresh bits and
        // schedule another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: headers get null
        // models, the room text gets null and the row is hidden.
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelInformationTitleSection = null;
        java.lang.Object viewModelRoomNameGet = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelRoomName = null;
        boolean viewModelHasFeatureRoomManagementGet = false;
        int viewModelHasFeatureRoomManagementViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelHasFeatureRoomManagement = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelDetectionTitleSection = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelBehaviorTitleSection = null;
        com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel viewModel = mViewModel;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelVideoTitleSection = null;

        // 0xf covers the four request bits, so nothing is read when none is pending.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {
                    // Header models are read only on a view-model change or full invalidation;
                    // they are not observed, so replacing them on the same view model shows
                    // nothing until one of those happens.
                    if (viewModel != null) {
                        // read viewModel.getInformationTitleSection()
                        viewModelInformationTitleSection = viewModel.getInformationTitleSection();
                        // read viewModel.getDetectionTitleSection()
                        viewModelDetectionTitleSection = viewModel.getDetectionTitleSection();
                        // read viewModel.getBehaviorTitleSection()
                        viewModelBehaviorTitleSection = viewModel.getBehaviorTitleSection();
                        // read viewModel.getVideoTitleSection()
                        viewModelVideoTitleSection = viewModel.getVideoTitleSection();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomName
                        viewModelRoomName = viewModel.getRoomName();
                    }
                    // Runs even when the observable is null, which detaches the listener from any
                    // earlier observable so an old view model's room name stops triggering passes.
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
                    // Same re-registration for slot 1; a null here leaves the boolean false and
                    // the row hidden.
                    updateRegistration(1, viewModelHasFeatureRoomManagement);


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
                    // read viewModel.hasFeatureRoomManagement ? View.VISIBLE : View.GONE
                    viewModelHasFeatureRoomManagementViewVISIBLEViewGONE = ((viewModelHasFeatureRoomManagementGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // All four headers update together because their models come from the same read.
        if ((dirtyFlags & 0xcL) != 0) {
            this.behaviorTitleSection.setViewModel(viewModelBehaviorTitleSection);
            this.detectionTitleSection.setViewModel(viewModelDetectionTitleSection);
            this.informationTitleSection.setViewModel(viewModelInformationTitleSection);
            this.videoTitleSection.setViewModel(viewModelVideoTitleSection);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Depends only on 0x8, never on the view model; the null check lives in the click
            // handler instead.
            this.roomContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: hasFeatureRoomManagement true gives View.VISIBLE; false, a null observable
            // or a null view model all give View.GONE.
            this.roomContainer.setVisibility(viewModelHasFeatureRoomManagementViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Passes the raw Object from roomName.get(), possibly null, to the app's setText
            // adapter.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.roomNameText, viewModelRoomNameGet);
        }
    }

    /**
     * sourceId is not checked because the only callback this class builds uses id 1; with no view
     * model set the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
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
