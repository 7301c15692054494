/*
 * Binds the RFID badge fragment's name field, pause switch and illustration to views found in the
 * inflated layout, and nulls them on unbind. The constructor has to run after inflation and before
 * the fragment uses these fields. Unbind then leaves the fragment holding no views.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quby.apps.toonSecurity.R;

public class DeviceSettingsHkpRemoteRfidBadgeFragment_ViewBinding implements Unbinder {
    private DeviceSettingsHkpRemoteRfidBadgeFragment target;

    @UiThread
    public DeviceSettingsHkpRemoteRfidBadgeFragment_ViewBinding(DeviceSettingsHkpRemoteRfidBadgeFragment target, View source) {
        this.target = target;

        // Required lookups throw when an id is missing or has the wrong widget type, which lets
        // the fragment use the fields without null checks.
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        target.pauseSwitch = Utils.findRequiredViewAsType(source, R.id.switch_pause, "field 'pauseSwitch'", SwitchCompat.class);
        View trash = Utils.findRequiredViewAsType(source, R.id.container_trash, "field 'trash'", TextView.class);
        target.deviceIllustration = Utils.findRequiredViewAsType(source, R.id.device_illustration, "field 'deviceIllustration'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DeviceSettingsHkpRemoteRfidBadgeFragment target = this.target;
        // A null target means the views were already released, so unbind may be called only once
        // per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editName = null;
        target.pauseSwitch = null;
        target.deviceIllustration = null;
    }
}
