/*
 * Edits one device's label, pause (disabled) flag and entrance delay with its on/off flag, using
 * the form inflated from R.layout.fragment_device_hkp_motion_detector_outdoor_facade_layout.
 * onViewCreated wires the listeners, fillFormFields copies device.settings.global into the views,
 * and createSettingsUpdateObject reads those views back into an UpdaterDeviceSettings. The
 * fragment holds no fields of its own: the views are the only state between loading and saving.
 * Delay values and seekbar positions are converted both ways by the base-class helpers
 * getTempoValueFromSeekbarProgress and getSeekbarProgressFromTempoValue.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

class DeviceSettingsHkpMotionDetectorOutdoorFacadeFragment : AbstractHkpDeviceSettingsFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The name field and pause switch use listener objects from the base class, while the
        // delay controls below get their own listeners that also call refreshToolbar.
        requireView().findViewById<EditText>(R.id.edit_name).addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(requireView().findViewById(R.id.edit_name))
        requireView().findViewById<SwitchCompat>(R.id.switch_pause).setOnCheckedChangeListener(updateToolbarSwitch)

        // When the switch is turned off, the label shows 30 whatever the seekbar position and the
        // container is hidden; when it is turned on, the label shows the delay converted from the
        // current seekbar progress.
        requireView().findViewById<SwitchCompat>(R.id.switch_tempo_activation)
            .setOnCheckedChangeListener { _, isChecked ->
                requireView().findViewById<TextView>(R.id.txt_tempo_value)
                    .text = if (isChecked) getTempoValueFromSeekbarProgress(requireView().findViewById<SeekBar>(R.id.tempo).progress).toString() else 30.toString()
                requireView().findViewById<LinearLayout>(R.id.tempo_container).visibility = if (isChecked) View.VISIBLE else View.GONE
                refreshToolbar()
            }
        requireView().findViewById<SeekBar>(R.id.tempo).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Android also calls this for programmatic progress changes, and fromUser is not
                // checked, so fillFormFields setting the progress also rewrites this label.
                requireView().findViewById<TextView>(R.id.txt_tempo_value).text = getTempoValueFromSeekbarProgress(progress).toString()
                refreshToolbar()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })

        requireView().findViewById<SimpleTextCell>(R.id.detectionTitleSection).setViewModel(SimpleTextCellViewModel(R.string.settings_detection_section, SimpleTextCell.Style.TITLE_SECTION))
    }

    override fun getLayout(): Int {
        return R.layout.fragment_device_hkp_motion_detector_outdoor_facade_layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onToolbarValidate() {
        super.onToolbarValidate()
        // The name field's error is cleared only after the base validation step has finished.
        requireView().findViewById<EditText>(R.id.edit_name).error = null
    }

    /**
     * Every value is read from the views when this is called; the entrance delay is taken from the
     * seekbar even when the delay switch is off, and the enabled flag is sent separately.
     */
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        return UpdaterDeviceSettings()
            .setLabel(requireView().findViewById<EditText>(R.id.edit_name).text.toString())
            .setDisabled(requireView().findViewById<SwitchCompat>(R.id.switch_pause).isChecked)
            .setEntranceDelay(getTempoValueFromSeekbarProgress(requireView().findViewById<SeekBar>(R.id.tempo).progress))
            .setEntranceDelayEnabled(requireView().findViewById<SwitchCompat>(R.id.switch_tempo_activation).isChecked)
    }

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        super.fillFormFields(user, currentSite, device)
        requireView().findViewById<EditText>(R.id.edit_name).setText(device.label)

        // The raw stored delay is shown first; the progress assignment below replaces it with the
        // converted seekbar value only when the progress actually changes and onProgressChanged
        // fires.
        requireView().findViewById<TextView>(R.id.txt_tempo_value).text = device.settings.global.entranceDelay.toString()
        requireView().findViewById<SeekBar>(R.id.tempo).progress = getSeekbarProgressFromTempoValue(device.settings.global.entranceDelay)
        requireView().findViewById<SwitchCompat>(R.id.switch_pause).isChecked = device.settings.global.isDisabled
        // Setting isChecked runs the switch listener only if the state changes, which rewrites the
        // label again (to 30 when it ends up unchecked); this happens after the seekbar line, so
        // it takes precedence.
        requireView().findViewById<SwitchCompat>(R.id.switch_tempo_activation).isChecked = device.settings.global.entranceDelayEnabled
        // Set here directly because the switch listener does not run when the checked state is
        // already equal to the stored value.
        requireView().findViewById<LinearLayout>(R.id.tempo_container).visibility = if (device.settings.global.entranceDelayEnabled) View.VISIBLE else View.GONE

        // trash is nullable, so nothing happens when it is absent; otherwise it is hidden whenever
        // hasHkpInstaller() returns true.
        trash?.visibility = if (currentSite.hasHkpInstaller()) View.GONE else View.VISIBLE
    }

    override fun getIllustrationView(): ImageView {
        return requireView().findViewById(R.id.device_illustration)
    }
}
