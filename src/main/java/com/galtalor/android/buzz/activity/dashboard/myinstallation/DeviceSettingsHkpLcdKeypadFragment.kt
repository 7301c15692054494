/*
 * Backs the settings screen for an HKP LCD keypad device by overriding hooks of
 * AbstractHkpDeviceSettingsFragment. fillFormFields copies the device label, its paused flag and
 * four button actions into a name field, a switch and four spinners. createSettingsUpdateObject
 * reads those same views back into an UpdaterDeviceSettings. onViewCreated attaches the base
 * class's toolbar listeners to every field, so edits reach the toolbar. The only state is the
 * inflated view, and every method looks it up through requireView, so none of them may run before
 * the view exists.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatSpinner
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

class DeviceSettingsHkpLcdKeypadFragment : AbstractHkpDeviceSettingsFragment() {

    // Actions that can be assigned to a keypad button, built fresh on each access
    private val actionGas: List<SpinnerArrayAdapter.SimpleEntry<String, String?>>
        get() = listOf(
            SpinnerArrayAdapter.SimpleEntry(
                "garage_toggle",
                context?.getString(R.string.hkp_personnalised_actions_gdo)
            ),
            SpinnerArrayAdapter.SimpleEntry(
                "rolling_shutter_toggle",
                context?.getString(R.string.hkp_personnalised_actions_roller_shutter)
            ),
            SpinnerArrayAdapter.SimpleEntry(
                "gate_toggle",
                context?.getString(R.string.hkp_personnalised_actions_go)
            ),
            SpinnerArrayAdapter.SimpleEntry(
                "light_toggle",
                context?.getString(R.string.hkp_personnalised_actions_light)
            ),
            SpinnerArrayAdapter.SimpleEntry(
                "none",
                context?.getString(R.string.hkp_personnalised_actions_unassigned)
            )
        )

    /**
     * Gives the adapter helper a fresh list of the five action entries and uses buttonGA, a key
     * such as "light_toggle", as the value to select. The helper also receives the edit-mode item
     * layout. Any key outside the five listed keys matches none of the entries.
     */
    private fun populateSpinner(buttonGA: String, spinner: Spinner) {
        SpinnerArrayAdapter.createAndAttachToSpinner(
            context,
            spinner,
            actionGas,
            buttonGA,
            R.layout.spinner_item_editmode,
            false
        )
    }

    /**
     * Builds the update from the current widget state. The label is the name field's text and
     * disabled is the switch state. Each button value is the selected spinner item converted with
     * toString, or null when that spinner has no selection.
     */
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        return UpdaterDeviceSettings().setLabel((requireView().findViewById(R.id.edit_name) as EditText).text.toString())
            .setDisabled((requireView().findViewById(R.id.switch_pause) as SwitchCompat).isChecked)
            .setButton1((requireView().findViewById(R.id.spinner_keypad_1) as AppCompatSpinner).selectedItem?.toString())
            .setButton2((requireView().findViewById(R.id.spinner_keypad_2) as AppCompatSpinner).selectedItem?.toString())
            .setButton3((requireView().findViewById(R.id.spinner_keypad_3) as AppCompatSpinner).selectedItem?.toString())
            .setButton4((requireView().findViewById(R.id.spinner_keypad_4) as AppCompatSpinner).selectedItem?.toString())
    }

    override fun fillFormFields(
        user: LorvivikProtectUser,
        currentSite: LorvivikProtectSite,
        device: LorvivikProtectDevice
    ) {
        // The base class fills its own fields first, and then this class fills the keypad-specific
        // views.
        super.fillFormFields(user, currentSite, device)
        (requireView().findViewById(R.id.edit_name) as EditText).setText(device.label)
        (requireView().findViewById(R.id.switch_pause) as SwitchCompat).isChecked =
            device.settings.getGlobal().isDisabled

        // A null or empty stored action is replaced by "none", so the spinner selects the
        // unassigned entry. For example, button1 = "" becomes "none", which is shown with the
        // unassigned label. The same rule applies to buttons 2, 3 and 4 below.
        val button1: String = if (device.settings.getGlobal().button1.isNullOrEmpty()) {
            "none"
        } else {
            device.settings.getGlobal().button1
        }
        populateSpinner(button1, requireView().findViewById(R.id.spinner_keypad_1))

        val button2: String = if (device.settings.getGlobal().button2.isNullOrEmpty()) {
            "none"
        } else {
            device.settings.getGlobal().button2
        }
        populateSpinner(button2, requireView().findViewById(R.id.spinner_keypad_2))

        val button3: String = if (device.settings.getGlobal().button3.isNullOrEmpty()) {
            "none"
        } else {
            device.settings.getGlobal().button3
        }
        populateSpinner(button3, requireView().findViewById(R.id.spinner_keypad_3))

        val button4: String = if (device.settings.getGlobal().button4.isNullOrEmpty()) {
            "none"
        } else {
            device.settings.getGlobal().button4
        }
        populateSpinner(button4, requireView().findViewById(R.id.spinner_keypad_4))
    }

    /**
     * Gives the base class the image view that shows the device illustration.
     */
    override fun getIllustrationView(): ImageView {
        return requireView().findViewById(R.id.device_illustration)
    }

    /**
     * After the base validation runs, this clears any error still shown on the name field.
     */
    override fun onToolbarValidate() {
        super.onToolbarValidate()
        val title = requireView().findViewById(R.id.edit_name) as EditText
        title.error = null
    }

    /**
     * The base setup runs first, and then each editable view gets a base-class listener. The name
     * field gets a text watcher, the pause switch gets a checked-change listener, and all four
     * spinners share one item-selected listener. The name field also clears its error when its
     * text changes. The section title cell is then given its heading text and title style.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireView().findViewById(R.id.edit_name) as EditText).addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(
            requireView().findViewById(R.id.edit_name) as EditText
        )
        (requireView().findViewById(R.id.switch_pause) as SwitchCompat)
            .setOnCheckedChangeListener(updateToolbarSwitch)
        (requireView().findViewById(R.id.spinner_keypad_1) as AppCompatSpinner).onItemSelectedListener =
            updateToolbarSpinner
        (requireView().findViewById(R.id.spinner_keypad_2) as AppCompatSpinner).onItemSelectedListener =
            updateToolbarSpinner
        (requireView().findViewById(R.id.spinner_keypad_3) as AppCompatSpinner).onItemSelectedListener =
            updateToolbarSpinner
        (requireView().findViewById(R.id.spinner_keypad_4) as AppCompatSpinner).onItemSelectedListener =
            updateToolbarSpinner

        (requireView().findViewById(R.id.personalisedActionsTitleSection) as SimpleTextCell).setViewModel(
            SimpleTextCellViewModel(
                R.string.hkp_personnalised_actions,
                SimpleTextCell.Style.TITLE_SECTION
            )
        )
    }

    /**
     * This layout must contain every view id looked up in this class, or the casts and lookups
     * fail.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_device_hkp_lcd_keypad_layout
    }
}
