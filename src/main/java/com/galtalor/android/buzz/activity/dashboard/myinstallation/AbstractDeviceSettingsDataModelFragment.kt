/*
 * Provides the shared base for device settings screens that work with the data-model device API.
 * Each subclass supplies the view model. onCreateView reads the device id from the fragment
 * arguments, and the device getter uses that id to look the device up in the current site.
 * onViewCreated wires the view model's streams to screen actions. A delete request opens a
 * confirmation, which calls deleteDevice, which calls the view model. The view model then reports
 * either deviceDeleted, which navigates back, or deleteDeviceError. The dashboard's bottom bar
 * stays hidden from resume until pause.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.CallSuper

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.room.RoomSelectionV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

/**
 * Abstract device settings dashboard fragment, using new datamodel
 */
abstract class AbstractDeviceSettingsDataModelFragment<T: AbstractDeviceSettingsDataModelViewModel> : LorvivikAbstractFragment() {
    companion object {
        /**
         * Argument key under which the caller must put the device id; without it, device stays
         * null and the delete and room actions do nothing useful.
         */
        const val KEY_DEVICE_ID = "deviceId"
    }

    /** Device id */
    protected var deviceId: String? = null

    /**
     * The subclass must assign this before onViewCreated runs, because the streams are read from
     * it there.
     */
    protected abstract var viewModel: T?

    /** Reads the device id from the arguments */
    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // get device ID
        deviceId = arguments?.getString(KEY_DEVICE_ID)

        // deviceId is set before the base view is created, so later lifecycle steps can rely on
        // it.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /** {@inheritDoc} */
    override fun onPause() {
        super.onPause()
        // show the bottom bar
        (lorvivikActivity as? DashboardActivity)?.hideBottomNavigationView(false)
    }

    /** {@inheritDoc} */
    override fun onResume() {
        super.onResume()
        // hide the bottom bar
        (lorvivikActivity as? DashboardActivity)?.hideBottomNavigationView(true)
    }

    /** {@inheritDoc} */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The subscriptions are added to compositeDisposable, so the base class's handling of that
        // container decides when they end.
        viewModel?.openRoomSelection.subscribe(compositeDisposable) {
            RoomSelectionV2Activity.start(context, deviceId, true)
        }

        viewModel?.deleteDevice.subscribe(compositeDisposable) {
            // The device and site are looked up again when the event arrives, so the confirmation
            // is skipped if either one is no longer available.
            device?.let { device ->
                LorvivikProtect.getCurrentSite()?.let { site ->
                    deleteDeviceConfirmation(site, device)
                }
            }
        }

        viewModel?.deviceDeleted.subscribe(compositeDisposable) {
            // Going back is the only reaction to a successful delete, which closes the settings
            // screen for the removed device.
            activity?.onBackPressed()
        }

        viewModel?.deleteDeviceError.subscribe(compositeDisposable) {
            lorvivikActivity?.handleServerFailure(it)
        }
    }

    /**
     * Delete the device
     */
    protected open fun deleteDevice() {
        viewModel?.deleteDevice()
    }

    /**
     * Displays a delete confirmation dialog when clicking on the delete device button
     *
     * @param currentSite The user site.
     * @param device      The device.
     */
    protected open fun deleteDeviceConfirmation(currentSite: LorvivikProtectSite, device: Device?) {
        // The button press is logged before the security check, so refused attempts are also
        // recorded.
        AnalyticsHub.instance.event(R.string.Btn_Device_Settings_Delete, this.device)

        // Deletion is allowed only when the site's security level is exactly "disarmed"; a null
        // level also counts as not disarmed and shows the error.
        if (!TextUtils.equals(currentSite.securityLevel, "disarmed")) {
            lorvivikActivity?.snackbarError(
                getString(
                    R.string.error_site_not_disarmed
                ), null
            )
            return
        }

        // The dialog's positive action calls deleteDevice; closing or cancelling it deletes
        // nothing.
        DialogHelper.displayDestructiveCustomDialog(
            getActivity(),
            String.format(resources.getString(R.string.MI_001_txtConfirmDeleteDevice), device?.deviceInfo?.name),
            R.string.settings_delete_device, R.string.btnCancel,
            false, DialogInterface.OnClickListener { arg0, arg1 -> deleteDevice() }, null, null
        )
    }

    /**
     * Get the device from current site
     */
    protected val device: Device?
        get() : Device? {
            // The device is resolved on each access rather than cached, so it follows changes to
            // the current site and is null if the id, site or device is missing.
            return deviceId?.let { deviceId -> LorvivikProtect.getCurrentSite()?.getDataModelDevice(deviceId) }
        }

    protected fun renameDeviceActionListener(): (v: TextView, actionId: Int, event: KeyEvent?) -> Boolean {
        // The listener returns true for every editor action, so the event is always treated as
        // handled.
        return { _, actionId, _ ->
            // when pressed done on the keyboard
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The fragment's layout must contain edit_name, and its view must exist, because
                // requireView throws otherwise.
                viewModel?.renameDevice(requireView().findViewById<EditText>(R.id.edit_name).text.toString())
            }
            // The keyboard is hidden after any editor action, not only after Done.
            Utils.hideSoftKeyboard(activity)
            true
        }
    }
}
