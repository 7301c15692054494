/*
 * Edits an indoor siren's label and its auto-protection, sound and light switches, and shows its
 * signal, battery and firmware version without letting them change. onCreateView binds the views,
 * hooks the editable ones to the base class's toolbar watchers, and makes the test button open
 * DeviceSettingsSirenTestFragment for this device. fillFormFields fills every view from the
 * device's global settings and status. createSettingsUpdateObject sends back only the label and
 * the three switches. initViewModel builds a DeviceSettingsFragmentViewModel scoped to this
 * fragment and registers it with the base class.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.LorvivikViewModel;
import com.galtalor.android.buzz.common.helper.Utils;
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.galtalor.android.buzz.common.widget.SignalIndicatorImageView;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings;

/**
 * Settings screen for an indoor siren: label, auto-protection, sound and light, read-only signal,
 * battery and version, and the sound test.
 */
public class DeviceSettingsSirenFragment extends AbstractDeviceSettingsFragment {

    /**
     * Assigned in onCreateView; every other method here reads them, so they are null until the
     * view exists.
     */
    EditText editName;
    SwitchCompat mSwitchAutoprotect;
    SwitchCompat mSwitchSound;
    SwitchCompat mSwitchLight;
    SignalIndicatorImageView mSignalIndicator;
    ImageView mBatteryWarning;
    BatteryIndicatorImageView mBatteryIndicator;
    EditText mEditVersion;

    @Override
    public int getTitle() {
        return R.string.siren;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_device_siren_layout;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        editName = view.findViewById(com.quby.apps.toonSecurity.R.id.edit_name);
        mSwitchAutoprotect = view.findViewById(com.quby.apps.toonSecurity.R.id.switch_autoprotect);
        mSwitchSound = view.findViewById(com.quby.apps.toonSecurity.R.id.switch_sound);
        mSwitchLight = view.findViewById(com.quby.apps.toonSecurity.R.id.switch_light);
        mSignalIndicator = view.findViewById(com.quby.apps.toonSecurity.R.id.signal_indicator);
        mBatteryWarning = view.findViewById(com.quby.apps.toonSecurity.R.id.battery_warning);
        mBatteryIndicator = view.findViewById(com.quby.apps.toonSecurity.R.id.battery_indicator);
        mEditVersion = view.findViewById(com.quby.apps.toonSecurity.R.id.edit_version);

        // Only the name field and the three switches feed the toolbar watchers, because only those
        // values go into the update object.
        editName.addTextChangedListener(getUpdateToolbarTextWatcher());
        Utils.setClearErrorOnTextChange(editName);
        mSwitchAutoprotect.setOnCheckedChangeListener(getUpdateToolbarSwitch());
        mSwitchSound.setOnCheckedChangeListener(getUpdateToolbarSwitch());
        mSwitchLight.setOnCheckedChangeListener(getUpdateToolbarSwitch());
        // Unlike the outdoor siren, which makes a whole row clickable, this screen has a dedicated
        // test button.
        view.findViewById(R.id.btn_test).setOnClickListener(v -> onTestClick());
        return view;
    }

    void onTestClick() {
        LorvivikProtectDevice device = getDevice();
        // Does nothing until the device is loaded and an activity hosts the fragment. Otherwise it
        // replaces this screen with a test fragment built for the same device.
        if (device != null && getLorvivikActivity() != null) {
            getLorvivikActivity().changeFragment(AbstractDeviceSettingsFragment.Companion.newInstance(DeviceSettingsSirenTestFragment.class, device));
        }
    }

    @Override
    public void fillFormFields(@NonNull LorvivikProtectUser myUser, @NonNull LorvivikProtectSite currentSite, @NonNull LorvivikProtectDevice currentDevice) {
        editName.setText(currentDevice.getLabel());
        mSwitchAutoprotect.setChecked(currentDevice.getSettings().getGlobal().isAutoProtectEnabled());
        mSwitchSound.setChecked(currentDevice.getSettings().getGlobal().isSoundEnabled());
        mSwitchLight.setChecked(currentDevice.getSettings().getGlobal().isLightEnabled());
        // The signal level comes from the link quality percentage in the device status.
        mSignalIndicator.setLevel(currentDevice.getStatus().getRlinkQualityPercent());
        // INVISIBLE keeps the warning icon's place in the layout. Whether it shows depends on
        // shouldDisplayWarning for the same battery level that drives the indicator below.
        mBatteryWarning.setVisibility(BatteryIndicatorImageView.shouldDisplayWarning(currentDevice.getStatus().getBatteryLevel()) ? View.VISIBLE : View.INVISIBLE);
        mBatteryIndicator.setLevelFromCloud(currentDevice.getStatus().getBatteryLevel());
        mEditVersion.setText(currentDevice.getVersion());
    }

    @NonNull
    @Override
    protected UpdaterDeviceSettings createSettingsUpdateObject() {
        // Signal, battery and version are left out, so only the label and the three switches are
        // ever sent.
        return new UpdaterDeviceSettings()
                .setLabel(editName.getText().toString())
                .setAutoProtectEnabled(mSwitchAutoprotect.isChecked())
                .setSoundEnabled(mSwitchSound.isChecked())
                .setLightEnabled(mSwitchLight.isChecked());
    }

    @Nullable
    @Override
    protected LorvivikViewModel initViewModel() {
        // The model is scoped to this fragment by ViewModelProvider(this) and survives view
        // recreation, but it is initialised again here with the current site, device and data.
        DeviceSettingsFragmentViewModel model = new ViewModelProvider(this).get(DeviceSettingsFragmentViewModel.class);
        model.init(LorvivikProtect.getCurrentSite(), getDevice(), LorvivikProtect.getData());
        // The base class needs this same model registered, not just returned.
        super.setDeviceSettingsViewModel(model);
        return model;
    }

    @Override
    protected void onToolbarValidate() {
        super.onToolbarValidate();
        // Clears a leftover error on the name field once the base validation is done.
        editName.setError(null);
    }
}
