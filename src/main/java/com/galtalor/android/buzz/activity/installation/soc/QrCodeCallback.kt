/*
 * Receives the QR code bitmap from the API, stores it in the service state and then calls
 * invalidate. Errors are only shown through MessageOneShot and leave the state unchanged.
 */
package com.galtalor.android.buzz.activity.installation.soc

import android.graphics.Bitmap
import com.galtalor.android.buzz.activity.installation.common.MessageOneShot
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class QrCodeCallback(site:LorvivikProtectSite, private val service:InstallSocService) :
    ApiCallback<Bitmap>() {
    override fun getTag() = "InstallService"
    override fun onApiError(ex:ApiException) = MessageOneShot.fire(ex)
    override fun onApiSuccess(qrCode:Bitmap) {
        service.state.setQrCode(qrCode).invalidate()
    }
}
