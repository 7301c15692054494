/*
 * Edits a glass-break detector's label and pause state, using the glass detector layout on top of
 * the shared HKP settings fragment. onCreateView finds the name field, pause switch and
 * illustration, and hooks the first two to the base class's toolbar watcher and switch listener.
 * fillFormFields loads the device's label and global disabled flag into them.
 * createSettingsUpdateObject turns the same two values back into an UpdaterDeviceSettings. All of
 * this relies on the views found in onCreateView, so it needs the view to be created first.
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

import com.galtalor.android.buzz.common.helper.Utils;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings;

import org.jetbrains.annotations.NotNull;

/**
 * Settings screen for the glass-break detector. It edits only the label
 * and the pause state.
 */
public class DeviceSettingsHkpDetectorGlassFragment extends AbstractHkpDeviceSettingsFragment {

    /**
     * Assigned in onCreateView; null before then.
     */
    EditText editName;
    SwitchCompat pauseSwitch;
    ImageView deviceIllustration;

    @Override
    public int getLayout() {
        return com.galtalor.android.buzz.R.layout.fragment_device_hkp_detector_glass_layout;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built by the base class. Each id looked up below must exist in the glass
        // layout, or findViewById returns null and the listener calls throw.
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        editName = view.findViewById(com.quby.apps.toonSecurity.R.id.edit_name);
        pauseSwitch = view.findViewById(com.quby.apps.toonSecurity.R.id.switch_pause);
        deviceIllustration = view.findViewById(com.quby.apps.toonSecurity.R.id.device_illustration);
        editName.addTextChangedListener(getUpdateToolbarTextWatcher());
        Utils.setClearErrorOnTextChange(editName);
        pauseSwitch.setOnCheckedChangeListener(getUpdateToolbarSwitch());
        return view;
    }

    @NotNull
    @Override
    public ImageView getIllustrationView() {
        // Gives the base class the illustration view of this layout.
        return deviceIllustration;
    }

    @Override
    protected void onToolbarValidate() {
        super.onToolbarValidate();
        // Removes a leftover error from the name field after the base validation.
        editName.setError(null);
    }

    @NonNull
    @Override
    protected UpdaterDeviceSettings createSettingsUpdateObject() {
        // Sends only the label and the pause state. A checked switch means disabled is true.
        return new UpdaterDeviceSettings()
                .setLabel(editName.getText().toString())
                .setDisabled(pauseSwitch.isChecked());
    }

    @Override
    protected void fillFormFields(@NonNull LorvivikProtectUser user,
                                  @NonNull LorvivikProtectSite site,
                                  @NonNull LorvivikProtectDevice device) {
        super.fillFormFields(user, site, device);
        editName.setText(device.getLabel());
        // The global disabled flag drives the switch, matching setDisabled on the way back.
        pauseSwitch.setChecked(device.getSettings().getGlobal().isDisabled());
    }
}
