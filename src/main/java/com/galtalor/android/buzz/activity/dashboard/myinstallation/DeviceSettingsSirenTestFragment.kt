/*
 * Lets the user play test sounds on a siren device. onViewCreated hides the next button and shows
 * the extended fire alarm button only when the device's site has a smoke detector. It then gives
 * five buttons a listener, each carrying a fixed index. A click maps that index to a sound name
 * and calls play. play sends the name through the SDK user API for the current site and device,
 * and passes loading state and errors to the base fragment's setFormLoading and
 * handleServerFailure.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import com.galtalor.android.buzz.R
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSmokeDetector
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class DeviceSettingsSirenTestFragment : AbstractDeviceSettingsFragment() {

    /**
     * Maps the index given in onViewCreated to a sound name: 0 armed, 1 disarmed, 2 intrusion, 3
     * siren1s, 4 smokeExtended.
     */
    class SirenTestClickListener(private val index: Int, private val fragment: DeviceSettingsSirenTestFragment) :
            View.OnClickListener {
        override fun onClick(v: View) {
            when (index) {
                0 -> fragment.play("armed")
                1 -> fragment.play("disarmed")
                2 -> fragment.play("intrusion")
                3 -> fragment.play("siren1s")
                4 -> fragment.play("smokeExtended")
                else -> throw NullPointerException()
            }
        }
    }

    public override fun getLayout(): Int
        = R.layout.fragment_install_siren_step5

    override fun getTitle(): Int
        = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This screen only plays sounds, so the step navigation button is hidden.
        requireView().findViewById<AppCompatButton?>(R.id.btn_next)?.visibility = View.GONE

        (requireView().findViewById<LinearLayout?>(R.id.btnExtendedFireAlarm))?.visibility =
                if (device?.site?.hasDevice(LorvivikProtectSmokeDetector::class.java) == true) View.VISIBLE
                else View.GONE

        (requireView().findViewById<LinearLayout?>(R.id.btn_music1))?.setOnClickListener(SirenTestClickListener(0, this))
        (requireView().findViewById<LinearLayout?>(R.id.btn_music2))?.setOnClickListener(SirenTestClickListener(1, this))
        (requireView().findViewById<LinearLayout?>(R.id.btn_music3))?.setOnClickListener(SirenTestClickListener(2, this))
        (requireView().findViewById<LinearLayout?>(R.id.btn_music4))?.setOnClickListener(SirenTestClickListener(3, this))
        (requireView().findViewById<LinearLayout?>(R.id.btnExtendedFireAlarm))?.setOnClickListener(
                SirenTestClickListener(
                        4,
                        this
                )
        )
    }

    private fun play(soundType: String) {
        val site = LorvivikProtect.getCurrentSite()
        val lorvivikProtectDevice = device
        // If there is no current site or no device, the click does nothing and no request or
        // loading state is started.
        if (site != null && lorvivikProtectDevice != null) {
            // Plays one sound and returns no useful result, so only the error and loading
            // callbacks are overridden.
            LorvivikProtect.getApi().user.sirenPlaySound(site.siteId, lorvivikProtectDevice.deviceId, soundType)
                    .subscribe(object : ApiCallback<Any?>() {
                        override fun onApiError(ex: ApiException) {
                            handleServerFailure(ex)
                        }

                        override fun onApiLoading(isLoading: Boolean) {
                            // Puts the form into the loading state for as long as the request
                            // runs.
                            setFormLoading(isLoading)
                        }

                        override fun getTag(): String
                            = "Buzz/ValidateFragment"
                    })
        }
    }
}
