/*
 * Supplies a layout and a title to the base device settings fragment for a screen with no editable
 * fields, and its form-filling step only touches the bound warning container.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;

public class DeviceSettingsAllInOneTriggerSirenFragment extends AbstractDeviceSettingsFragment {
    @BindView(com.quby.apps.toonSecurity.R.id.warning_container)
    ViewGroup warningContainer;

    @Override
    public int getLayout() {
        return R.layout.fragment_device_aio_trigger_siren;
    }

    @Override
    public int getTitle() {
        return R.string.settings_one_siren_title;
    }

    @Override
    protected void fillFormFields(@NonNull LorvivikProtectUser user, @NonNull LorvivikProtectSite site, @NonNull LorvivikProtectDevice device) {
        // Sets the view's activated state, which state-list drawables in the layout can react to.
        // The user, site and device arguments are not read.
        warningContainer.setActivated(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
