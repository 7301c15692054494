/*
 * Binds a form to a device's label, pause flag, entrance delay and delay switch. Data enters
 * through fillFormFields, which reads device.settings.global, and leaves through
 * createSettingsUpdateObject, which builds an UpdaterDeviceSettings from the current views.
 * Between the two, listeners set up in onViewCreated update the delay label and container
 * visibility and call refreshToolbar. Delay values cross to and from the seekbar only through
 * getSeekbarProgressFromTempoValue and getTempoValueFromSeekbarProgress.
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

class DeviceSettingsHkpEntryDetectorStandardFragment : AbstractHkpDeviceSettingsFragment() {

    override fun getLayout(): Int {
        return R.layout.fragment_device_hkp_entry_detector_standard_layout
    }

    override fun getIllustrationView(): ImageView {
        return requireView().findViewById<View>(R.id.device_illustration) as ImageView
    }

    /**
     * Builds the update purely from view state. The builder calls are chained, so the label,
     * paused flag, delay and delay switch are all set on the returned object.
     */
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        val updaterDeviceSettings = UpdaterDeviceSettings()

        val setLabel = updaterDeviceSettings.setLabel((requireView().findViewById<View>(R.id.edit_name) as EditText).text.toString())
        val setDisabled = setLabel.setDisabled((requireView().findViewById<View>(R.id.switch_pause) as SwitchCompat).isChecked)

        // The sent delay is the converted seekbar progress, whatever txt_tempo_value shows. It is
        // included even when the delay switch is off.
        val setEntranceDelay = setDisabled.setEntranceDelay(getTempoValueFromSeekbarProgress((requireView().findViewById<View>(R.id.tempo) as SeekBar).progress))

        return setEntranceDelay.setEntranceDelayEnabled((requireView().findViewById<View>(R.id.switch_tempo_activation) as SwitchCompat).isChecked)
    }

    /**
     * After the base fields, the delay label is filled from the raw entranceDelay, and the seekbar
     * from its converted progress. entranceDelayEnabled is force-unwrapped twice, so a null value
     * there throws a NullPointerException.
     */
    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        super.fillFormFields(user, currentSite, device)

        (requireView().findViewById<View>(R.id.edit_name) as EditText).setText(device.label)

        (requireView().findViewById<View>(R.id.txt_tempo_value) as TextView).text = device.settings.global.entranceDelay.toString()
        (requireView().findViewById<View>(R.id.tempo) as SeekBar).progress = getSeekbarProgressFromTempoValue(device.settings.global.entranceDelay)
        (requireView().findViewById<View>(R.id.switch_pause) as SwitchCompat).isChecked = device.settings.global.isDisabled
        (requireView().findViewById<View>(R.id.switch_tempo_activation) as SwitchCompat).isChecked = device.settings.global.entranceDelayEnabled!!
        (requireView().findViewById<View>(R.id.tempo_container) as LinearLayout).visibility = if (device.settings.global.entranceDelayEnabled!!) View.VISIBLE else View.GONE
    }

    /**
     * Runs the base validation, then removes any error shown on the name field.
     */
    override fun onToolbarValidate() {
        super.onToolbarValidate()
        (requireView().findViewById<EditText>(R.id.edit_name)).error = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        (requireView().findViewById<View>(R.id.edit_name) as EditText).addTextChangedListener(updateToolbarTextWatcher)

        // Adds the listener from Utils.setClearErrorOnTextChange to the name field, next to
        // updateToolbarTextWatcher.
        Utils.setClearErrorOnTextChange(requireView().findViewById(R.id.edit_name))

        (requireView().findViewById<View>(R.id.switch_pause) as SwitchCompat).setOnCheckedChangeListener(updateToolbarSwitch)
        (requireView().findViewById<View>(R.id.switch_tempo_activation) as SwitchCompat).setOnCheckedChangeListener { buttonView, isChecked ->
            (requireView().findViewById<View>(R.id.txt_tempo_value) as TextView).text =
                if (isChecked) getTempoValueFromSeekbarProgress((requireView().findViewById<View>(R.id.tempo) as SeekBar).progress).toString() else "30"
            (requireView().findViewById<View>(R.id.tempo_container) as LinearLayout).visibility = if (isChecked) View.VISIBLE else View.GONE
            // Runs after the label and container change. With the switch off, the label reads the
            // literal "30" and the container is hidden, but the seekbar progress stays. Switching
            // back on shows the converted value of that same progress.
            refreshToolbar()
        }

        (requireView().findViewById<View>(R.id.tempo) as SeekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // The label is rebuilt by reading the seekbar again rather than using the progress
            // argument, which gives the same value here. fromUser is not checked, so changes made
            // from code also trigger refreshToolbar.
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                (requireView().findViewById<View>(R.id.txt_tempo_value) as TextView).text = getTempoValueFromSeekbarProgress((requireView().findViewById<View>(R.id.tempo) as SeekBar).progress).toString()
                refreshToolbar()
            }

            // No work is needed when a drag starts or stops, because onProgressChanged already
            // handles every change.
            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })

        (requireView().findViewById<View>(R.id.detectionTitleSection) as SimpleTextCell).setViewModel(SimpleTextCellViewModel(
            text = R.string.settings_detection_section,
            style = SimpleTextCell.Style.TITLE_SECTION
        ))
    }

    /**
     * Only defers to the base teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
