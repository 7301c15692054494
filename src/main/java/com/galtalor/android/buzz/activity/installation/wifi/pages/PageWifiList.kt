/*
 * Base for pages that list the Wi-Fi networks the phone itself scanned, as ScanResult values; a
 * subclass gives the toolbar title and feeds results through fillWifiList. In onViewCreated it
 * builds a close toolbar, hands row taps to the shared WifiScanClickListener.INSTANCE and wires
 * the add button. Views are looked up each time they are needed instead of being kept in fields.
 */
package com.galtalor.android.buzz.activity.installation.wifi.pages

import android.net.wifi.ScanResult
import android.os.Bundle
import android.view.View
import android.widget.Button

import app.common.helpers.CommonHelpers

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.common.helper.ToolbarFactory

import org.greenrobot.eventbus.EventBus

/**
 * Wi-Fi networks the phone scanned: a tap posts "list.wifi.choose" with the ScanResult, the add
 * button posts "wifi.add.new" for a network typed in by hand.
 */
abstract class PageWifiList<T : AbstractInstallActivity<*, *>> : InstallPage<T>() {

    /**
     * Read when the toolbar is built, so an override must not depend on state that is set later.
     */
    open val title: String
        get() = ""

    override fun getLayout(): Int = R.layout.fragment_install_wifi_step1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarFactory.start(this)
            .close()
            .title(title)
            .build(object : ToolbarFactory.Toolbar() {
                override fun toolbarClose() {
                    install?.exitConfirmation()
                }
            })

        view.findViewById<WifiRecyclerView>(R.id.list_wifi).setOnWifiClickListener(WifiScanClickListener.INSTANCE)
        view.findViewById<Button>(R.id.btn_add_wifi).setOnClickListener {
            CommonHelpers.postInstallEvent("wifi.add.new", EventBus.getDefault())
        }
    }

    protected fun fillWifiList(wifis: List<ScanResult>) {
        // With no view yet, or after it is destroyed, the list is not filled and those results are
        // lost.
        view?.findViewById<WifiRecyclerView>(R.id.list_wifi)?.fill(wifis)
    }
}
