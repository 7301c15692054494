/*
 * Base for pages that list Wi-Fi networks reported by a device; a subclass supplies the toolbar
 * title and calls fillWifiList when results arrive. onCreateView inflates through the base page,
 * builds a close toolbar, then binds the list and the add button with ButterKnife. That binding
 * also routes the add button's click to addWifi. Taps on list rows go to the shared
 * WifiBleClickListener.INSTANCE.
 */
package com.galtalor.android.buzz.activity.installation.wifi.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import app.common.helpers.CommonHelpers
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.WifiScanResultBLE
import com.galtalor.android.buzz.common.helper.ToolbarFactory

import org.greenrobot.eventbus.EventBus

/**
 * Wi-Fi networks the device scanned and sent over BLE: a tap posts "list.wifi.choose" with the
 * WifiScanResultBLE, the add button posts "wifi.add.new" for a network typed in by hand.
 */
abstract class PageWifiBLEList<T : AbstractInstallActivity<*, *>> : InstallPage<T>() {

    @BindView(R.id.list_wifi)
    lateinit var mWifiList: WifiBLERecyclerView

    @BindView(R.id.btn_add_wifi)
    lateinit var mAddWifi: Button

    /**
     * Defaults to an empty title. It is read once, when the toolbar is built, so a subclass's
     * value must be ready before onCreateView.
     */
    open val title: String
        get() = ""

    override fun getLayout(): Int = R.layout.fragment_install_wifi_ble_list

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        ToolbarFactory.start(this)
            .close()
            .title(title)
            .build(object : ToolbarFactory.Toolbar() {
                override fun toolbarClose() {
                    install?.exitConfirmation()
                }
            })

        // Binding must come before the listener line below, because mWifiList is lateinit and
        // stays unset until this call.
        ButterKnife.bind(this, view)
        mWifiList.setOnWifiClickListener(WifiBleClickListener.INSTANCE)
        return view
    }

    /**
     * Reached through the binding, which calls this method when the add button is clicked.
     */
    @OnClick(R.id.btn_add_wifi)
    fun addWifi() {
        CommonHelpers.postInstallEvent("wifi.add.new", EventBus.getDefault())
    }

    protected fun fillWifiList(wifis: List<WifiScanResultBLE>) {
        // Results can arrive before onCreateView has bound the list. They are dropped then,
        // instead of throwing on the uninitialized lateinit.
        if (this::mWifiList.isInitialized) {
            mWifiList.fill(wifis)
        }
    }
}
