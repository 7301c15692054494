/*
 * Settings screen for a smoke detector. It builds a settings update from a name field and two
 * switches, fills those widgets from its view model, and reacts to view-model event streams.
 * Battery and signal events update the indicators. Trash events either ask for confirmation or
 * delete at once. Diag and test-mode events each start their own activity. Widget changes are
 * passed to toolbar listeners from the base class, and the subscriptions read viewModel, which is
 * assigned only in initViewModel.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsFragment
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView
import com.galtalor.android.buzz.common.widget.SignalIndicatorImageView
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

class DeviceSettingsSmokeDetectorFragment : AbstractDeviceSettingsFragment() {
    /**
     * Null until initViewModel assigns it, so every use goes through a safe call; the same
     * instance is handed to the base class as deviceSettingsViewModel.
     */
    var viewModel: DeviceSettingsSmokeDetectorFragmentViewModel? = null

    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        // Reads the values straight from the widgets, not from the view model, so whatever the
        // user typed or toggled is sent. Each view!! throws if this is called while no view
        // exists.
        val updaterDeviceSettings = UpdaterDeviceSettings().setLabel(view!!.findViewById<EditText>(R.id.edit_name).text.toString())
        return updaterDeviceSettings.setExtendedAlarmEnabled(view!!.findViewById<SwitchCompat>(R.id.switchGeneralAlarm).isChecked)
                    .setTestReminderEnabled(view!!.findViewById<SwitchCompat>(R.id.switchTest).isChecked)
    }

    override fun getTitle() = R.string.smokedetector_installation_device_list

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        // The view model takes the device values first, and they are then copied into the widgets.
        // A null editName leaves the text field as it is.
        viewModel?.fillFormField(user, currentSite, device)
        viewModel?.editName?.get()?.let { view!!.findViewById<EditText>(R.id.edit_name).setText(it) }
        // Only an exact true checks a switch, so a null view model or a null value turns it off.
        view!!.findViewById<SwitchCompat>(R.id.switchGeneralAlarm).isChecked = viewModel?.extendedAlarmEnabled?.get() == true
        view!!.findViewById<SwitchCompat>(R.id.switchTest).isChecked = viewModel?.testReminderEnabled?.get() == true
    }

    override fun onToolbarValidate() {
        super.onToolbarValidate()
        val editText = view!!.findViewById<EditText>(R.id.edit_name)
        // Clears the name field's error marker once the base validation has run.
        editText.error = null
    }

    override fun getLayout() = R.layout.fragment_device_smoke_detector_layout

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Editing the name refreshes the toolbar, and the helper registered on the next line acts
        // on the same field as the text changes.
        view.findViewById<EditText>(R.id.edit_name).addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(view.findViewById(R.id.edit_name))

        // Each subscription is added to compositeDisposable, which ties its lifetime to that
        // container.
        subscribe(viewModel?.batteryIndicatorEvent, compositeDisposable) {
            view.findViewById<BatteryIndicatorImageView>(R.id.battery_indicator).setLevelFromCloud(it)
            val BatteryWarning = view.findViewById<ImageView>(R.id.battery_warning)
            // INVISIBLE, not GONE, keeps the warning icon's space in the layout.
            BatteryWarning.visibility = if (BatteryIndicatorImageView.shouldDisplayWarning(it)) View.VISIBLE else View.INVISIBLE
        }

        subscribe(viewModel?.signalIndicatorEvent, compositeDisposable) {
            view.findViewById<SignalIndicatorImageView>(R.id.signal_indicator).setLevel(it)
        }

        subscribe(viewModel?.trashEvent, compositeDisposable) {
            // True shows a confirmation dialog whose positive button deletes the device, with no
            // listeners passed for the other actions. False deletes without asking.
            if (it) {
                DialogHelper.displayCustomDialog(activity,
                        R.string.smokedetector_settings_master_delete_warningpopup,
                        R.string.smokedetector_settings_master_delete_warningpopup_delete, R.string.smokedetector_settings_master_delete_warningpopup_cancel, true,
                        DialogInterface.OnClickListener { dialog, id ->
                            run {
                                super.deleteDevice()
                            }
                        }, null, null)
            } else {
                super.deleteDevice()
            }
        }

        subscribe(viewModel?.diagEvent, compositeDisposable) {
            val testmodeIntent = Intent(lorvivikActivity, ErrorSmokeDetectorActivity::class.java)
            // The diagnostic State goes to the error activity under the literal key "State".
            testmodeIntent.putExtra("State", it)
            lorvivikActivity?.startActivity(testmodeIntent)
        }

        subscribe(viewModel?.testModeEvent, compositeDisposable) {
            val testmodeIntent = Intent(lorvivikActivity, TestModeSmokeDetectorActivity::class.java)
            // The test-mode screen gets only the device id, under the DEVICE_ID key defined below.
            testmodeIntent.putExtra(DEVICE_ID, deviceId)
            lorvivikActivity?.startActivity(testmodeIntent)
        }

        view.findViewById<SwitchCompat>(R.id.switchTest).setOnCheckedChangeListener(updateToolbarSwitch)
        view.findViewById<SwitchCompat>(R.id.switchGeneralAlarm).setOnCheckedChangeListener(updateToolbarSwitch)

        view.findViewById<TextView>(R.id.container_trash).setOnClickListener {
            // The view model decides the outcome and answers through trashEvent above.
            viewModel?.onTrashClicked()
        }
        view.findViewById<LinearLayout>(R.id.container_test).setOnClickListener {
            // The view model's answer comes back through diagEvent or testModeEvent above.
            viewModel?.checkIfNoDiag()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Scoped to this fragment through ViewModelProvider, so the same instance is kept across
        // configuration changes.
        viewModel = ViewModelProvider(this).get(DeviceSettingsSmokeDetectorFragmentViewModel::class.java)
        deviceSettingsViewModel = viewModel
        // init runs only when a device is present. Otherwise the view model is returned without
        // it.
        device?.let { device ->
            deviceSettingsViewModel?.let { deviceSettingsViewModel ->
                deviceSettingsViewModel.init(LorvivikProtect.getCurrentSite(), device, LorvivikProtect.getData())
            }
        }
        return deviceSettingsViewModel
    }

    companion object {
        /**
         * Intent extra key for the device id passed to the test-mode activity.
         */
        const val DEVICE_ID = "DEVICE_ID"
    }
}
