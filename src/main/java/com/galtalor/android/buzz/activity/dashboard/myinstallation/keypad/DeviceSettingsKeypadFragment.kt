/*
 * Settings screen for a keypad device. It fills the name field from its view model, subscribes to
 * the view model's indicator and toggle streams, and builds the settings update used on save.
 * initViewModel creates the view model, initializes it when a device is set, and stores it as
 * deviceSettingsViewModel. onViewCreated places its subscriptions in compositeDisposable. Changing
 * the code opens ChangeCodeKeypadActivity for a result, and a matching result shows a success
 * snackbar.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.keypad

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsFragment
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import kotlinx.android.synthetic.main.fragment_device_keypad_layout.*

class DeviceSettingsKeypadFragment : AbstractDeviceSettingsFragment() {

    // This is only set in initViewModel, and every use goes through ?., so calls made before then
    // do nothing.
    var viewModel: DeviceSettingsKeypadFragmentViewModel? = null

    // Each toggle uses the value last emitted by its event, then the device's stored global
    // setting, then true when neither exists. For example, if soundEnabledEvent has no value and
    // the stored setting is false, sound stays false.
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        return UpdaterDeviceSettings()
                .setLabel(edit_name.text.toString())
                .setSoundEnabled(viewModel?.soundEnabledEvent?.value
                        ?: viewModel?.getCurrentDevice()?.settings?.global?.isSoundEnabled ?: true)
                .setCodeRequiredToArm(viewModel?.codeRequiredToArmEvent?.value
                        ?: viewModel?.getCurrentDevice()?.settings?.global?.isCodeRequiredToArm
                        ?: true)
                .setAutoProtectEnabled(viewModel?.autoProtectionEnabledEvent?.value
                        ?: viewModel?.getCurrentDevice()?.settings?.global?.isAutoProtectEnabled
                        ?: true)
    }

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        viewModel?.fillFormField(user, currentSite, device)

        // The field is only overwritten when the view model holds a name, so a null keeps the
        // current text.
        viewModel?.editName?.get()?.let {
            edit_name.setText(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must match, so any other result, such as a cancelled change, shows nothing.
        if (requestCode == ChangeCodeKeypadActivity.REQUEST_CODE_SAVE_SUCCESS && resultCode == ChangeCodeKeypadActivity.RESULT_CODE_SAVE_SUCCESS) {
            this.lorvivikActivity?.snackbarSuccess(R.string.keypad_sha_setting_codeChange_ok_toast, -1)
        }
    }

    override fun onToolbarValidate() {
        // When sound changed, validation waits until the user presses the dialog's button. That
        // button runs the base validation, clears the name error and refreshes the toolbar.
        // Otherwise validation runs at once.
        if (viewModel?.isSoundEnabledUpdated() == true) {
            DialogHelper.displayOneButtonDialog(requireActivity(), R.string.keypad_sha_settings_sound_popup_android_txt,
                    R.string.keypad_sha_settings_sound_popup_android_title,
                    R.string.keypad_sha_settings_sound_popup_android_ok, false,
                    DialogInterface.OnClickListener { _, _ ->
                        DialogHelper.dismissProgressDialog()
                        super.onToolbarValidate()
                        edit_name.error = null
                        refreshToolbar()
                    })
        } else {
            super.onToolbarValidate()
            edit_name.error = null
        }
    }

    override fun getLayout() = R.layout.fragment_device_keypad_layout

    override fun getTitle() = R.string.keypad_sha_deviceList

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        edit_name.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(edit_name)

        // Each handler gets its own index per stream: 0 and 1 for battery and signal, and 0 to 2
        // for the three toggles.
        viewModel?.batteryIndicatorEvent.subscribe(compositeDisposable, IndicatorLevelHandler(0, this))
        viewModel?.signalIndicatorEvent.subscribe(compositeDisposable, IndicatorLevelHandler(1, this))
        viewModel?.soundEnabledEvent.subscribe(compositeDisposable, ToolbarRefreshHandler(0, this))
        viewModel?.codeRequiredToArmEvent.subscribe(compositeDisposable, ToolbarRefreshHandler(1, this))
        viewModel?.autoProtectionEnabledEvent.subscribe(compositeDisposable, ToolbarRefreshHandler(2, this))
        // The event carries a connection flag. When it is true, the change-code screen opens
        // directly. When it is false, a dialog appears first, and only its confirm button opens
        // the screen, while cancel dismisses the progress dialog.
        viewModel?.changeCodeEvent.subscribe(compositeDisposable) { isConnected ->
            if (isConnected) {
                context?.let { startActivityForResult(Intent(it, ChangeCodeKeypadActivity::class.java),
                        ChangeCodeKeypadActivity.REQUEST_CODE_SAVE_SUCCESS) }
            } else if (!isConnected) {
                DialogHelper.displayCustomDialog(activity, R.string.keypad_sha_setting_site_codeChange_popup_txt,
                        R.string.keypad_sha_setting_site_codeChange_popup_ok,
                        R.string.keypad_sha_setting_site_codeChange_popup_cancel,false, DialogInterface.OnClickListener { _, _ ->
                    context?.let { startActivityForResult(Intent(it, ChangeCodeKeypadActivity::class.java),
                            ChangeCodeKeypadActivity.REQUEST_CODE_SAVE_SUCCESS) }
                }, DialogInterface.OnClickListener { _, _ -> DialogHelper.dismissProgressDialog() }, null)
            }
        }

        container_trash.setOnClickListener {
            super.deleteDevice()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider scopes the instance to this fragment, so the same one is returned
        // across configuration changes.
        viewModel = ViewModelProvider(this).get(DeviceSettingsKeypadFragmentViewModel::class.java)
        device?.let {
            viewModel?.init(LorvivikProtect.getCurrentSite(), it, LorvivikProtect.getData())
        }
        // The base class field and this field refer to the same instance.
        deviceSettingsViewModel = viewModel
        return deviceSettingsViewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
