/*
 * Base for device settings screens: it reads the device id from the fragment arguments when the
 * view is created and resolves the device from the current site on demand.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice

abstract class DeviceSettingsFragment : LorvivikAbstractFragment() {

  companion object {
    protected const val KEY_DEVICE_ID = "deviceId"
  }

  /**
   * Looked up on every access, so it is null when no id was passed or the current site lacks that
   * device.
   */
  protected val device: LorvivikProtectDevice?
    get() = deviceId?.let { LorvivikProtect.getCurrentSite()?.getDevice(it) }

  protected var deviceId: String? = null

  @CallSuper
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    deviceId = arguments?.getString(KEY_DEVICE_ID)
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
