/*
 * Shows and edits the lighting settings of a LorvivikProtectSoc device: lighting duration, the
 * wired-lighting switch, the ambient light threshold and the lighting trigger. fillFormFields
 * copies the device's global settings into the widgets while listenerBypass is set, so the widget
 * listeners don't send those values back. Changes the user makes go through updateSettings, which
 * sends an UpdaterDeviceSettings holding only the changed field to the API for the current site.
 * The first time the view is created, the fragment asks the API for an ambient light measurement
 * and marks it on the threshold seekbar. Inside InstallSocActivity, the done and no-light buttons
 * post an InstallEvent on EventBus.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.SeekBar
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.websocket.WsMsgAmbientLightMeasured
import kotlinx.android.synthetic.main.fragment_device_soc_lighting.*
import org.greenrobot.eventbus.EventBus

class DeviceSettingsSocLightingFragment : AbstractDeviceSettingsFragment() {

    companion object

    /**
     * -1 means no ambient light measurement has arrived yet. It lives on the fragment rather than
     * the view, so a recreated view does not request the measurement again once one has been
     * received.
     */
    private var currentLightLevel: Int = -1


    /**
     * The constructor is private, so the two shared instances below are the only ones, and both
     * post the same "button.done" event.
     */
    class DoneClickListener private constructor(private val option: Int) : View.OnClickListener {

        override fun onClick(view: View) {
            when (option) {
                0, 1 -> EventBus.getDefault().post(InstallEvent("button.done"))
                else -> throw NullPointerException()
            }
        }

        companion object {
            val doneListener = DoneClickListener(0)
            val noLightListener = DoneClickListener(1)
        }
    }

    /**
     * Options 0 to 2 set the lighting trigger, and option 3 opens the link from the
     * settings_lighting_link string resource.
     */
    class OptionClickListener(private val option: Int, private val parent: DeviceSettingsSocLightingFragment) : View.OnClickListener {


        override fun onClick(view: View) {
            when (option) {
                0 -> parent.changeLightTrigger("manual")
                1 -> parent.changeLightTrigger("always")
                2 -> parent.changeLightTrigger("alarm_on")
                3 -> {
                    val context = parent.context
                    // context is null once the fragment is detached, and the click then does
                    // nothing.
                    if (context != null)
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(parent.getString(R.string.settings_lighting_link))))
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Stays true only while fillFormFields writes widget values, so the callbacks those writes
     * fire do not turn into settings requests.
     */
    private var listenerBypass: Boolean = false

    /**
     * Turns a slider index into a lighting duration: 0 gives 30, 2 gives 90, and any other index
     * gives 60. It is the reverse of the mapping in fillFormFields, so a stored 45 shows as index
     * 1 and would be sent back as 60 if the slider fires.
     */
    private fun getLightingDurationFor(i: Int): Int {
        return when(i) {
            0 -> 30
            2 -> 90
            else -> 60
        }
    }

    private val sliderChangeListener = { i: Int ->
        if (!listenerBypass) {
            updateSettings(
                UpdaterDeviceSettings()
                    .setLightingDuration(getLightingDurationFor(i))
            )
        }
    }

    /**
     * The layout is switched before the request is sent, so the screen changes without waiting for
     * the server.
     */
    private val lightingSwitchListener =
        CompoundButton.OnCheckedChangeListener { _, b ->
            if (!listenerBypass) {
                updateWiredLayout(b)
                updateSettings(
                    UpdaterDeviceSettings()
                        .setLightingWired(b)
                )
            }
        }

    private val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {

        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {

        }

        // Settings are sent only when the finger is lifted, so a drag produces one request instead
        // of one per progress step.
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            if (!listenerBypass) {
                this@DeviceSettingsSocLightingFragment.updateSettings(
                    UpdaterDeviceSettings()
                        .setAmbientLightThreshod(seekBar.progress)
                )
            }
        }
    }


    private fun changeLightTrigger(s: String) {
        if (!listenerBypass) {
            val updater = UpdaterDeviceSettings().setLightingTrigger(s)
            updateSettings(updater)
        }
    }

    private fun updateWiredLayout(cableConnected: Boolean) {

        if (cableConnected) {
            btn_no_light.visibility = View.GONE
            lighting_illustration.visibility = View.GONE
            lighting_optional_settings.visibility = View.VISIBLE
        } else {
            // The no-light button appears only in the install flow, and only when the lighting
            // cable is not connected.
            btn_no_light.visibility = if (activity is InstallSocActivity) View.VISIBLE else View.GONE
            lighting_illustration.visibility = View.VISIBLE
             lighting_optional_settings.visibility =  View.GONE
        }
    }


    override fun getLayout(): Int
        =  R.layout.fragment_device_soc_lighting

    override fun getTitle(): Int
        = if (activity is InstallSocActivity) R.string.install_soc_page_title else R.string.settings_lighting_title


    /**
     * The back button is shown exactly when the close button is not, which means outside
     * InstallSocActivity.
     */
    override fun hasBackButton(): Boolean = !hasCloseButton()

    override fun hasCloseButton(): Boolean = activity is InstallSocActivity

    override fun onResume() {
        super.onResume()
        AnalyticsHub.getInstance()
            .event(R.string.Screen_Device_Settings_Lighting, device)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        current_value_seekbar.setSliderListener(seekBarListener)
        // The measurement is only requested while no level is known, and only when both a device
        // id and a current site exist.
        if (currentLightLevel == -1) {
            val deviceId = deviceId

            if (deviceId != null) {
                val siteId = LorvivikProtect.getCurrentSite()?.siteId
                if (siteId != null) {
                    LorvivikProtect.getApi().video.measureLight(siteId, deviceId)
                        .subscribe(object : ApiCallback<WsMsgAmbientLightMeasured>() {
                            override fun getTag(): String {
                                return "Buzz/ValidateFragment"
                            }

                            override fun onApiError(ex: ApiException) {
                                handleServerFailure(ex)
                            }

                            override fun onApiSuccess(lightMeasured: WsMsgAmbientLightMeasured) {
                                currentLightLevel = lightMeasured.ambientLightLevel
                                // The seekbar is zero-based while levels are not: a measured level
                                // of 5 is drawn at 4. The threshold in fillFormFields uses the
                                // same offset.
                                current_value_seekbar.currentValue = currentLightLevel - 1
                                current_value_seekbar.invalidate()
                                Log.e(DeviceSettingsSocLightingFragment::class.java.simpleName,
                                    "ambiant : $currentLightLevel")
                            }
                        })
                }
            }
        }


        //Options
        manual_container.setOnClickListener(
            OptionClickListener(0, this))
        always_container.setOnClickListener(
            OptionClickListener(1, this))
        alarm_container.setOnClickListener(
            OptionClickListener(2, this))

        btn_ok.visibility = if (activity is InstallSocActivity) View.VISIBLE else View.GONE
        btn_ok.setOnClickListener(
            DoneClickListener.doneListener)
        btn_no_light.setOnClickListener(
            DoneClickListener.noLightListener)

        // more_info is hidden during install, but its click listener is still attached below.
        if (activity is InstallSocActivity) {
            more_info.visibility = View.GONE
            install_camera_first_text.text = getString(R.string.install_soc_light_description)
        }
        more_info.setOnClickListener(
            OptionClickListener(3, this))


        lightingTriggerTitleSection.setViewModel(
            SimpleTextCellViewModel(R.string.settings_lighting_trigger, SimpleTextCell.Style.TITLE_SECTION))

        lightingThresholdTitleSection.setViewModel(
            SimpleTextCellViewModel(R.string.settings_lighting_threshold_title, SimpleTextCell.Style.TITLE_SECTION))

        lightingDurationTitleSection.setViewModel(
            SimpleTextCellViewModel(R.string.settings_lighting_duration_title, SimpleTextCell.Style.TITLE_SECTION))
    }

    /**
     * The listeners are attached after super restores the view state, so restoring the switch's
     * checked state cannot fire lightingSwitchListener.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        light_threshold.onSlideListener = sliderChangeListener
        switch_lighting.setOnCheckedChangeListener(lightingSwitchListener)
    }

    override fun onDataUpdate(data: GaltalorData, fromCache: Boolean) {
        super.onDataUpdate(data, fromCache)
             // The form is refilled after every data update, whether or not the data came from the
             // cache.
             fillFormFields()
    }



    override fun fillFormFields(
        user: LorvivikProtectUser,
        currentSite: LorvivikProtectSite,
        device: LorvivikProtectDevice
    ) {
        // Any device that is not a LorvivikProtectSoc closes the screen through the else branch.
        val soc = device as? LorvivikProtectSoc
        if (soc != null) {
            btn_ok.visibility = if (isInstall) View.VISIBLE else View.GONE
            listenerBypass = true
            // For example, a stored duration of 90 selects index 2, and any value other than 30 or
            // 90 selects index 1.
            light_threshold.index = when (soc.settings.global.lightingDuration) {
                30 -> 0
                90 -> 2
                else -> 1
            }
            light_threshold.invalidate()
            switch_lighting.isChecked = soc.settings.global.isLightingWired
            updateWiredLayout(soc.settings.global.isLightingWired)
            // The stored threshold is shifted down by one to match the seekbar's zero-based scale.
            // For example, a threshold of 3 shows as 2.
            current_value_seekbar.sliderValue = soc.settings.global.ambientLightThreshold - 1
            // A missing measurement (-1) is passed through unchanged, while a known level is
            // shifted like the threshold. For example, 5 becomes 4.
            current_value_seekbar.currentValue = if (currentLightLevel == -1) currentLightLevel else currentLightLevel - 1
            listenerBypass = false
            // This runs after listenerBypass is cleared, but it only sets isActivated, which
            // triggers no listener. A trigger value other than the three listed leaves the
            // containers as they were.
            when (soc.settings.global.lightingTrigger) {
                "always" -> {
                    alarm_container.isActivated = false
                    manual_container.isActivated = false
                    always_container.isActivated = true
                }
                "manual" -> {
                    alarm_container.isActivated = false
                    manual_container.isActivated = true
                    always_container.isActivated = false
                }
                "alarm_on" -> {
                    alarm_container.isActivated = true
                    manual_container.isActivated = false
                    always_container.isActivated = false
                }
            }
        } else {
            lorvivikActivity?.onBackPressedSafe()
        }
    }

    /**
     * Update device settings
     */
    private fun updateSettings(updater: UpdaterDeviceSettings) {
        // Copied into a local so that the safe cast and the null check apply to a stable value.
        val device = this.device
        val soc = device as? LorvivikProtectSoc
        if (soc != null) {
            val currentSite = LorvivikProtect.getCurrentSite()
            if (currentSite != null) {
                // Only the fields set on the updater are sent. While the request runs, the form is
                // put into its loading state, and errors go to handleServerFailure. There is no
                // success override here. If there is no current site, or the device is not a
                // LorvivikProtectSoc, nothing is sent.
                LorvivikProtect.getApi().user.deviceChangeSettings(currentSite.siteId, soc.deviceId, updater).subscribe(object : ApiCallback<Any>() {
                    override fun getTag(): String {
                        return "Buzz/ValidateFragment"
                    }

                    override fun onApiLoading(isLoading: Boolean) {
                        setFormLoading(isLoading)
                    }

                    override fun onApiError(ex: ApiException) {
                        handleServerFailure(ex)
                    }
                })
            }
        }
    }

}
