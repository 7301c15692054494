/*
 * The fragment provides the settings form for one kind of detector device. It gives the abstract
 * base class its layout and illustration view, fills a name field and a pause switch from the
 * device, and turns those two controls back into an UpdaterDeviceSettings. onViewCreated wires
 * both controls to the base class's toolbar listeners, so every edit refreshes the toolbar.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

class DeviceSettingsHkpDetectorAudioFragment :
    AbstractHkpDeviceSettingsFragment() {
    override fun getIllustrationView(): ImageView =
        requireView().findViewById(R.id.device_illustration)

    override fun getLayout(): Int {
        return R.layout.fragment_device_hkp_detector_audio_layout
    }

    /**
     * Runs the base validation first, then clears any error still shown on the name field.
     */
    override fun onToolbarValidate() {
        super.onToolbarValidate()

        val editText = requireView().findViewById<EditText>(R.id.edit_name)
        // reset error
        editText.error = null
    }

    override fun fillFormFields(
        user: LorvivikProtectUser,
        currentSite: LorvivikProtectSite,
        device: LorvivikProtectDevice
    ) {
        super.fillFormFields(user, currentSite, device)

        requireView().findViewById<EditText>(R.id.edit_name).setText(device.label)
        // Checked means the device is disabled; createSettingsUpdateObject writes the same state
        // back through setDisabled.
        requireView().findViewById<SwitchCompat>(R.id.switch_pause).isChecked = device.settings.global.isDisabled
    }

    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        // Only the label and the disabled flag are sent. The label is taken exactly as typed,
        // untrimmed, so an empty field gives an empty label.
        return UpdaterDeviceSettings()
            .setLabel(requireView().findViewById<EditText>(R.id.edit_name).text.toString())
            .setDisabled(requireView().findViewById<SwitchCompat>(R.id.switch_pause).isChecked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The name field gets two listeners: one refreshes the toolbar, and the other clears the
        // field's error as soon as the text changes.
        requireView().findViewById<EditText>(R.id.edit_name).addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(requireView().findViewById<EditText>(R.id.edit_name))

        requireView().findViewById<SwitchCompat>(R.id.switch_pause).setOnCheckedChangeListener(updateToolbarSwitch)
    }

}
