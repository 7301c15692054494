package com.galtalor.android.buzz.activity.installation.soc

import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import io.reactivex.functions.Function

internal class SiteDevicesFunction(
        private val site: LorvivikProtectSite) : Function<Any, Any> {

    /**
     * The cast fails at runtime if the SDK user API is not ApiRequestsUserGaltalor.
     */
    override fun apply(it: Any): Any = (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteDevices(site.siteId)
}
