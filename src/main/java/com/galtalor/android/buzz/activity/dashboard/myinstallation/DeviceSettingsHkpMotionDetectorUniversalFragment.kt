/*
 * Binds a universal motion detector's form to a device and back. The form holds a name, a pause
 * switch, an entrance-delay switch and a delay seek bar. fillFormFields writes the device's global
 * settings into the views, converting the stored delay to seek bar progress.
 * createSettingsUpdateObject turns the views back into an UpdaterDeviceSettings. Listeners set in
 * onViewCreated refresh the toolbar on every edit, and the delay switch shows or hides the seek
 * bar container. The views are synthetic references into the layout named by getLayout.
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
import kotlinx.android.synthetic.main.fragment_device_hkp_motion_detector_universal_layout.*

class DeviceSettingsHkpMotionDetectorUniversalFragment : AbstractHkpDeviceSettingsFragment() {


    // The entrance delay is read from the seek bar whatever the delay switch says, so a hidden
    // seek bar still supplies its last value.
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        return UpdaterDeviceSettings()
                .setLabel(edit_name.text.toString())
                .setDisabled(switch_pause.isChecked)
                .setEntranceDelay(getTempoValueFromSeekbarProgress(tempo.progress))
                .setEntranceDelayEnabled(switch_tempo_activation.isChecked)
    }

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        super.fillFormFields(user, currentSite, device)
        edit_name.setText(device.label)

        // The label shows the raw stored delay, while the seek bar receives the converted
        // progress; once the seek bar listener is attached, a changed progress makes it rewrite
        // the label from that progress.
        txt_tempo_value.text = device.settings.global.entranceDelay.toString()
        tempo.progress = getSeekbarProgressFromTempoValue(device.settings.global.entranceDelay)
        switch_pause.isChecked = device.settings.global.isDisabled
        switch_tempo_activation.isChecked = device.settings.global.entranceDelayEnabled
        // The switch listener runs only on a real state change, so the container visibility is set
        // directly as well.
        tempo_container.visibility = if (device.settings.global.entranceDelayEnabled) View.VISIBLE else View.GONE
    }

    override fun getIllustrationView(): ImageView {
        return device_illustration
    }

    override fun onToolbarValidate() {
        super.onToolbarValidate()
        // Drops any error still shown on the name after the inherited validation step.
        edit_name.error = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        edit_name.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(edit_name)

        switch_pause.setOnCheckedChangeListener(updateToolbarSwitch)

        // Switching the delay off shows 30 but keeps the seek bar position, which becomes visible
        // again when the switch is turned back on.
        switch_tempo_activation.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // When the delay is deactivated, the default delay of 30 is shown
                txt_tempo_value.text = (if (isChecked) {
                    getTempoValueFromSeekbarProgress(tempo.progress)
                } else {
                    30
                }).toString()
                tempo_container.visibility = if (isChecked) View.VISIBLE else View.GONE
                refreshToolbar()
            }
        })

        tempo.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Uses the progress passed in, so both user drags and programmatic changes update
                // the label and the toolbar.
                txt_tempo_value.text = getTempoValueFromSeekbarProgress(progress).toString()
                refreshToolbar()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })

        detectionTitleSection.setViewModel(SimpleTextCellViewModel(
                R.string.settings_detection_section,
                SimpleTextCell.Style.TITLE_SECTION
        ))
    }

    override fun getLayout(): Int {
        return R.layout.fragment_device_hkp_motion_detector_universal_layout
    }

    // Adds nothing to the inherited teardown.
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
