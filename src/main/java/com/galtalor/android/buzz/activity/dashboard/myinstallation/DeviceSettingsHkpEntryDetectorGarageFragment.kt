/*
 * Edits a device's label, pause state and entrance-delay settings. fillFormFields copies them from
 * the device into the form, and onViewCreated attaches listeners that keep the delay label and
 * container in step with the controls and call refreshToolbar. createSettingsUpdateObject reads
 * the same views back into an UpdaterDeviceSettings. Every view lookup goes through requireView,
 * so each method throws while the fragment has no view.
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

class DeviceSettingsHkpEntryDetectorGarageFragment : AbstractHkpDeviceSettingsFragment() {

    override fun getLayout(): Int {
        return R.layout.fragment_device_hkp_entry_detector_garage_layout
    }

    override fun getIllustrationView(): ImageView {
        return requireView().findViewById<View>(R.id.device_illustration) as ImageView
    }

    /**
     * Reads the form, not the device. Each setter is called on the result of the previous one, and
     * the last result is returned.
     */
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        val updaterDeviceSettings = UpdaterDeviceSettings()

        val setLabel = updaterDeviceSettings.setLabel((requireView().findViewById<View>(R.id.edit_name) as EditText).text.toString())
        val setDisabled = setLabel.setDisabled((requireView().findViewById<View>(R.id.switch_pause) as SwitchCompat).isChecked)

        // The delay comes from seekbar progress via getTempoValueFromSeekbarProgress, not from the
        // txt_tempo_value label. It is set even while the delay switch is off, so a hidden seekbar
        // still decides it.
        val setEntranceDelay = setDisabled.setEntranceDelay(getTempoValueFromSeekbarProgress((requireView().findViewById<View>(R.id.tempo) as SeekBar).progress))

        return setEntranceDelay.setEntranceDelayEnabled((requireView().findViewById<View>(R.id.switch_tempo_activation) as SwitchCompat).isChecked)
    }

    /**
     * The base filling runs first. entranceDelayEnabled is force-unwrapped, so if a device's
     * global settings hold null there, this throws a NullPointerException before the delay switch
     * is set.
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
     * Removes any error on the name field once the base handling has run.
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

        // The name field ends up with two listeners: the base updateToolbarTextWatcher and
        // whatever Utils.setClearErrorOnTextChange attaches.
        Utils.setClearErrorOnTextChange(requireView().findViewById(R.id.edit_name))

        (requireView().findViewById<View>(R.id.switch_pause) as SwitchCompat).setOnCheckedChangeListener(updateToolbarSwitch)
        (requireView().findViewById<View>(R.id.switch_tempo_activation) as SwitchCompat).setOnCheckedChangeListener { buttonView, isChecked ->
            (requireView().findViewById<View>(R.id.txt_tempo_value) as TextView).text =
                if (isChecked) getTempoValueFromSeekbarProgress((requireView().findViewById<View>(R.id.tempo) as SeekBar).progress).toString() else "30"
            (requireView().findViewById<View>(R.id.tempo_container) as LinearLayout).visibility = if (isChecked) View.VISIBLE else View.GONE
            // When the switch is off, the label shows the literal "30" while the seekbar keeps its
            // progress. Turning the switch on again shows the converted value of that kept
            // progress.
            refreshToolbar()
        }

        (requireView().findViewById<View>(R.id.tempo) as SeekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // fromUser is ignored, so progress set from code, as in fillFormFields, also rewrites
            // the label and refreshes the toolbar if this listener is already attached.
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                (requireView().findViewById<View>(R.id.txt_tempo_value) as TextView).text = getTempoValueFromSeekbarProgress(progress).toString()
                refreshToolbar()
            }

            // Only progress changes matter, so touch start and stop do nothing.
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
     * Adds nothing to the base teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
