/*
 * Keeps the room row of the single-device settings layout in step with
 * DeviceSettingsFragmentViewModel and pushes the seven cell view models into their cells. Changes
 * are recorded as bits in mDirtyFlags: 0x1 when roomName changes, 0x2 when
 * hasFeatureRoomManagement changes, 0x4 when a new view model is set, and 0x8 on full
 * invalidation. executeBindings later takes and clears those bits and updates only the views whose
 * masks match. The two observables are watched through local slots 0 and 1, whose callbacks arrive
 * in onFieldChange, and taps on the room container come back through _internalCallbackOnClick to
 * the view model's onClickRoom.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel;
import com.galtalor.android.buzz.common.helper.DataBindingAdapters;
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.galtalor.android.buzz.common.widget.WifiIndicatorImageView;
import com.galtalor.android.buzz.generated.callback.OnClickListener;
import com.quby.apps.toonSecurity.R;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel;
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCell;
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchDescriptionCellViewModel;

/**
 * Implements OnClickListener.Listener so the click listener it creates can call back into this
 * binding with a numeric source id.
 */
public class FragmentDeviceOneLayoutBindingImpl extends FragmentDeviceOneLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 10 to 28 of the bindings array. Slots 0 to 9 have no entry
     * here and are filled by mapBindings from the layout's tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.nameEditText, 11);
        sViewsWithIds.put(R.id.videoQualitySpinner, 12);
        sViewsWithIds.put(R.id.nightModeSpinner, 13);
        sViewsWithIds.put(R.id.motionDetectionContainer, 14);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.smokeAlarmV2Container, 15);
        sViewsWithIds.put(R.id.smokeAlarmSpinner, 16);
        sViewsWithIds.put(R.id.triggerSirenContainer, 17);
        sViewsWithIds.put(R.id.testSirenContainer, 18);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.wifiQualityText, 19);
        sViewsWithIds.put(R.id.ssidEditText, 20);
        sViewsWithIds.put(R.id.wifiIndicator, 21);
        sViewsWithIds.put(R.id.changeWifiContainer, 22);
        sViewsWithIds.put(R.id.powerText, 23);
        sViewsWithIds.put(R.id.batteryCharging, 24);
        sViewsWithIds.put(R.id.batteryIndicator, 25);
        sViewsWithIds.put(R.id.macEditText, 26);
        sViewsWithIds.put(R.id.versionEditText, 27);
        sViewsWithIds.put(R.id.trashContainer, 28);
    }
    // views
    @NonNull
    private final ScrollView rootScroll;
    /**
     * Slots 0 to 2 have no public field in the base class, so this subclass keeps its own
     * references to the scroll root, the room row and the room label.
     */
    @NonNull
    private final LinearLayout roomContainer;
    @NonNull
    private final TextView roomNameText;
    // listeners
    @Nullable
    private final View.OnClickListener roomClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root once and returns a 29-element array (slots 0 to 28) holding every
     * bound view, which the private constructor then hands out. The all-ones starting value of
     * mDirtyFlags is replaced by 0x8 when that constructor calls invalidateAll.
     */
    public FragmentDeviceOneLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceOneLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, which matches the two observable slots later used by
        // updateRegistration, and gives the base class its views cast from their array slots.
        super(bindingComponent, root, 2
            , (TitleSwitchDescriptionCell) bindings[5]
            , (ImageView) bindings[24]
            , (BatteryIndicatorImageView) bindings[25]
            , (SimpleTextCell) bindings[6]
            , (LinearLayout) bindings[22]
            , (SimpleTextCell) bindings[4]
            , (SimpleTextCell) bindings[9]
            , (TitleSwitchDescriptionCell) bindings[8]
            , (EditText) bindings[26]
            , (LinearLayout) bindings[14]
            , (EditText) bindings[11]
            , (Spinner) bindings[13]
            , (TextView) bindings[23]
            , (ProgressBar) bindings[10]
            , (Spinner) bindings[16]
            , (LinearLayout) bindings[15]
            , (TitleSwitchDescriptionCell) bindings[7]
            , (EditText) bindings[20]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[28]
            , (LinearLayout) bindings[17]
            , (EditText) bindings[27]
            , (Spinner) bindings[12]
            , (SimpleTextCell) bindings[3]
            , (WifiIndicatorImageView) bindings[21]
            , (TextView) bindings[19]
            );
        // Tags on the tagged views in slots 0 to 9 are cleared once mapping has used them.
        this.autoprotectTitleSwitch.setTag(null);
        this.behaviorTitleSection.setTag(null);
        this.detectionTitleSection.setTag(null);
        this.informationTitleSection.setTag(null);
        this.lightTitleSwitch.setTag(null);
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.roomContainer = (LinearLayout) bindings[1];
        this.roomContainer.setTag(null);
        this.roomNameText = (TextView) bindings[2];
        this.roomNameText.setTag(null);
        this.soundTitleSwitch.setTag(null);
        this.videoTitleSection.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that root
        // later.
        setRootTag(root);
        // listeners
        roomClickListener = new OnClickListener(this, 1);
        // The listener above is built with source id 1 and reports room clicks through
        // _internalCallbackOnClick. invalidateAll then sets mDirtyFlags to exactly 0x8 and
        // requests the first rebind, so every block in executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns the value instead of ORing it in: 0x8 alone matches every mask in
        // executeBindings, so any other pending bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left by setViewModel, an observable change or invalidateAll means
        // executeBindings has not yet used it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 (viewModel) is accepted; any other id returns false and leaves the
        // binding untouched. A value that is not a DeviceSettingsFragmentViewModel throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // variable id 1: viewModel
        if (1 == variableId) {
            setViewModel((DeviceSettingsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceSettingsFragmentViewModel viewModel) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 matches masks 0xd, 0xe and 0xc. The next pass therefore re-reads the room
            // name, the room visibility and all seven cell view models, but does not touch the
            // click listener.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged(1) tells observers of this binding that the viewModel property
        // changed; requestRebind schedules executeBindings instead of running it here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 for roomName and 1 for
        // hasFeatureRoomManagement. Returning true marks the binding dirty so that a rebind is
        // requested; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoomName((ObservableField<Object>) object, fieldId);
            case 1 :
                return onChangeViewModelHasFeatureRoomManagement((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRoomName(ObservableField<Object> ViewModelRoomName, int fieldId) {
        // field id 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasFeatureRoomManagement(ObservableBoolean ViewModelHasFeatureRoomManagement, int fieldId) {
        // field id 0: any property changed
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
        // Flags are copied and zeroed under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasFeatureRoomManagementGetBoolean0 = false;
        int viewModelHasFeatureRoomManagementViewGONEViewVISIBLE = 0;
        Object viewModelRoomNameGet = null;
        DeviceSettingsFragmentViewModel viewModel = mViewModel;
        ObservableField<Object> viewModelRoomName = null;
        ObservableBoolean viewModelHasFeatureRoomManagement = null;
        TitleSwitchDescriptionCellViewModel viewModelLightTitleSwitch = null;
        SimpleTextCellViewModel viewModelBehaviorTitleSection = null;
        TitleSwitchDescriptionCellViewModel viewModelAutoprotectTitleSwitch = null;
        SimpleTextCellViewModel viewModelDetectionTitleSection = null;
        TitleSwitchDescriptionCellViewModel viewModelSoundTitleSwitch = null;
        SimpleTextCellViewModel viewModelInformationTitleSection = null;
        SimpleTextCellViewModel viewModelVideoTitleSection = null;

        // 0xf covers the four bits that drive the two observable reads below.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means roomName changed, a new view model, or full invalidation. With a null view
            // model, viewModelRoomName stays null and the text is later set from a null value.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roomName
                        viewModelRoomName = viewModel.getRoomName();
                    }
                    // Registering again on each pass keeps slot 0 on the observable of the current
                    // model; passing null drops the earlier listener, so swapping models stops
                    // updates from the old one.
                    updateRegistration(0, viewModelRoomName);


                    if (viewModelRoomName != null) {
                        // read viewModel.roomName.get()
                        viewModelRoomNameGet = viewModelRoomName.get();
                    }
            }
            // 0xe means hasFeatureRoomManagement changed, a new view model, or full invalidation.
            // A missing model or observable leaves the flag false, so true gives View.VISIBLE
            // while false or null gives View.GONE, and the room row then takes no space.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasFeatureRoomManagement
                        viewModelHasFeatureRoomManagement = viewModel.getHasFeatureRoomManagement();
                    }
                    updateRegistration(1, viewModelHasFeatureRoomManagement);


                    if (viewModelHasFeatureRoomManagement != null) {
                        // read viewModel.hasFeatureRoomManagement.get()
                        viewModelHasFeatureRoomManagementGetBoolean0 = viewModelHasFeatureRoomManagement.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelHasFeatureRoomManagementGetBoolean0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.hasFeatureRoomManagement.get() ? View.VISIBLE : View.GONE
                    viewModelHasFeatureRoomManagementViewGONEViewVISIBLE = ((viewModelHasFeatureRoomManagementGetBoolean0) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // 0xc means a new view model or full invalidation. The seven cell view models come from
        // plain getters, not observables, so they are re-read only when the whole model changes;
        // with a null model every cell receives null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.videoTitleSection
                    viewModelVideoTitleSection = viewModel.getVideoTitleSection();
                    // read viewModel.detectionTitleSection
                    viewModelDetectionTitleSection = viewModel.getDetectionTitleSection();
                    // read viewModel.lightTitleSwitch
                    viewModelLightTitleSwitch = viewModel.getLightTitleSwitch();
                    // read viewModel.soundTitleSwitch
                    viewModelSoundTitleSwitch = viewModel.getSoundTitleSwitch();
                    // read viewModel.informationTitleSection
                    viewModelInformationTitleSection = viewModel.getInformationTitleSection();
                    // read viewModel.autoprotectTitleSwitch
                    viewModelAutoprotectTitleSwitch = viewModel.getAutoprotectTitleSwitch();
                    // read viewModel.behaviorTitleSection
                    viewModelBehaviorTitleSection = viewModel.getBehaviorTitleSection();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Each cell gets its own view model; this binding does not watch for changes inside
            // those cell models.
            this.autoprotectTitleSwitch.setViewModel(viewModelAutoprotectTitleSwitch);
            this.behaviorTitleSection.setViewModel(viewModelBehaviorTitleSection);
            this.detectionTitleSection.setViewModel(viewModelDetectionTitleSection);
            this.informationTitleSection.setViewModel(viewModelInformationTitleSection);
            this.lightTitleSwitch.setViewModel(viewModelLightTitleSwitch);
            this.soundTitleSwitch.setViewModel(viewModelSoundTitleSwitch);
            this.videoTitleSection.setViewModel(viewModelVideoTitleSection);
        }
        // The click listener is attached only on full invalidation (0x8) because it does not
        // depend on the view model; the model is checked for null when the click happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.roomContainer.setOnClickListener(roomClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.roomContainer.setVisibility(viewModelHasFeatureRoomManagementViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The raw Object read from roomName is passed on and may be null.
            DataBindingAdapters.setText(this.roomNameText, viewModelRoomNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DeviceSettingsFragmentViewModel viewModel = mViewModel;



        // sourceId is not examined because roomClickListener, with id 1, is the only callback.
        // Reading mViewModel once into a local means the null check and the call use the same
        // object.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // A click that arrives before any view model is set does nothing.
            viewModel.onClickRoom();
        }
    }
}
