/*
 * Binds a motion detector's settings form to a device and back. The form holds a name, a pause
 * switch, an entrance-delay switch and a delay seek bar. fillFormFields copies the device's global
 * settings into the views, turning the stored delay into seek bar progress.
 * createSettingsUpdateObject reads the views back, turning progress into a delay again.
 * onViewCreated wires listeners so each edit refreshes the toolbar, and the views resolve only
 * once the layout from getLayout has been inflated.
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
import kotlinx.android.synthetic.main.fragment_device_hkp_motion_detector_standard_layout.*

class DeviceSettingsHkpMotionDetectorStandardFragment : AbstractHkpDeviceSettingsFragment() {

    // The delay always comes from the seek bar position, even when the delay switch is off and the
    // label shows 30.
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

        // The label gets the stored delay unchanged, while the seek bar gets it converted to
        // progress; if the seek bar listener is already attached, a progress change fires it and
        // rewrites the label from the converted value.
        txt_tempo_value.text = device.settings.global.entranceDelay.toString()
        tempo.progress = getSeekbarProgressFromTempoValue(device.settings.global.entranceDelay)
        switch_pause.isChecked = device.settings.global.isDisabled
        switch_tempo_activation.isChecked = device.settings.global.entranceDelayEnabled!!
        // The switch fires its listener only when its checked state changes, so visibility is also
        // set here for the case where the state stays the same.
        tempo_container.visibility = if (device.settings.global.entranceDelayEnabled) View.VISIBLE else View.GONE
    }

    override fun getIllustrationView(): ImageView {
        return device_illustration
    }

    override fun onToolbarValidate() {
        super.onToolbarValidate()
        // Clears any error left on the name field once the inherited validation has run.
        edit_name.error = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands the trash container view to the inherited trash property.
        trash = container_trash

        edit_name.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(edit_name)

        switch_pause.setOnCheckedChangeListener(updateToolbarSwitch)
        
        // Toggling the delay swaps the label between the seek bar's delay and a fixed 30, and
        // leaves the seek bar where it is.
        switch_tempo_activation.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // When the delay is deactivated, the default delay of 30 is shown
                txt_tempo_value.text = if (isChecked) {
                    getTempoValueFromSeekbarProgress(tempo.progress).toString()
                } else {
                    30.toString()
                }
                tempo_container.visibility = if (isChecked) View.VISIBLE else View.GONE
                refreshToolbar()
            }
        })

        tempo.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Runs on every progress change, whether by the user or by code, since fromUser is not
            // checked.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                txt_tempo_value.text = getTempoValueFromSeekbarProgress(tempo.progress).toString()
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


    public override fun getLayout(): Int {
        return R.layout.fragment_device_hkp_motion_detector_standard_layout
    }

    // Adds nothing to the inherited teardown.
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
