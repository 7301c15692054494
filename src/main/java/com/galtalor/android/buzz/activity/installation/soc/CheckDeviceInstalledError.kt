/*
 * Handles a failed installed-devices lookup: any exception, even null, switches the service to
 * step 210.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.lorvivik.protect.sdk.model.api.exception.ApiException

internal class CheckDeviceInstalledError(
        private val service: InstallSocService) : Function1<ApiException?, Unit> {

    override fun invoke(e: ApiException?) = service.switchStep(210)
}
