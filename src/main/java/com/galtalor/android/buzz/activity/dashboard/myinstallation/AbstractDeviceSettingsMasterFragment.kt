/*
 * Device settings fragment base that leaves the screen once its device disappears from the current
 * site. On each data update it looks the device up in the current site. If the device is found,
 * the parent handles the update as usual. Otherwise it asks the API to reload the site's devices
 * and navigates back when that call finishes.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.api.exception.ApiException

abstract class AbstractDeviceSettingsMasterFragment : AbstractDeviceSettingsFragment() {

    // When the device is no longer on the current site, refresh the site devices and leave the screen
    override fun onDataUpdate(data: GaltalorData, fromCache: Boolean) {
        // With no device id the update is dropped entirely, including the parent's handling.
        val id = deviceId ?: return
        val device = LorvivikProtect.getCurrentSite().getDevice(id)
        if (device == null) {
            val api = LorvivikProtect.getApi().user as ApiRequestsUserGaltalor
            api.siteDevices(LorvivikProtect.getCurrentSite().siteId).subscribe(
                    object : ApiCallback<Any>() {
                        override fun onApiSuccess(o: Any) {
                            // Back navigation runs on both success and error, so this path always
                            // ends by leaving the screen.
                            lorvivikActivity?.onBackPressedSafe()
                        }

                        override fun onApiError(ex: ApiException) {
                            lorvivikActivity?.onBackPressedSafe()
                        }

                        override fun getTag(): String {
                            return "Buzz/ValidateFragment"
                        }

                    })
        } else {
            super.onDataUpdate(data, fromCache)
        }
    }
}
