/*
 * Lets the user play test sounds on a siren device. Each sound button gets a
 * SirenSoundClickListener whose index picks a sound name, and play sends that name to the SDK for
 * the current site and this device. onViewCreated decides which buttons show from the device type,
 * the site's other devices and the host activity.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSmokeDetector
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class DeviceSettingsCameraSirenTestFragment : AbstractDeviceSettingsFragment() {

    override fun getLayout(): Int {
        return R.layout.fragment_device_aio_test_siren
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun play(sound: String) {
        // Does nothing when the device or the current site is missing; success has no handler, so
        // only the loading state and errors are shown.
        device?.also { device ->
            LorvivikProtect.getCurrentSite()?.also { currentSite ->
                LorvivikProtect.getApi().user.sirenPlaySound(currentSite.siteId, device.deviceId, sound).subscribe(object : ApiCallback<Any?>() {

                    override fun onApiError(ex: ApiException) {
                        handleServerFailure(ex)
                    }

                    override fun onApiLoading(isLoading: Boolean) {
                        setFormLoading(isLoading)
                    }

                    override fun getTag(): String
                        = "Buzz/ValidateFragment"
                })
            }

        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHub.getInstance().event(R.string.Screen_Device_Settings_SoundTesting, device)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Soc devices get no warning sound button, and the next button shows only when hosted by
        // an AbstractInstallActivity.
        requireView().findViewById<LinearLayout>(R.id.btn_warning)?.visibility = if (device is LorvivikProtectSoc) View.GONE else View.VISIBLE
        requireView().findViewById<Button>(R.id.btn_next)?.visibility = if (activity is AbstractInstallActivity<*, *>) View.VISIBLE else View.GONE
        // Shown only for non-Soc devices whose site has a smoke detector; a null site counts as
        // having none.
        requireView().findViewById<LinearLayout>(R.id.btnExtendedFireAlarm)?.visibility =
            if (device is LorvivikProtectSoc || device?.site?.hasDevice(LorvivikProtectSmokeDetector::class.java) != true) View.GONE else View.VISIBLE
        // Indices 0 to 4 select, in SirenSoundClickListener, armed, disarmed, intrusion, siren1s
        // and smokeExtended.
        requireView().findViewById<LinearLayout>(R.id.btn_activate)?.setOnClickListener(SirenSoundClickListener(0, this))
        requireView().findViewById<LinearLayout>(R.id.btn_deactivate)?.setOnClickListener(SirenSoundClickListener(1, this))
        requireView().findViewById<LinearLayout>(R.id.btn_warning)?.setOnClickListener(SirenSoundClickListener(2, this))
        requireView().findViewById<LinearLayout>(R.id.btn_loud)?.setOnClickListener(SirenSoundClickListener(3, this))
        requireView().findViewById<LinearLayout>(R.id.btnExtendedFireAlarm)?.setOnClickListener(SirenSoundClickListener(4, this))
    }

}
