/*
 * Settings screen for one kind of HKP device that edits two values: a name and a pause switch. The
 * HKP base fragment drives it. It asks for the layout and the illustration view, calls
 * fillFormFields to copy the device's label and disabled flag into the form, and calls
 * createSettingsUpdateObject to turn the form back into an update. Edits to either field go to the
 * base's toolbar listeners, so the toolbar can react before anything is saved.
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

import butterknife.BindView;

import com.galtalor.android.buzz.common.helper.Utils;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings;

import org.jetbrains.annotations.NotNull;

public class DeviceSettingsHkpRemote4Fragment extends AbstractHkpDeviceSettingsFragment {

    @BindView(com.quby.apps.toonSecurity.R.id.edit_name)
    EditText editName;

    @BindView(com.quby.apps.toonSecurity.R.id.switch_pause)
    SwitchCompat pauseSwitch;

    @BindView(com.quby.apps.toonSecurity.R.id.device_illustration)
    ImageView deviceIllustration;

    @Override
    public int getLayout() {
        return com.galtalor.android.buzz.R.layout.fragment_device_hkp_remote_4t_layout;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The bound fields are used right below, so the super call must already have set them;
        // touching them before it would dereference null.
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        editName.addTextChangedListener(getUpdateToolbarTextWatcher());
        Utils.setClearErrorOnTextChange(editName);
        pauseSwitch.setOnCheckedChangeListener(getUpdateToolbarSwitch());
        return view;
    }

    @NotNull
    @Override
    public ImageView getIllustrationView() {
        return deviceIllustration;
    }

    @Override
    protected void onToolbarValidate() {
        super.onToolbarValidate();
        // Runs after the base validation and then removes any error still shown on the name field.
        editName.setError(null);
    }

    @NonNull
    @Override
    protected UpdaterDeviceSettings createSettingsUpdateObject() {
        // The switch maps straight onto the disabled flag: checked sends setDisabled(true) and
        // unchecked sends false, the reverse of how fillFormFields reads it back.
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
        pauseSwitch.setChecked(device.getSettings().getGlobal().isDisabled());
    }
}
