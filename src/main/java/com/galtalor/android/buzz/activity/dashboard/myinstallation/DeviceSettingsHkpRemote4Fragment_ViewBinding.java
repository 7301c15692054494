/*
 * Connects the remote fragment's view fields to views in its inflated layout and releases them
 * again on unbind. The constructor assigns the fields once the layout exists, and unbind nulls
 * them so the fragment keeps no view references. Bind and unbind pair one-to-one.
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

public class DeviceSettingsHkpRemote4Fragment_ViewBinding implements Unbinder {
    private DeviceSettingsHkpRemote4Fragment target;

    @UiThread
    public DeviceSettingsHkpRemote4Fragment_ViewBinding(DeviceSettingsHkpRemote4Fragment target, View source) {
        this.target = target;

        // Each lookup fails instead of returning null when the id is absent or belongs to another
        // widget type, so the layout must hold these ids with these classes.
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        target.pauseSwitch = Utils.findRequiredViewAsType(source, R.id.switch_pause, "field 'pauseSwitch'", SwitchCompat.class);
        View trash = Utils.findRequiredViewAsType(source, R.id.container_trash, "field 'trash'", TextView.class);
        target.deviceIllustration = Utils.findRequiredViewAsType(source, R.id.device_illustration, "field 'deviceIllustration'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DeviceSettingsHkpRemote4Fragment target = this.target;
        // The target field doubles as the bound flag: once it is cleared, a second unbind throws
        // rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editName = null;
        target.pauseSwitch = null;
        target.deviceIllustration = null;
    }
}
