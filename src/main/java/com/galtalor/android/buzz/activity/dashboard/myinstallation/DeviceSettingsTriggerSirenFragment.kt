/*
 * Shows three siren-trigger options (manual, immediate and warning, the last backed by the
 * prealarm flag) for one device and saves the user's pick to the server. fillFormFields adapts the
 * texts to the device kind, derives the starting alarmState from the device's global settings and
 * calls updateStateViews, which highlights the matching container. A tap on a container goes
 * through SirenOptionClickListener to the companion changeSetting, which builds an
 * UpdaterDeviceSettings and sends it with deviceChangeSettings. alarmState changes only after a
 * successful response, and loading and error handling go to the base class's setFormLoading and
 * handleServerFailure.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectPir
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectTag
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class DeviceSettingsTriggerSirenFragment : AbstractDeviceSettingsFragment() {
    private enum class AlarmState {
        MANUAL, IMMEDIATE, WARNING
    }

    /**
     * Stays null until fillFormFields meets a Tag, AllInOne or Pir device; while it is null,
     * updateStateViews leaves every container as it is.
     */
    private var alarmState: AlarmState? = null

    override fun getLayout(): Int {
        return R.layout.fragment_device_setting_trigger_siren
    }

    override fun getTitle(): Int {
        return R.string.settings_one_siren_title
    }

    override fun isEditionModeEnabled(): Boolean {
        return false
    }

    /**
     * Sets isActivated to true on exactly one of the three containers, the one matching
     * alarmState. It uses requireView, so it must only run while the fragment has a view, which is
     * why the success callback checks fragment.view first.
     */
    private fun updateStateViews() {
        alarmState?.let {
            when (it) {
                AlarmState.MANUAL -> {
                    requireView().findViewById<RelativeLayout>(R.id.immediate_container).isActivated = false
                    requireView().findViewById<RelativeLayout>(R.id.manual_container).isActivated = true
                    requireView().findViewById<RelativeLayout>(R.id.warning_container).isActivated = false
                }
                AlarmState.IMMEDIATE -> {
                    requireView().findViewById<RelativeLayout>(R.id.immediate_container).isActivated = true
                    requireView().findViewById<RelativeLayout>(R.id.manual_container).isActivated = false
                    requireView().findViewById<RelativeLayout>(R.id.warning_container).isActivated = false
                }
                AlarmState.WARNING -> {
                    requireView().findViewById<RelativeLayout>(R.id.immediate_container).isActivated = false
                    requireView().findViewById<RelativeLayout>(R.id.manual_container).isActivated = false
                    requireView().findViewById<RelativeLayout>(R.id.warning_container).isActivated = true
                }
            }
        }
    }

    /**
     * For Tag and Pir devices the manual container is hidden, so only WARNING or IMMEDIATE can
     * come out. For AllInOne the manual flag is checked before prealarm: isManualAlarm true with
     * isPrealarmEnabled true still gives MANUAL.
     */
    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        if (device is LorvivikProtectTag) {
            requireView().findViewById<TextView>(R.id.main_text).setText(R.string.settings_tag_siren_text)
            requireView().findViewById<RelativeLayout>(R.id.manual_container).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.warning_title).setText(R.string.settings_tag_siren_warning)
            requireView().findViewById<TextView>(R.id.warning_desc).setText(R.string.settings_tag_siren_warning_info)
            requireView().findViewById<TextView>(R.id.immediate_title).setText(R.string.settings_tag_siren_immediate)
            requireView().findViewById<TextView>(R.id.immediate_desc).setText(R.string.settings_tag_siren_immediate_info)
            // Example: isPrealarmEnabled true gives WARNING, and false gives IMMEDIATE.
            alarmState = if (device.settings.global.isPrealarmEnabled) AlarmState.WARNING else AlarmState.IMMEDIATE
        } else if (device is LorvivikProtectAllInOne) {

            // set initial state
            alarmState = if (device.settings.global.isManualAlarm) AlarmState.MANUAL else if (device.settings.global.isPrealarmEnabled) AlarmState.WARNING else AlarmState.IMMEDIATE
        } else if (device is LorvivikProtectPir) {
            // Pir devices keep the layout's warning and immediate titles and only swap the main
            // text and the two descriptions.
            requireView().findViewById<RelativeLayout>(R.id.manual_container).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.main_text).text = getString(R.string.settings_pir_siren_text)
            requireView().findViewById<TextView>(R.id.warning_desc).setText(R.string.settings_pir_siren_warning_info)
            requireView().findViewById<TextView>(R.id.immediate_desc).setText(R.string.settings_pir_siren_immediate_info)
            alarmState = if (device.settings.global.isPrealarmEnabled) AlarmState.WARNING else AlarmState.IMMEDIATE
        }
        // Runs for every device type; for any other type alarmState is still null, so nothing is
        // highlighted.
        updateStateViews()
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen event with the current device on every resume, so coming back to this
        // screen is counted again.
        AnalyticsHub.instance.event(R.string.Screen_Device_Settings_SirenTrigger, device)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Option codes 0, 1 and 2 are mapped to MANUAL, IMMEDIATE and WARNING in
        // SirenOptionClickListener, so both places must change together.
        requireView().findViewById<RelativeLayout>(R.id.manual_container).setOnClickListener(SirenOptionClickListener(0, this))
        requireView().findViewById<RelativeLayout>(R.id.immediate_container).setOnClickListener(SirenOptionClickListener(1, this))
        requireView().findViewById<RelativeLayout>(R.id.warning_container).setOnClickListener(SirenOptionClickListener(2, this))
    }

    /**
     * Holds a reference to the fragment so that a click can reach changeSetting and the fragment's
     * state.
     */
    private class SirenOptionClickListener(private val option: Int, private val fragment: DeviceSettingsTriggerSirenFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (option) {
                0 -> changeSetting(fragment, AlarmState.MANUAL)
                1 -> changeSetting(fragment, AlarmState.IMMEDIATE)
                2 -> changeSetting(fragment, AlarmState.WARNING)
                else -> throw NullPointerException()
            }
        }
    }

    companion object {
        /**
         * Returns without doing anything when there is no current site, no siteId or no device on
         * the fragment. Only an AllInOne device gets the manual-alarm flag set; other devices send
         * just the prealarm flag. For example, WARNING on a Pir sends prealarmEnabled true and
         * nothing else.
         */
        private fun changeSetting(fragment: DeviceSettingsTriggerSirenFragment, state: AlarmState) {
            val site = LorvivikProtect.getCurrentSite()
            if (site != null) {
                val siteId = site.siteId
                if (siteId != null) {
                    val device = fragment.device
                    if (null != device) {
                        val user = LorvivikProtect.getApi().user
                        val deviceId = device.deviceId
                        val settings = UpdaterDeviceSettings()
                        when (state) {
                            AlarmState.MANUAL -> {
                                (device as? LorvivikProtectAllInOne)?.let {
                                    settings.setManualAlarm(true)
                                }
                                settings.setPrealarmEnabled(false)
                            }
                            AlarmState.IMMEDIATE -> {
                                (device as? LorvivikProtectAllInOne)?.let {
                                    settings.setManualAlarm(false)
                                }
                                settings.setPrealarmEnabled(false)
                            }
                            AlarmState.WARNING -> {
                                (device as? LorvivikProtectAllInOne)?.let {
                                    settings.setManualAlarm(false)
                                }
                                settings.setPrealarmEnabled(true)
                            }
                        }
                        // The request is asynchronous: alarmState keeps its old value until
                        // onApiSuccess, so a failed call leaves the previous option highlighted.
                        user.deviceChangeSettings(siteId, deviceId, settings).subscribe(object : ApiCallback<Any?>() {
                            override fun getTag(): String = "Buzz/ValidateFragment"

                            override fun onApiSuccess(`object`: Any?) {
                                fragment.alarmState = state
                                // The response may arrive after the view is destroyed, and calling
                                // updateStateViews then would throw inside requireView.
                                if (fragment.view != null) {
                                    fragment.updateStateViews()
                                }
                            }

                            override fun onApiError(ex: ApiException) {
                                fragment.handleServerFailure(ex)
                            }

                            // The base class shows or clears the form's loading state for the
                            // duration of the request.
                            override fun onApiLoading(loading: Boolean) {
                                fragment.setFormLoading(loading)
                            }
                        })
                    }
                }
            }
        }
    }
}
