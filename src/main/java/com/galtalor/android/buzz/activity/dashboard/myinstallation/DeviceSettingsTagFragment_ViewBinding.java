/*
 * Binds the fragment's view fields to views found under the given root and attaches click handlers
 * to the recalibration row and the siren-trigger row. Each click is forwarded to a method on the
 * fragment. Each lookup is required, so a missing view or a view of the wrong type fails here
 * rather than later. unbind reverses all of this by clearing the fields and detaching the
 * listeners, and it throws if bindings are already cleared.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.galtalor.android.buzz.common.widget.SignalIndicatorImageView;
import com.quby.apps.toonSecurity.R;

public class DeviceSettingsTagFragment_ViewBinding implements Unbinder {
  private DeviceSettingsTagFragment target;

  /**
   * Both clickable views are kept so that unbind can remove their listeners.
   */
  private View recalibContainerView;

  private View alarmSettingView;

  @UiThread
  public DeviceSettingsTagFragment_ViewBinding(final DeviceSettingsTagFragment fragment, View source) {
    this.target = fragment;

    fragment.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    fragment.mSensitivityValue = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.txt_sensitivity_value, "field 'mSensitivityValue'", TextView.class);
    fragment.mSeekbar = Utils.findRequiredViewAsType(source, R.id.sensitivity, "field 'mSeekbar'", SeekBar.class);
    View view;
    // One view serves as both a field and a click target, and the description names both for
    // lookup error messages.
    view = Utils.findRequiredView(source, com.galtalor.android.buzz.R.id.container_recalib, "field 'mRecalibContainer' and method 'recalib'");
    fragment.mRecalibContainer = Utils.castView(view, com.galtalor.android.buzz.R.id.container_recalib, "field 'mRecalibContainer'", ViewGroup.class);
    recalibContainerView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before calling recalib.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.recalib();
      }
    });
    fragment.mSignalIndicator = Utils.findRequiredViewAsType(source, R.id.signal_indicator, "field 'mSignalIndicator'", SignalIndicatorImageView.class);
    fragment.mSupportTypeText = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.text_supportType, "field 'mSupportTypeText'", TextView.class);
    fragment.mBatteryWarning = Utils.findRequiredViewAsType(source, R.id.battery_warning, "field 'mBatteryWarning'", ImageView.class);
    fragment.mEditVersion = Utils.findRequiredViewAsType(source, R.id.edit_version, "field 'mEditVersion'", EditText.class);
    fragment.mBatteryIndicator = Utils.findRequiredViewAsType(source, R.id.battery_indicator, "field 'mBatteryIndicator'", BatteryIndicatorImageView.class);
    // The siren row is looked up only for its click handler and is not stored in a fragment field.
    view = Utils.findRequiredView(source, R.id.container_trigger_siren, "method 'onAlarmSettingClick'");
    alarmSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onAlarmSettingClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceSettingsTagFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any later call to unbind hits the exception
    // above.
    this.target = null;

    target.editName = null;
    target.mSensitivityValue = null;
    target.mSeekbar = null;
    target.mRecalibContainer = null;
    target.mSignalIndicator = null;
    target.mSupportTypeText = null;
    target.mBatteryWarning = null;
    target.mEditVersion = null;
    target.mBatteryIndicator = null;

    // Removing the listeners stops the views from keeping references to the fragment through the
    // click handlers.
    recalibContainerView.setOnClickListener(null);
    recalibContainerView = null;
    alarmSettingView.setOnClickListener(null);
    alarmSettingView = null;
  }
}
