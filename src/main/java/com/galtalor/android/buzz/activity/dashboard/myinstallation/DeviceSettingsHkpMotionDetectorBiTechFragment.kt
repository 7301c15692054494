/*
 * Edits the settings of a dual-technology motion detector: its name, a pause switch, and an
 * entrance delay whose seek bar is hidden unless the delay switch is on. Data flows one way at
 * load time: fillFormFields writes the device's global settings into the widgets. After that,
 * listeners wired in onViewCreated update the delay label and call refreshToolbar on every change.
 * createSettingsUpdateObject turns the widget state back into an UpdaterDeviceSettings for saving.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.SeekBar
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import kotlinx.android.synthetic.main.fragment_device_hkp_motion_detector_bitech_layout.*

class DeviceSettingsHkpMotionDetectorBiTechFragment : AbstractHkpDeviceSettingsFragment() {

    // Every value comes from the widgets. Even with the delay switch off, the delay is still taken
    // from the bar's progress rather than from the label.
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        return UpdaterDeviceSettings().setLabel(edit_name.text.toString())
                .setDisabled(switch_pause.isChecked)
                .setEntranceDelay(getTempoValueFromSeekbarProgress(tempo.progress))
                .setEntranceDelayEnabled(switch_tempo_activation.isChecked)
    }

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        super.fillFormFields(user, currentSite, device)
        edit_name.setText(device.label)
        txt_tempo_value.text = device.settings.global.entranceDelay.toString()
        // The bar stores a progress step converted from the delay in seconds; if its listener is
        // already set, this assignment can fire onProgressChanged, replacing the raw value written
        // to the label just above.
        tempo.progress = getSeekbarProgressFromTempoValue(device.settings.global.entranceDelay)
        switch_pause.isChecked = device.settings.global.isDisabled
        switch_tempo_activation.isChecked = device.settings.global.entranceDelayEnabled
        // Visibility is set here as well as in the switch listener, so the form matches the loaded
        // state whether or not that listener runs.
        tempo_container.visibility = if (device.settings.global.entranceDelayEnabled) View.VISIBLE else View.GONE
    }

    override fun getIllustrationView(): ImageView {
        return device_illustration
    }

    override fun getLayout(): Int {
        return R.layout.fragment_device_hkp_motion_detector_bitech_layout
    }

    override fun onToolbarValidate() {
        super.onToolbarValidate()
        // Runs after the superclass's toolbar handling and removes any validation error shown on
        // the name.
        edit_name.error = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        edit_name.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(edit_name)
        switch_pause.setOnCheckedChangeListener(updateToolbarSwitch)
        switch_tempo_activation.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // Switching the delay off forces the label to 30 whatever the bar shows. Switching
                // it on again restores the value converted from the bar's current progress.
                txt_tempo_value.text = (if (isChecked) getTempoValueFromSeekbarProgress(tempo.progress) else 30).toString()
                tempo_container.visibility = if (isChecked) View.VISIBLE else View.GONE
                refreshToolbar()
            }
        })
        tempo.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Runs for every progress change, whether made by the user or by code, and then
                // refreshes the toolbar.
                txt_tempo_value.text = getTempoValueFromSeekbarProgress(progress).toString()
                refreshToolbar()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
        // Shows the detection section heading as a title-styled text cell.
        detectionTitleSection.setViewModel(SimpleTextCellViewModel(R.string.settings_detection_section, SimpleTextCell.Style.TITLE_SECTION))
    }
}
