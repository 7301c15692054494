/*
 * Consumer that runs once for each emitted reset key; all it does is arm the ble.reset.timeout
 * event on the service with a value of 180.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.lorvivik.protect.sdk.model.GaltalorResetKey
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import io.reactivex.functions.Consumer

internal class ResetKeyConsumer(
        site: LorvivikProtectSite,
        private val service: InstallSocService) : Consumer<GaltalorResetKey?> {

    override fun accept(key: GaltalorResetKey?) {
        service.timeoutEvent("ble.reset.timeout", 180)
    }

}
