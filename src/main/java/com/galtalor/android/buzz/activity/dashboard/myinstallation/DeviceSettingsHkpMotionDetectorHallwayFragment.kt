/*
 * Edits a motion detector device's label, paused flag and entrance delay using the form flow of
 * AbstractHkpDeviceSettingsFragment. fillFormFields copies the device's label and global settings
 * into the views. Listeners set up in onViewCreated refresh the toolbar after user edits.
 * createSettingsUpdateObject builds an UpdaterDeviceSettings from the current view state. The
 * seekbar position, converted by base-class helpers, is what defines the delay value in both
 * directions.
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
import kotlinx.android.synthetic.main.fragment_device_hkp_motion_detector_hallway_layout.*

class DeviceSettingsHkpMotionDetectorHallwayFragment : AbstractHkpDeviceSettingsFragment() {

    override fun getLayout(): Int {
        return R.layout.fragment_device_hkp_motion_detector_hallway_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        edit_name.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(edit_name)
        switch_pause.setOnCheckedChangeListener(updateToolbarSwitch)
        switch_tempo_activation
            .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    // when the delay is deactivated, the default value of 30 is shown
                    txt_tempo_value.text = if (isChecked) {
                        // Turning the delay back on recomputes the label from the seekbar, which
                        // keeps its last position while hidden.
                        getTempoValueFromSeekbarProgress(tempo.progress).toString()
                    } else {
                        "30"
                    }

                    // Only the container's visibility changes, and tempo.progress is still read
                    // when saving, so a delay value is sent even when the switch is off.
                    tempo_container.visibility = if (isChecked) View.VISIBLE else View.GONE
                    refreshToolbar()
                }
            })

        tempo
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // fromUser is not checked, so setting tempo.progress in code also updates the
                    // label and refreshes the toolbar.
                    txt_tempo_value.text = getTempoValueFromSeekbarProgress(progress).toString()
                    refreshToolbar()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                }
            })

        // titles
        detectionTitleSection.setViewModel(
            SimpleTextCellViewModel(
                R.string.settings_detection_section,
                SimpleTextCell.Style.TITLE_SECTION
            )
        )
    }

    // Supplies the base class with the view that shows the device illustration.
    override fun getIllustrationView(): ImageView {
        return device_illustration
    }

    override fun onToolbarValidate() {
        super.onToolbarValidate()
        // Removes any error still shown on the name field after the base class has run its
        // validation.
        edit_name.error = null
    }

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        super.fillFormFields(user, currentSite, device)
        edit_name.setText(device.label)
        // The label receives the raw stored delay; the next line may replace it through the
        // seekbar listener with the converted value.
        txt_tempo_value.text = device.settings.global.entranceDelay.toString()
        tempo.progress = getSeekbarProgressFromTempoValue(device.settings.global.entranceDelay)
        switch_pause.isChecked = device.settings.global.isDisabled
        switch_tempo_activation.isChecked = device.settings.global.entranceDelayEnabled
        // Set directly because the switch listener only runs when isChecked actually changes,
        // which it may not when filling the form.
        tempo_container.visibility =
            if (device.settings.global.entranceDelayEnabled) View.VISIBLE else View.GONE
    }

    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        return UpdaterDeviceSettings()
            .setLabel(edit_name.text.toString())
            .setDisabled(switch_pause.isChecked)
            .setEntranceDelay(getTempoValueFromSeekbarProgress(tempo.progress))
            .setEntranceDelayEnabled(switch_tempo_activation.isChecked)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
