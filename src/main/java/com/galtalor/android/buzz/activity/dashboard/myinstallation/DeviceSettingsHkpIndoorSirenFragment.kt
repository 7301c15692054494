/*
 * Shows and edits the settings of an HKP indoor siren: its name, bip volume, siren volume and
 * pause state. fillFormFields puts the device's values into an editable name field, two four-level
 * spinners and a pause switch. createSettingsUpdateObject reads the same views back into an
 * UpdaterDeviceSettings, sending the switch as the disabled flag. onViewCreated connects every
 * editable control to the base class's toolbar listeners, and onToolbarValidate clears the name
 * field's error after the base validation.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import androidx.appcompat.widget.SwitchCompat
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

class DeviceSettingsHkpIndoorSirenFragment : AbstractHkpDeviceSettingsFragment() {

    /**
     * The label is read from the editable name field, unlike the gateway form, and the pause
     * switch state is sent as the disabled flag. A spinner with no selection gives null for that
     * volume.
     */
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        val spinnerBip: Spinner = requireView().findViewById(R.id.spinner_bip_volume)
        val bipVolume: String? = spinnerBip.selectedItem?.toString()

        val spinnerSiren: Spinner = requireView().findViewById(R.id.spinner_siren_volume)
        val sirenVolume: String? = spinnerSiren.selectedItem?.toString()

        return UpdaterDeviceSettings()
            .setLabel(requireView().findViewById<EditText>(R.id.edit_name).text.toString())
            .setBipVolume(bipVolume)
            .setSirenVolume(sirenVolume)
            .setDisabled(requireView().findViewById<SwitchCompat>(R.id.switch_pause).isChecked)
    }

    /**
     * The base fill runs first, then the name, both spinners and the switch are set from the
     * device through requireView(), so the view must already exist.
     */
    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        super.fillFormFields(user, currentSite, device)

        requireView().findViewById<EditText>(R.id.edit_name).setText(device.label)


        // Bip
        val entriesBip = ArrayList<MutableMap.MutableEntry<String, String>>()
        // Both lists use the keys mute, low, medium and loud; only the display labels differ
        // between bip and siren. The stored value is passed to the adapter along with each list.
        val bipVolume: String? = device.settings.global.bipVolume
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("mute", getString(R.string.hkp_mute_function)), entriesBip)
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("low", getString(R.string.hkp_bip_level_1)), entriesBip)
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("medium", getString(R.string.hkp_bip_level_2)), entriesBip)
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("loud", getString(R.string.hkp_bip_level_3)), entriesBip)

        SpinnerArrayAdapter.createAndAttachToSpinner(
            activity,
            requireView().findViewById(R.id.spinner_bip_volume),
            entriesBip,
            bipVolume,
            R.layout.spinner_item_editmode,
            false
        )

        // Siren
        val entriesSiren = ArrayList<MutableMap.MutableEntry<String, String>>()
        val sirenVolume: String? = device.settings.global.sirenVolume
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("mute", getString(R.string.hkp_mute_function)), entriesSiren)
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("low", getString(R.string.hkp_indoor_siren_level_1)), entriesSiren)
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("medium", getString(R.string.hkp_indoor_siren_level_2)), entriesSiren)
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("loud", getString(R.string.hkp_indoor_siren_level_3)), entriesSiren)

        SpinnerArrayAdapter.createAndAttachToSpinner(
            activity,
            requireView().findViewById(R.id.spinner_siren_volume),
            entriesSiren,
            sirenVolume,
            R.layout.spinner_item_editmode,
            false
        )

        // The switch is checked when the device is disabled, which mirrors setDisabled in
        // createSettingsUpdateObject, so an untouched switch sends the same flag back.
        requireView().findViewById<SwitchCompat>(R.id.switch_pause).isChecked = device.settings.global.isDisabled
    }

    override fun getIllustrationView(): ImageView {
        return requireView().findViewById(R.id.device_illustration)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_device_hkp_indoor_siren_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Edits to the name go to the toolbar text watcher, and Utils.setClearErrorOnTextChange is
        // applied to the same field.
        requireView().findViewById<EditText>(R.id.edit_name).addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(requireView().findViewById<EditText>(R.id.edit_name))

        // The pause switch and both spinners also report to the base class's toolbar listeners, so
        // each editable control on this form reaches the toolbar.
        requireView().findViewById<SwitchCompat>(R.id.switch_pause).setOnCheckedChangeListener(updateToolbarSwitch)

        requireView().findViewById<Spinner>(R.id.spinner_bip_volume).onItemSelectedListener = updateToolbarSpinner
        requireView().findViewById<Spinner>(R.id.spinner_siren_volume).onItemSelectedListener = updateToolbarSpinner

        // display behavior title section
        requireView().findViewById<SimpleTextCell>(R.id.behaviorTitleSection).setViewModel(
            SimpleTextCellViewModel(R.string.settings_behavior_section, SimpleTextCell.Style.TITLE_SECTION))
    }

    /**
     * Once the base validation has run, any error shown on the name field is cleared.
     */
    override fun onToolbarValidate() {
        super.onToolbarValidate()
        requireView().findViewById<EditText>(R.id.edit_name).error = null
    }

    /**
     * This only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
