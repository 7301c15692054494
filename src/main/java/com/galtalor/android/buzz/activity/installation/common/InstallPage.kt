/*
 * Base for installation pages that provide no view model and can ask the user to turn Wi-Fi on.
 * checkWifi reads the Wi-Fi state through the fragment's context. If Wi-Fi is off, it shows a
 * dialog: the positive button opens the system Wi-Fi panel, and the negative button asks the
 * hosting install for exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.common

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.DialogHelper

abstract class InstallPage<T : AbstractInstallActivity<*, *>?> : LorvivikInstallPage<T>() {

    override fun initViewModel(): LorvivikViewModel? {
        return null
    }

    protected fun checkWifi() {
        // Below Android 10 the method does nothing; Settings.Panel, used below, only exists from
        // Android 10 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // context is null while the fragment is detached, so wifiManager can be null and then
            // no dialog is shown.
            val wifiManager = context?.getSystemService(Context.WIFI_SERVICE) as WifiManager?
            if (wifiManager != null && !wifiManager.isWifiEnabled) {
                DialogHelper.displayCustomDialog(activity,
                // Content
                R.string.Android_10_Wifi_activation_popup_txt,  // Title
                R.string.Android_10_Wifi_activation_popup_title,  // Yes button
                R.string.Android_10_Wifi_activation_popup_ok_btn,  // No button
                R.string.Android_10_Wifi_activation_popup_ko_btn,  // Additionnal button
                0,
                true,  // Yes OnClickListener

                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        // Wi-Fi may have been switched on while the dialog was open, so the state
                        // is read again before the panel is opened.
                        if (!wifiManager.isWifiEnabled) {
                            val panelIntent = Intent(Settings.Panel.ACTION_WIFI)
                            startActivity(panelIntent)
                        }
                    }
                },  // No OnClickListener

                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        // When install is null, the safe call skips the exit confirmation.
                        install?.exitConfirmation()
                    }
                },  // Additionnal OnClickListener
                null)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
