/*
 * Shows an extender's settings form. Name, version, battery and signal fields are filled from the
 * device's label and status, and only the edited name becomes the settings update. The name field
 * is hooked to the toolbar watcher and to error clearing, and the view model is built from the
 * current site and the device the parent class resolves.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import kotlinx.android.synthetic.main.fragment_device_extender_layout.*

class DeviceSettingsExtenderFragment : AbstractDeviceSettingsFragment() {

  // Only the label goes into the update; the version field is filled for display but never read
  // back.
  override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
    return UpdaterDeviceSettings().setLabel(edit_name.text.toString())
  }

  override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
    edit_name.setText(device.label)
    edit_version.setText(device.version)
    // Hidden up front so it shows only when a battery-powered device reports a level; a null level
    // leaves it hidden.
    battery_indicator.visibility = GONE
    val isUsingBattery = device.status.isUsingBattery
    // On battery, the charging picture is hidden and the power text turns red with the unplugged
    // message; otherwise the picture shows and the text is emptied in the secondary colour.
    if (isUsingBattery) {
      pic_charging.visibility = GONE
      val level = device.status.batteryLevel
      if (level != null) {
        battery_indicator.visibility = VISIBLE
        battery_indicator.setLevelFromCloud(level.toInt())
      }
      context?.let {
        text_power?.setTextColor(ContextCompat.getColor(it, R.color.red))
      }
      text_power?.setText(R.string.extender_settings_etat_unplug)
    } else {
      pic_charging.visibility = VISIBLE
      context?.let {
        text_power.setTextColor(ContextCompat.getColor(it, R.color.text_secondary))
      }
      text_power.text = ""
    }
    signal_indicator.setLevel(device.status.rlinkQualityPercent)
  }

  override fun getTitle(): Int {
    return R.string.extender
  }

  override fun onToolbarValidate() {
    super.onToolbarValidate()
    edit_name.error = null
  }

  override fun getLayout(): Int {
    return R.layout.fragment_device_extender_layout
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    edit_name.addTextChangedListener(updateToolbarTextWatcher)
    Utils.setClearErrorOnTextChange(edit_name)
  }

  override fun initViewModel(): LorvivikViewModel? {
    deviceSettingsViewModel = ViewModelProvider(this).get(DeviceSettingsFragmentViewModel::class.java)
    // If the device id no longer resolves to a device, the view model is returned without init.
    device?.let {
      deviceSettingsViewModel?.init(LorvivikProtect.getCurrentSite(), it, LorvivikProtect.getData())
    }
    return deviceSettingsViewModel
  }
}
