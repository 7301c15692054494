/*
 * Shows the settings screen for an RTS remote device and sends deletion through a separate
 * unpairing activity. initViewModel gets the view model from ViewModelProvider and initializes it
 * with the current site, the device and the global data. deleteDevice starts
 * DeviceRTSRemoteUnpairingActivity for a result, and onActivityResult leaves this screen once that
 * flow reports success. onViewCreated attaches the rename listener to the name field and
 * subscribes to the view model's test event, which opens the IO RTS test activity for this device.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsDataModelFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsIoRtsTestActivity
import com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.DeviceRTSRemoteUnpairingActivity
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class DeviceSettingsRtsRemoteFragment :
    AbstractDeviceSettingsDataModelFragment<DeviceSettingsRtsRemoteViewModel>() {

    override var viewModel: DeviceSettingsRtsRemoteViewModel? = null

    override fun getLayout(): Int
        = R.layout.fragment_device_rts_remote_layout

    override fun initViewModel(): LorvivikAbstractViewModel? {
        viewModel = ViewModelProvider(this).get(DeviceSettingsRtsRemoteViewModel::class.java)
        // When device is null, init is skipped and the view model is returned without site or
        // device data.
        device?.let { device ->
            viewModel?.init(
                LorvivikProtect.getCurrentSite(),
                device,
                LorvivikProtect.getData()
            )
        }
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and RESULT_OK must match, so a cancelled unpairing keeps the
        // settings screen open.
        if ((requestCode == DeviceRTSRemoteUnpairingActivity.UNPAIRING_RESULT) && (resultCode == Activity.RESULT_OK)) {
            onBackPressedDelegate()
        }
    }

    override fun deleteDevice() {
        // Without a deviceId nothing is launched, and the delete action does nothing.
        deviceId?.let {
            startActivityForResult(
                DeviceRTSRemoteUnpairingActivity.getIntent(requireContext(), it),
                DeviceRTSRemoteUnpairingActivity.UNPAIRING_RESULT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val editText: EditText = this.requireView().findViewById(R.id.edit_name)
        // If renameDeviceActionListener() returns null, null is passed and the field has no editor
        // action listener.
        editText.setOnEditorActionListener(renameDeviceActionListener()?.let {
            EditorActionListener(
                it
            )
        })
        // The subscription goes into compositeDisposable, and deviceId is sent under "deviceId",
        // which may be null.
        subscribe(viewModel?.onTestCellEvent, compositeDisposable) {
            val intent = Intent(context, DeviceSettingsIoRtsTestActivity::class.java)
            intent.putExtra("deviceId", deviceId)
            startActivity(intent)
        }
    }
}
