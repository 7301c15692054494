/*
 * Searches the device list returned by the API for the device whose MAC matches the MAC in the
 * service state, and calls onFound with it or onNotFound. An API error is also reported as not
 * found.
 */
package com.galtalor.android.buzz.activity.installation.link2plus

import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.api.exception.ApiException

import java.util.Locale

class CheckDeviceInstalledCallback (private val service: InstallLink2PlusService,
                                    private val onFound: (LorvivikProtectDevice) -> Unit,
                                    private val onNotFound: () -> Unit): ApiCallback<LorvivikProtectItems<LorvivikProtectDevice>>() {
    override fun onApiError(ex: ApiException) {
        onNotFound()
    }

    override fun onApiSuccess(t: LorvivikProtectItems<LorvivikProtectDevice>?) {
        var exists: LorvivikProtectDevice? = null
        // A null response skips the search and ends in onNotFound.
        if(t != null) {
            exists = t.items.find {
                // Both sides are lowercased with the default locale, so AA:BB and aa:bb match. A
                // null state MAC never equals a device MAC, so the result is not found.
                it.mac.lowercase(Locale.getDefault()) == service.state.mac?.lowercase(Locale.getDefault())
            }
        }
        if(exists != null) {
            onFound(exists)
        } else {
            onNotFound()
        }
    }

    override fun getTag(): String {
        return "InstallService"
    }
}
