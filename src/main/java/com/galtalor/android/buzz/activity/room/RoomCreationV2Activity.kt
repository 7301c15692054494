/*
 * Hosts the add-room screen for one device. start puts the device id and a flag in the Intent.
 * initViewModel uses that flag to find the device either in the site's data-model device list or
 * through getSiteDevice, then hands it to the view model. onGaltalorCreate turns the view model's
 * back and error events into navigation and snackbar messages.
 */
package com.galtalor.android.buzz.activity.room

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class RoomCreationV2Activity : LorvivikAbstractActivity() {

    private var viewModel: RoomCreationV2ViewModel? = null
    companion object {
        const val DEVICE_ID = "DEVICE_ID"
        const val USE_DATAMODEL = "USE_DATAMODEL"

        /**
         * When useDataModel is true, initViewModel looks the device up in the site's data-model
         * list instead of using getSiteDevice.
         */
        fun start(context: Context?, deviceId: String?, useDataModel : Boolean? = false) {
                context?.startActivity(Intent(context, RoomCreationV2Activity::class.java)
                .putExtra(DEVICE_ID, deviceId)
                .putExtra(USE_DATAMODEL, useDataModel))
        }
    }

    override fun getLayout(): Int = R.layout.activity_room_creation_v2

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(RoomCreationV2ViewModel::class.java)
        // A missing extra reads as false, so the getSiteDevice path is the default.
        val useDataModel = intent.getBooleanExtra(USE_DATAMODEL, false)
        if (useDataModel) {
            // Devices are matched on deviceInfo.deviceId. If none matches, null is passed to the
            // Device overload of init.
            viewModel?.init(LorvivikProtect.getCurrentSite(), LorvivikProtect.getCurrentSite().dataModelDevices.firstOrNull { it.deviceInfo?.deviceId == intent.getStringExtra(DEVICE_ID) })
        } else {
            // A missing DEVICE_ID is replaced by an empty string for the lookup.
            viewModel?.init(LorvivikProtect.getCurrentSite(), LorvivikProtect.getData().getSiteDevice(LorvivikProtect.getCurrentSite()?.siteId, intent.getStringExtra(DEVICE_ID) ?: ""))
        }
        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        setStatusBarTheme(true, R.color.primary)
        // The view model emits this both for the toolbar back icon and after a room is created and
        // the device assigned, so either one leaves the screen.
        viewModel?.onLeftToolbarIconClickEvent.subscribe(compositeDisposable) { onBackPressedSafe() }
        // Messages are chosen in this order: a duplicate-name error gets indoor or outdoor
        // wording, then an empty name field gets the name-required text, and otherwise the
        // exception's localized message is shown.
        viewModel?.apiErrorEvent.subscribe(compositeDisposable) { exception: ApiException ->
            snackbarError(when  {
                (exception.message == "error.room.duplicate") -> {
                    if (viewModel?.isIndoorDevice == true) { getString(R.string.room_add_naming_error_indoor) }
                    else { getString(R.string.room_add_naming_error_outdoor) }
                }
                (viewModel?.isCreatingAnEmptyRoom?.value == true) -> { getString(R.string.toast_name_required) }
                else -> exception.localizedMessage
            }, null)
        }
    }
}
