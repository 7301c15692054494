/*
 * Diagnostic page for a failed link connection. Each time it resumes, it posts an InstallEvent
 * asking for the mobile data state to be checked, and its button opens the phone's network
 * operator settings. Because the check runs in onResume, coming back from that settings screen
 * posts it again. A subscriber can then react to any change the user just made.
 */
package com.galtalor.android.buzz.activity.installation.link.pages

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Button
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.LorvivikInstallPage
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity
import org.greenrobot.eventbus.EventBus

class PageDiagnosticLinkConnectionFailed : LorvivikInstallPage<InstallLinkActivity>() {

    //region overrides

    override fun getLayout(): Int = R.layout.fragment_install_plug_step_link_connection_failed

    /**
     * This page gives the base class no LorvivikViewModel.
     */
    override fun initViewModel(): LorvivikViewModel? {
        return null
    }


    /**
     * Runs on first display and again after each return from the settings activity.
     */
    override fun onResume() {
        super.onResume()

        /* check the mobile data state */
        EventBus.getDefault().post(InstallEvent("device.check.mobile.data.disabled"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* open the mobile network settings of the mobile device */
        val btnMobileSettings = requireView().findViewById<Button>(R.id.wifiErrorSettingsButton)
        btnMobileSettings.setOnClickListener{
            // Not every device has an activity for ACTION_NETWORK_OPERATOR_SETTINGS. In that case
            // startActivity throws ActivityNotFoundException, which is caught, so the tap does
            // nothing instead of crashing the app.
            try {
                startActivity(Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS))
            } catch (e: ActivityNotFoundException) {
                // no screen available for this intent on this device
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //endregion
}
