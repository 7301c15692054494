/*
 * Builds the settings form for one device from
 * R.layout.fragment_device_hkp_motion_detector_outdoor_layout, covering its name, pause switch and
 * entrance delay (a seekbar plus an activation switch). Data flows in through fillFormFields from
 * device.settings.global and out through createSettingsUpdateObject, which builds an
 * UpdaterDeviceSettings from whatever the views show at that moment. The listeners added in
 * onViewCreated keep the delay label and container in step with the controls and call
 * refreshToolbar after each delay change. Seekbar progress and delay value are mapped by
 * getSeekbarProgressFromTempoValue and getTempoValueFromSeekbarProgress from
 * AbstractHkpDeviceSettingsFragment.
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

class DeviceSettingsHkpMotionDetectorOutdoorFragment : AbstractHkpDeviceSettingsFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Name edits and pause toggles are routed to the shared base-class listeners rather than
        // handled here.
        requireView().findViewById<EditText>(R.id.edit_name).addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(requireView().findViewById(R.id.edit_name))
        requireView().findViewById<SwitchCompat>(R.id.switch_pause).setOnCheckedChangeListener(updateToolbarSwitch)

        // Unchecking shows a fixed 30 and hides the seekbar container; checking restores the label
        // from the seekbar's current progress, so the seekbar keeps its position while hidden.
        requireView().findViewById<SwitchCompat>(R.id.switch_tempo_activation)
                .setOnCheckedChangeListener { _, isChecked ->
                    requireView().findViewById<TextView>(R.id.txt_tempo_value)
                            .text = if (isChecked) getTempoValueFromSeekbarProgress(requireView().findViewById<SeekBar>(R.id.tempo).progress).toString() else 30.toString()
                    requireView().findViewById<LinearLayout>(R.id.tempo_container).visibility = if (isChecked) View.VISIBLE else View.GONE
                    refreshToolbar()
                }
        requireView().findViewById<SeekBar>(R.id.tempo).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // This is not limited to user drags: progress set in code also reaches here,
                // because fromUser is ignored.
                requireView().findViewById<TextView>(R.id.txt_tempo_value).text = getTempoValueFromSeekbarProgress(progress).toString()
                refreshToolbar()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })

        // Only gives the detection section header its title text and title-section style.
        requireView().findViewById<SimpleTextCell>(R.id.detectionTitleSection).setViewModel(SimpleTextCellViewModel(R.string.settings_detection_section, SimpleTextCell.Style.TITLE_SECTION))
    }

    override fun getLayout(): Int {
        return R.layout.fragment_device_hkp_motion_detector_outdoor_layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onToolbarValidate() {
        super.onToolbarValidate()
        // After the base validation, any error left on the name field is removed.
        requireView().findViewById<EditText>(R.id.edit_name).error = null
    }

    /**
     * The delay comes from the seekbar conversion whether or not the activation switch is on; the
     * switch state travels as its own flag.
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

        // The stored delay is written as text before the seekbar moves; if the new progress
        // differs, onProgressChanged overwrites it with the round-tripped value.
        requireView().findViewById<TextView>(R.id.txt_tempo_value).text = device.settings.global.entranceDelay.toString()
        requireView().findViewById<SeekBar>(R.id.tempo).progress = getSeekbarProgressFromTempoValue(device.settings.global.entranceDelay)
        requireView().findViewById<SwitchCompat>(R.id.switch_pause).isChecked = device.settings.global.isDisabled
        // This line comes after the seekbar, and a change of checked state here triggers the
        // listener, which sets the label to 30 when it ends unchecked or to the seekbar value when
        // it ends checked.
        requireView().findViewById<SwitchCompat>(R.id.switch_tempo_activation).isChecked = device.settings.global.entranceDelayEnabled
        // Needed because an unchanged checked state does not trigger the listener that normally
        // toggles this container.
        requireView().findViewById<LinearLayout>(R.id.tempo_container).visibility = if (device.settings.global.entranceDelayEnabled) View.VISIBLE else View.GONE

        // When trash is null this does nothing; when it exists, it is shown only if the site
        // reports no HKP installer.
        trash?.visibility = if (currentSite.hasHkpInstaller()) View.GONE else View.VISIBLE
    }

    override fun getIllustrationView(): ImageView {
        return requireView().findViewById(R.id.device_illustration)
    }
}
