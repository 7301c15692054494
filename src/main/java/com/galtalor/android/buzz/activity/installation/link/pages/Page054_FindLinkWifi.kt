/*
 * Page that sends the user to the system Wi-Fi settings to join the link Wi-Fi. Each time it
 * returns to the foreground, it posts an InstallEvent asking for the link Wi-Fi connection to be
 * checked. Because the check is tied to onResume, returning from the settings screen triggers it
 * again.
 */
package com.galtalor.android.buzz.activity.installation.link.pages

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

class Page054_FindLinkWifi : LorvivikInstallPage<InstallLinkActivity>() {

    //region overrides

    override fun getLayout(): Int = R.layout.fragment_install_plug_step_find_link_wifi

    /**
     * This page gives the base class no LorvivikViewModel.
     */
    override fun initViewModel(): LorvivikViewModel? {
        return null
    }


    /**
     * onResume also runs on first display, so the check is posted once when the page opens and
     * again after each return from another activity.
     */
    override fun onResume() {
        super.onResume()

        /* check the Wi-Fi state */
        EventBus.getDefault().post(InstallEvent("device.check.link.wifi.connection"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* open the Wi-Fi settings of the mobile device */
        val btnWifiSettings = requireView().findViewById<Button>(R.id.wifiSettingsButton)
        btnWifiSettings.setOnClickListener{
            // The settings screen is a separate activity, so this page pauses and its onResume
            // posts the check when the user comes back.
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //endregion
}
