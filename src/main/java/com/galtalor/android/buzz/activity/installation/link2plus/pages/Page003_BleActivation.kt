/*
 * Runs the Bluetooth step of the Link2Plus install flow. On each resume it checks the device's BLE
 * capability through BLEUtils. If Bluetooth is already on it posts "permission.granted.ble". If
 * the device lacks BLE it posts "error.no.ble.on.mobile". Otherwise the page waits for the button,
 * which asks BLEUtils to enable Bluetooth. A receiver for adapter state changes is registered in
 * onResume and unregistered in onPause. When it reports STATE_ON, the same granted event is
 * posted.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.bluetooth.BluetoothAdapter
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.BluetoothSettingBroadcastListener
import com.galtalor.android.buzz.activity.installation.common.BluetoothSettingBroadcastReceiver
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.ble.BLEUtils
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

/**
 * Page for BLE Activation.
 */
class Page003_BleActivation : InstallPage<InstallLink2PlusActivity>(), BluetoothSettingBroadcastListener {

    private var viewModel: Page003_BleActivationViewModel? = null
    private var bluetoothReceiver: BluetoothSettingBroadcastReceiver? = null

    companion object {
        const val TAG = "Page003_BleActivation"
    }

    // MARK: UI events

    /**
     * Method called when the user clicks the button.
     */
    private fun onUnderstoodButtonClicked() {
        // enableBluetooth needs the activity. If the fragment is detached, the click does nothing.
        activity?.let { BLEUtils.enableBluetooth(it) }
    }

    // MARK: View Methods

    override fun onBluetoothSettingChanged(bluetoothState: Int) {
        // Runs the listener's default behaviour before this page's own check.
        super.onBluetoothSettingChanged(bluetoothState)

        // Adapter state changes also report STATE_TURNING_ON, STATE_TURNING_OFF and STATE_OFF.
        // Only STATE_ON advances the flow, so it moves on once the adapter is fully on.
        if (bluetoothState == BluetoothAdapter.STATE_ON) {
            EventBus.getDefault().post(InstallEvent("permission.granted.ble"))
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(false)

        // Logged on every view creation.
        AnalyticsHub.getInstance().event(R.string.Screen_LinkAdv_BLEActivation)

        return view
    }

    override fun getLayout(): Int = R.layout.fragment_install_link_2_plus_ble_activation

    /**
     * Bind view model to Page003_BleActivation.
     */
    override fun initViewModel(): LorvivikViewModel? {
        // Scoped to this fragment, so a recreated view gets the same instance. Kept so
        // onViewCreated can subscribe.
        viewModel = ViewModelProvider(this).get(Page003_BleActivationViewModel::class.java)
        return viewModel
    }

    /**
     * View has been created, use view model to implement user action.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button tries to enable Bluetooth. Unlike the location page, the toolbar's left icon
        // goes back through onBackPressedSafe instead of asking for exit confirmation.
        subscribe(viewModel?.onBtnOkClickedEvent, compositeDisposable) {
            onUnderstoodButtonClicked()
        }
        subscribe(viewModel?.onLeftToolbarClickedEvent, compositeDisposable) {
            lorvivikActivity?.onBackPressedSafe()
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // The capability is checked before the adapter state. If the device supports BLE but
            // Bluetooth is off, nothing is posted and the page stays to show its button.
            if (BLEUtils.checkDeviceCapability(it.packageManager)) {
                if (BLEUtils.isBluetoothEnabled()) {
                    EventBus.getDefault().post(InstallEvent("permission.granted.ble"))
                }
            } else {
                EventBus.getDefault().post(InstallEvent("error.no.ble.on.mobile"))
            }
        }

        // Registered on every resume, so switching Bluetooth on from the button's prompt or from
        // system settings reaches onBluetoothSettingChanged.
        val filter = IntentFilter()
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)

        // A fresh receiver is created on each resume, and the field holds the instance that
        // onPause unregisters.
        bluetoothReceiver = BluetoothSettingBroadcastReceiver()
        bluetoothReceiver?.setListener(this)
        context?.registerReceiver(bluetoothReceiver, filter)
    }

    override fun onPause() {
        super.onPause()

        // Pairs with the registration in onResume, so no state changes are delivered while the
        // page is paused.
        bluetoothReceiver?.let {
            context?.unregisterReceiver(it)
        }
    }

}
