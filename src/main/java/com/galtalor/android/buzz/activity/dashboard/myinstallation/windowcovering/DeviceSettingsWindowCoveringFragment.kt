/*
 * Device settings screen for a window covering device. initViewModel makes the view model and
 * fills it with the current site, the device and the SDK data. onViewCreated wires the rename
 * field and listens to the view model's test-cell stream. Each emission opens the IO RTS test
 * screen for this device.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.windowcovering

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsDataModelFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsIoRtsTestActivity
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class DeviceSettingsWindowCoveringFragment : AbstractDeviceSettingsDataModelFragment<DeviceSettingsWindowCoveringViewModel>() {

    override var viewModel: DeviceSettingsWindowCoveringViewModel? = null

    override fun initViewModel(): LorvivikAbstractViewModel? {
        // ViewModelProvider(this) ties the instance to this fragment, so the same one comes back
        // after a configuration change.
        viewModel = ViewModelProvider(this).get(DeviceSettingsWindowCoveringViewModel::class.java)
        // When device is null, init is skipped and an uninitialised view model is still returned.
        device?.let {
            viewModel?.init(LorvivikProtect.getCurrentSite(), it, LorvivikProtect.getData())
        }
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_device_window_covering_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // renameDeviceActionListener gives a nullable function, which is wrapped as an
        // OnEditorActionListener. A null result sets no listener.
        requireView().findViewById<EditText>(R.id.edit_name).setOnEditorActionListener(renameDeviceActionListener()?.let { listener -> TextView.OnEditorActionListener { v, actionId, event -> listener(v, actionId, event) } })
        // The subscription goes into compositeDisposable, and the observable is null if viewModel
        // was never set.
        subscribe(compositeDisposable = compositeDisposable, onNext = {
            startActivity(Intent(context, DeviceSettingsIoRtsTestActivity::class.java).apply {
                // The test screen is handed the id under the lowercase "deviceId" key, so it must
                // read that exact key.
                putExtra("deviceId", deviceId)
            })

        }, observable =  viewModel?.onTestCellEvent)
    }

    /**
     * Only delegates to the superclass. No extra cleanup is done here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
