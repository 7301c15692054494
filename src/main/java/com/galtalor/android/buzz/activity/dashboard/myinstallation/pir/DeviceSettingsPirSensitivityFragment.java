/*
 * Sets a PIR device's sensitivity with a seek bar. fillFormFields puts the stored value into the
 * bar minus one and into the label unchanged. The change listener keeps the label at progress plus
 * one, and createSettingsUpdateObject adds the one back. Releasing the bar calls onToolbarValidate
 * directly, without a toolbar tap.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.pir;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsFragment;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings;

/**
 * Sensitivity screen of a PIR device, opened from its settings. The seek bar is zero-based and the
 * sensitivity one-based; like the other sub-screens of the settings, the value is saved as soon as
 * the user lets go of the seek bar.
 */
public class DeviceSettingsPirSensitivityFragment extends AbstractDeviceSettingsFragment {

    SeekBar mSeekbar;
    TextView mSensitivityValue;

    @Override
    public int getTitle() {
        return R.string.pir;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_device_pir_sensitivity_layout;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mSeekbar = view.findViewById(com.quby.apps.toonSecurity.R.id.sensitivity);
        mSensitivityValue = view.findViewById(R.id.txt_sensitivity_value);
        mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Also runs for changes made from code, since fromUser is ignored; progress 4
                // shows as 5.
                mSensitivityValue.setText(String.valueOf(progress + 1));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Runs once when the user lets go of the bar, not at every step while dragging.
                onToolbarValidate();
            }
        });
        return view;
    }

    @Override
    public void fillFormFields(@NonNull LorvivikProtectUser myUser, @NonNull LorvivikProtectSite currentSite, @NonNull LorvivikProtectDevice currentDevice) {
        // A stored sensitivity of 5 becomes progress 4.
        mSeekbar.setProgress(currentDevice.getSettings().getGlobal().getSensitivity() - 1);
        // The label is also set directly, because setProgress with the value the bar already holds
        // does not call onProgressChanged.
        mSensitivityValue.setText(String.valueOf(currentDevice.getSettings().getGlobal().getSensitivity()));
    }

    @Override
    public boolean isEditionModeEnabled() {
        // Edit mode stays off for this screen; the only path that sends a change is the release of
        // the seek bar.
        return false;
    }

    @NonNull
    @Override
    protected UpdaterDeviceSettings createSettingsUpdateObject() {
        // Progress 0 is sent as sensitivity 1, and progress n as n + 1.
        return new UpdaterDeviceSettings().setSensitivity(mSeekbar.getProgress() + 1);
    }
}
