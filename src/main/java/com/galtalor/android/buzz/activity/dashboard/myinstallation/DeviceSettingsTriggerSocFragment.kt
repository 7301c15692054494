/*
 * Shows a siren-trigger screen that offers no choice and is used both from device settings and
 * inside the SOC installation flow. Whether the host activity is InstallSocActivity decides the
 * title, whether the close or the back button appears, and whether the OK button is shown.
 * Pressing OK posts a "button.next" install event on the default EventBus so the installation flow
 * can move on.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.View
import android.widget.Button
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import org.greenrobot.eventbus.EventBus

class DeviceSettingsTriggerSocFragment : AbstractDeviceSettingsFragment() {

    override fun getLayout(): Int {
        return R.layout.fragment_device_setting_trigger_soc
    }

    override fun getTitle(): Int {
        return if (activity is InstallSocActivity) {
            R.string.install_soc_page_title
        } else {
            R.string.settings_one_siren_title
        }
    }

    /**
     * Makes the back and close buttons mutually exclusive: exactly one of them is offered.
     */
    override fun hasBackButton(): Boolean {
        return !hasCloseButton()
    }

    override fun hasCloseButton(): Boolean {
        return activity is InstallSocActivity
    }

    override fun isEditionModeEnabled(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHub.instance.event(R.string.Screen_Device_SirenTrigger_NoChoice, device)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside InstallSocActivity the button is gone, so its listener can never fire there.
        requireView().findViewById<Button>(R.id.btn_ok).visibility = if (activity is InstallSocActivity) View.VISIBLE else View.GONE
        requireView().findViewById<Button>(R.id.btn_ok).setOnClickListener(NEXT_LISTENER)
    }

    private class NextClickListener : View.OnClickListener {

        override fun onClick(v: View?) {
            CommonHelpers.postInstallEvent("button.next", EventBus.getDefault())
        }
    }

    companion object {

        /**
         * One shared listener instance is enough because it keeps no fragment reference and no
         * state of its own.
         */
        private val NEXT_LISTENER = NextClickListener()
    }
}
