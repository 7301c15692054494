/*
 * Edits a small-pet motion detector's name, pause state and entrance delay. fillFormFields loads
 * the label, the disabled flag, the delay value and the delay switch from the device's global
 * settings. The switch and seek bar listeners keep the shown delay text, the visibility of the
 * delay panel and the toolbar in step as the user edits. createSettingsUpdateObject turns the same
 * widgets back into an UpdaterDeviceSettings and converts the seek bar progress into a delay
 * value.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.View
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
import kotlinx.android.synthetic.main.fragment_device_hkp_motion_detector_small_pet_layout.*

class DeviceSettingsHkpMotionDetectorSmallPetFragment : AbstractHkpDeviceSettingsFragment() {
    override fun getLayout() = R.layout.fragment_device_hkp_motion_detector_small_pet_layout

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val editName = edit_name
        editName.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(editName)
        val switchPause = switch_pause
        switchPause.setOnCheckedChangeListener(updateToolbarSwitch)
        // Checking the switch shows the delay derived from the seek bar's current position and
        // reveals the panel, and unchecking it hides the panel. Both paths refresh the toolbar.
        switch_tempo_activation.setOnCheckedChangeListener { _, isChecked ->
            // Shows 30 while the entrance delay is switched off
            txt_tempo_value.text = if (isChecked) getTempoValueFromSeekbarProgress(tempo.progress).toString() else 30.toString()
            tempo_container.visibility = if (isChecked) View.VISIBLE else View.GONE
            refreshToolbar()
        }
        tempo.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // fromUser is ignored here, so a progress change made in code, as in
                // fillFormFields, also rewrites the text and refreshes the toolbar.
                txt_tempo_value.text = getTempoValueFromSeekbarProgress(progress).toString()
                refreshToolbar()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        detectionTitleSection.setViewModel(SimpleTextCellViewModel(R.string.settings_detection_section, SimpleTextCell.Style.TITLE_SECTION))
    }

    public override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        super.fillFormFields(user, currentSite, device)
        edit_name.setText(device.label)
        // The text first gets the raw stored delay. Setting the seek bar next may fire its
        // listener, which then replaces the text with the value converted back from the progress.
        txt_tempo_value.text = device.settings.global.entranceDelay.toString()
        tempo.progress = getSeekbarProgressFromTempoValue(device.settings.global.entranceDelay)
        switch_pause.isChecked = device.settings.global.isDisabled
        switch_tempo_activation.isChecked = device.settings.global.entranceDelayEnabled
        // Visibility is set here from the stored flag because setting isChecked fires the switch
        // listener only when the state actually changes.
        tempo_container.visibility = if (device.settings.global.entranceDelayEnabled) View.VISIBLE else View.GONE
    }

    override fun getIllustrationView(): ImageView = device_illustration

    override fun onToolbarValidate() {
        super.onToolbarValidate()
        edit_name.error = null
    }

    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        return UpdaterDeviceSettings()
            .setLabel(edit_name.text.toString())
            .setDisabled(switch_pause.isChecked)
            .setEntranceDelay(getTempoValueFromSeekbarProgress(tempo.progress))
            .setEntranceDelayEnabled(switch_tempo_activation.isChecked)
    }
}
