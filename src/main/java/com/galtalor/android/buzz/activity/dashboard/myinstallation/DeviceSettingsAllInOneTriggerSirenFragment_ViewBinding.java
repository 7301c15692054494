/*
 * Binds the siren fragment's warningContainer field to its view in the inflated layout and clears
 * it again on unbind. The constructor runs on the UI thread with the inflated root as source, and
 * unbind can succeed only once per instance.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quby.apps.toonSecurity.R;

public class DeviceSettingsAllInOneTriggerSirenFragment_ViewBinding implements Unbinder {
  private DeviceSettingsAllInOneTriggerSirenFragment target;

  @UiThread
  public DeviceSettingsAllInOneTriggerSirenFragment_ViewBinding(
      DeviceSettingsAllInOneTriggerSirenFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the layout has no warning_container view or it
    // is not a ViewGroup.
    target.warningContainer = Utils.findRequiredViewAsType(source, R.id.warning_container,
        "field 'warningContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceSettingsAllInOneTriggerSirenFragment target = this.target;
    // A second unbind finds target already null and throws, so the owner must drop this binder
    // after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.warningContainer = null;
  }
}
