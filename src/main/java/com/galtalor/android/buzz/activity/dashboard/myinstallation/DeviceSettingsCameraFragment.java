/*
 * Edits the settings of a video device, with one screen serving two kinds: LorvivikProtectSic
 * devices and all others. fillFormFields copies the device's label, network details and global
 * settings into the bound widgets, builds the three spinners and picks the visible sections by
 * that type check. createSettingsUpdateObject reads the same widgets back into an
 * UpdaterDeviceSettings. onCreateView hooks every editable widget to the base class's toolbar
 * listeners. Trash, power and reboot or shutdown results all go through DialogHelper dialogs, and
 * the view model is handed to the base class through setDeviceSettingsViewModel.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.LorvivikViewModel;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.Utils;
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter;
import com.galtalor.android.buzz.common.widget.WifiIndicatorImageView;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectSic;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings;

import java.util.ArrayList;
import java.util.Map;

public class DeviceSettingsCameraFragment extends AbstractDeviceSettingsFragment {
    /**
     * Passed as 0 for several int arguments of the power dialog in onToolbarPowerClick.
     */
    public static final int DEFAULT_VALUE = 0;

    @BindView(com.quby.apps.toonSecurity.R.id.edit_name)
    EditText editName;
    @BindView(R.id.switch_HD)
    SwitchCompat camHDSwitch;
    @BindView(R.id.video_container_sic)
    LinearLayout layoutVideoSic;
    @BindView(R.id.video_container_camera)
    LinearLayout layoutVideoCam;
    @BindView(R.id.container_sound)
    LinearLayout layoutSound;
    @BindView(com.quby.apps.toonSecurity.R.id.spinner_video_quality)
    Spinner videoQualitySpinner;
    @BindView(R.id.switch_LED)
    SwitchCompat camLEDSwitch;
    @BindView(com.quby.apps.toonSecurity.R.id.edit_SSID)
    EditText mWifiSSID;
    @BindView(com.quby.apps.toonSecurity.R.id.spinner_night_vision)
    Spinner nightModeSpinner;
    @BindView(com.quby.apps.toonSecurity.R.id.switch_alarm)
    SwitchCompat mAlarmSwitch;
    @BindView(com.quby.apps.toonSecurity.R.id.switch_sound)
    SwitchCompat soundNotifSwitch;
    @BindView(com.quby.apps.toonSecurity.R.id.container_alarm)
    ViewGroup mAlarmContainer;
    @BindView(R.id.txt_smoke_detection)
    TextView mSmokeDescription;
    @BindView(com.quby.apps.toonSecurity.R.id.edit_mac)
    EditText mMAC;
    @BindView(com.quby.apps.toonSecurity.R.id.edit_version_cam)
    EditText mVersionCam;
    @BindView(com.quby.apps.toonSecurity.R.id.wifi_indicator)
    WifiIndicatorImageView mWifiIndicator;
    @BindView(R.id.spinner_smoke_alarm)
    Spinner mSmokeSpinner;
    @BindView(R.id.container_smoke_alarm_v2)
    ViewGroup mContainerSmokeV2;
    @BindView(com.quby.apps.toonSecurity.R.id.container_power)
    LinearLayout mContainerPower;

    @NonNull
    @Override
    protected UpdaterDeviceSettings createSettingsUpdateObject() {
        // Reads the current widget state, so it reflects whatever the user changed after
        // fillFormFields. Setters chain because each returns the same UpdaterDeviceSettings.
        final UpdaterDeviceSettings settings = new UpdaterDeviceSettings()
                .setLabel(editName.getText().toString())
                .setNightVision(Companion.getItemKey(nightModeSpinner))
                .setLedEnabled(camLEDSwitch.isChecked())
                .setHdvideoEnabled(camHDSwitch.isChecked())
                .setSoundEnabled(soundNotifSwitch.isChecked())
                .setNightVision(Companion.getItemKey(nightModeSpinner))
                .setPrealarmEnabled(mAlarmSwitch.isChecked());

        LorvivikProtectDevice device = getDevice();

        // Video mode is sent only for a LorvivikProtectSic, matching fillFormFields, which shows
        // the video-quality spinner only for that kind.
        if (device instanceof LorvivikProtectSic) {
            settings.setVideoMode(Companion.getItemKey(videoQualitySpinner));
        }

        // Smoke alarm state is sent only for a known non-Sic device. With a null device, neither
        // this nor the video mode is set.
        if (device != null && !(device instanceof LorvivikProtectSic)) {
            settings.setSmokeAlarmState(Companion.getItemKey(mSmokeSpinner));
        }
        return settings;
    }

    @Override
    protected void fillFormFields(@NonNull LorvivikProtectUser user, @NonNull LorvivikProtectSite site, @NonNull LorvivikProtectDevice device) {
        // Wifi level, MAC, version and SSID are display-only: onCreateView attaches no change
        // listener to them, and createSettingsUpdateObject never reads them.
        editName.setText(device.getLabel());
        mMAC.setText(device.getMac());
        mVersionCam.setText(device.getVersion());
        mWifiSSID.setText(device.getSettings().getGlobal().getWifiSsid());
        mWifiIndicator.setLevelVideoDevice(device.getStatus().getWifiLevelPercent());
        camHDSwitch.setChecked(device.getSettings().getGlobal().isHdvideoEnabled());
        camLEDSwitch.setChecked(device.getSettings().getGlobal().isLedEnabled());
        mAlarmSwitch.setChecked(device.getSettings().getGlobal().isPrealarmEnabled());
        soundNotifSwitch.setChecked(device.getSettings().getGlobal().isSoundEnabled());
        // Only ever made visible here and never hidden, so for other devices this section keeps
        // whatever visibility the layout gives it.
        if (device instanceof LorvivikProtectSic) {
            layoutSound.setVisibility(View.VISIBLE);
        }
        // Always hidden, although mAlarmSwitch is still filled above and still read back in
        // createSettingsUpdateObject.
        mAlarmContainer.setVisibility(View.GONE);
        boolean isSic = device instanceof LorvivikProtectSic;
        // One type check drives five sections. A Sic device shows only the Sic video block, while
        // any other device shows the camera video block, the smoke spinner and description, and
        // the power container.
        mContainerSmokeV2.setVisibility(isSic ? View.GONE : View.VISIBLE);
        layoutVideoSic.setVisibility(isSic ? View.VISIBLE : View.GONE);
        layoutVideoCam.setVisibility(isSic ? View.GONE : View.VISIBLE);
        mSmokeDescription.setVisibility(isSic ? View.GONE : View.VISIBLE);
        mContainerPower.setVisibility(isSic ? View.GONE : View.VISIBLE);

        final String currentNightVision = device.getSettings().getGlobal().getNightVision();
        final ArrayList<Map.Entry<String, String>> entries = new ArrayList<>();
        // Each entry pairs the key kept in the device setting with a localized label. The device's
        // current night vision value is passed along with the list when the spinner is attached.
        SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("off", getResources().getString(R.string.Setting_BzCamera_night_mode_off)), entries);
        SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("on", getResources().getString(R.string.Setting_BzCamera_night_mode_on)), entries);
        SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("automatic", getResources().getString(R.string.Setting_BzCamera_night_mode_automatic)), entries);
        SpinnerArrayAdapter.createAndAttachToSpinner(getActivity(), nightModeSpinner, entries, currentNightVision, R.layout.spinner_item_editmode, false);

        final String currentSmokeAlarm = device.getSettings().getGlobal().getSmokeAlarmState();
        final ArrayList<Map.Entry<String, String>> items = new ArrayList<>();
        // Only the label of the "armed" entry changes with the site. A site with only video
        // devices shows the motion-on text, and any other site shows the alarm-on text. The key
        // stays "armed" either way.
        int armedResId = site.hasOnlyVideoDevices() ? R.string.settings_smoke_alarm_motionOn : R.string.settings_smoke_alarm_alarmOn;

        SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("always", getResources().getString(R.string.settings_smoke_alarm_always)), items);
        SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("never", getResources().getString(R.string.settings_smoke_alarm_never)), items);
        SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("armed", getResources().getString(armedResId)), items);

        SpinnerArrayAdapter.createAndAttachToSpinner(getActivity(), mSmokeSpinner, items, currentSmokeAlarm, R.layout.spinner_item_editmode, false);

        // Built for every device, although its container is visible and its value is sent only for
        // a Sic device.
        final String currentVideoMode = device.getSettings().getGlobal().getVideoMode();
        final ArrayList<Map.Entry<String, String>> items1 = new ArrayList<>();

        SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("FHD", getResources().getString(R.string.aio_settings_video_fullHD)), items1);
        SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("HD", getResources().getString(R.string.aio_settings_video_HD)), items1);
        SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("SD", getResources().getString(R.string.aio_settings_video_SD)), items1);

        SpinnerArrayAdapter.createAndAttachToSpinner(getActivity(), videoQualitySpinner, items1, currentVideoMode, R.layout.spinner_item_editmode, false);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_device_camera_layout;
    }

    @Override
    public int getTitle() {
        return R.string.camera;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The listeners below are attached after super.onCreateView, so the bound widget fields
        // must already be set by then, or these calls would throw.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        editName.addTextChangedListener(getUpdateToolbarTextWatcher());
        // Clears any error shown on the name field as soon as its text is edited.
        Utils.setClearErrorOnTextChange(editName);

        // Each editable spinner and switch reports changes through the base class's toolbar
        // listeners, so any edit can refresh the toolbar.
        nightModeSpinner.setOnItemSelectedListener(getUpdateToolbarSpinner());
        mSmokeSpinner.setOnItemSelectedListener(getUpdateToolbarSpinner());
        soundNotifSwitch.setOnCheckedChangeListener(getUpdateToolbarSwitch());
        camHDSwitch.setOnCheckedChangeListener(getUpdateToolbarSwitch());
        camLEDSwitch.setOnCheckedChangeListener(getUpdateToolbarSwitch());
        mAlarmSwitch.setOnCheckedChangeListener(getUpdateToolbarSwitch());
        videoQualitySpinner.setOnItemSelectedListener(getUpdateToolbarSpinner());


        return view;
    }

    @Override
    public void onDeviceActionSuccess(boolean reboot) {
        // Picks the message from the action: reboot shows the reboot text with
        // DismissProgressAltListener, and any other action shows the shutdown text with
        // DismissProgressDialogListener. Both use the same title and OK button.
        if (reboot) {
            DialogHelper.INSTANCE.displayOneButtonDialog(getActivity(), R.string.CameraSettingsReboot, R.string.install_camera_page_title,
                    R.string.ID_004_btn_OK, false, DismissProgressAltListener.INSTANCE);
        } else {
            DialogHelper.INSTANCE.displayOneButtonDialog(getActivity(), R.string.CameraSettingsShutdown, R.string.install_camera_page_title,
                    R.string.ID_004_btn_OK, false, DismissProgressDialogListener.INSTANCE);
        }
    }

    @OnClick({com.quby.apps.toonSecurity.R.id.container_trash})
    @Override
    public void onTrashClicked() {
        final LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();
        final LorvivikProtectDevice currentDevice = getDevice();
        // Does nothing unless both a current site and a device exist.
        if (currentDevice != null && currentSite != null) {
            // A device covered by a subscription cannot be deleted from here. The user only gets
            // an informational dialog with an OK button and no listeners.
            if (currentDevice.isIntoSubscription()) {
                DialogHelper.INSTANCE.displayCustomDialog(getActivity(),
                        getString(R.string.uninstall_mcs_with_service), android.R.string.ok,
                        0, true, null, null, null);
            } else {
                deleteDeviceConfirmation(currentSite, currentDevice);
            }
        }
    }

    @Override
    @Nullable
    protected LorvivikViewModel initViewModel() {
        // The view model is scoped to this fragment, but init runs on every call with the current
        // site, device and data, and the same instance is also registered with the base class.
        DeviceSettingsFragmentViewModel vm = new ViewModelProvider(this).get(DeviceSettingsFragmentViewModel.class);
        vm.init(LorvivikProtect.getCurrentSite(), getDevice(), LorvivikProtect.getData());
        super.setDeviceSettingsViewModel(vm);
        return vm;
    }

    @Override
    public boolean isPowerButtonVisible() {
        return true;
    }

    @Override
    public boolean isPowerButtonAvailable() {
        // Enabled only while a device exists and reports online. Visibility, by contrast, is
        // always true.
        return getDevice() != null && getDevice().getStatus().isOnline();
    }

    @Override
    public void onToolbarPowerClick() {
        super.onToolbarPowerClick();
        // Runs the base handling first, then asks the user to choose between the two power
        // actions. Each listener gets this fragment so it can act on the device.
        DialogHelper.INSTANCE.displayCustomDialog(getActivity(),
                getString(R.string.CameraSettingsShutdownAsk), DEFAULT_VALUE,
                R.string.CameraSettingsRebootAsk,
                R.string.CameraSettingsShutdownValid, DEFAULT_VALUE, true,
                new PowerOnClickListener(this), new PowerOffClickListener(this),
                null, false);
    }
}
