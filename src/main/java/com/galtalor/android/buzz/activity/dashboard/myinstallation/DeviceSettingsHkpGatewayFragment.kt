/*
 * Shows and edits the settings of an HKP gateway device. fillFormFields copies the device's label,
 * MAC, power state, and bip and siren volumes into the layout's views. createSettingsUpdateObject
 * reads the label and both spinner selections back into an UpdaterDeviceSettings. Every view is
 * looked up by id through requireView() on each call and nothing is kept in fields, so these
 * methods only work while the fragment's view exists. onViewCreated connects both spinners to the
 * shared toolbar listener before the user edits anything.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.device.hkp.HkpGatewaySiren
import java.util.Locale

class DeviceSettingsHkpGatewayFragment : AbstractHkpDeviceSettingsFragment() {

    /**
     * Reads the form back into an update object: the label comes from the label view and the
     * volumes from the two spinners' current selections, and a spinner with no selection gives
     * null for that volume. The siren spinner is read even when its row is hidden, so a plain
     * gateway still sends whatever that spinner holds.
     */
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        val spinnerBipVolume: Spinner = requireView().findViewById(R.id.spinner_bip_volume)
        val bipVolume: String? = spinnerBipVolume.selectedItem?.toString()

        val spinnerSirenVolume: Spinner = requireView().findViewById(R.id.spinner_siren_volume)
        val sirenVolume: String? = spinnerSirenVolume.selectedItem?.toString()

        return UpdaterDeviceSettings()
            .setLabel(requireView().findViewById<TextView>(R.id.label).text.toString())
            .setBipVolume(bipVolume)
            .setSirenVolume(sirenVolume)
    }


    /**
     * The base implementation runs first, then this layout's own views are filled from the device.
     */
    public override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        super.fillFormFields(user, currentSite, device)
        requireView().findViewById<TextView>(R.id.label).text = device.label
        // The MAC is lowercased with the default locale, so a MAC stored as AA:BB:CC is shown as
        // aa:bb:cc.
        requireView().findViewById<EditText>(R.id.edit_mac).setText(device.mac.lowercase(Locale.getDefault()))

        // power source
        if (device.status.isUsingBattery) {
            // Each branch sets the charging picture, the battery indicator, the text colour and
            // the text, so a later call fully replaces what an earlier power state left on screen.
            // On battery the power text turns red and shows the unplugged message.
            requireView().findViewById<ImageView>(R.id.pic_charging).visibility = View.GONE
            requireView().findViewById<BatteryIndicatorImageView>(R.id.battery_indicator).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.text_power).setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
            requireView().findViewById<TextView>(R.id.text_power).setText(R.string.extender_settings_etat_unplug)
        } else {
            requireView().findViewById<ImageView>(R.id.pic_charging).visibility = View.VISIBLE
            requireView().findViewById<BatteryIndicatorImageView>(R.id.battery_indicator).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.text_power).setTextColor(ContextCompat.getColor(requireContext(), R.color.text_secondary))
            // On mains power the status text is emptied rather than left showing the unplugged
            // message.
            requireView().findViewById<TextView>(R.id.text_power).text = ""
        }
        // bip
        val entriesBip = ArrayList<MutableMap.MutableEntry<String, String>>()
        // The gateway offers only three bip levels (mute, low and medium), while the siren list
        // below adds loud. The stored value is passed to the adapter along with the entries.
        val bipVolume: String? = device.settings.global.bipVolume
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("mute", getString(R.string.hkp_mute_function)), entriesBip)
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("low", getString(R.string.hkp_central_bip_level_1)), entriesBip)
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("medium", getString(R.string.hkp_central_bip_level_2)), entriesBip)

        SpinnerArrayAdapter.createAndAttachToSpinner(
            activity,
            requireView().findViewById(R.id.spinner_bip_volume),
            entriesBip,
            bipVolume,
            R.layout.spinner_item_editmode,
            false
        )

        // siren
        val entriesSiren = ArrayList<MutableMap.MutableEntry<String, String>>()
        val sirenVolume: String? = device.settings.global.sirenVolume
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("mute", getString(R.string.hkp_mute_function)), entriesSiren)
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("low", getString(R.string.hkp_outdoor_siren_level_1)), entriesSiren)
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("medium", getString(R.string.hkp_outdoor_siren_level_2)), entriesSiren)
        SpinnerArrayAdapter.addEntry(SpinnerArrayAdapter.SimpleEntry("loud", getString(R.string.hkp_outdoor_siren_level_3)), entriesSiren)

        SpinnerArrayAdapter.createAndAttachToSpinner(
            activity,
            requireView().findViewById(R.id.spinner_siren_volume),
            entriesSiren,
            sirenVolume,
            R.layout.spinner_item_editmode,
            false
        )

        // The siren section is visible only for HkpGatewaySiren devices; for any other device the
        // row is gone.
        requireView().findViewById<LinearLayout>(R.id.linearLayout_siren).visibility =
            if (device is HkpGatewaySiren) View.VISIBLE else View.GONE
    }

    override fun getIllustrationView(): ImageView {
        return requireView().findViewById(R.id.device_illustration)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_device_hkp_gateway_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both spinners share the base class's updateToolbarSpinner listener, so a change to
        // either selection goes to the same toolbar handling.
        requireView().findViewById<Spinner>(R.id.spinner_bip_volume).onItemSelectedListener = updateToolbarSpinner
        requireView().findViewById<Spinner>(R.id.spinner_siren_volume).onItemSelectedListener  = updateToolbarSpinner

        // display title section
        requireView().findViewById<SimpleTextCell>(R.id.informationTitleSection).setViewModel(
            SimpleTextCellViewModel(R.string.settings_information_section, SimpleTextCell.Style.TITLE_SECTION))
        requireView().findViewById<SimpleTextCell>(R.id.soundBehaviorTitleSection).setViewModel(
            SimpleTextCellViewModel(R.string.hkp_sound_behavior, SimpleTextCell.Style.TITLE_SECTION))
    }

    /**
     * This only delegates to the base class and adds no teardown of its own.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
