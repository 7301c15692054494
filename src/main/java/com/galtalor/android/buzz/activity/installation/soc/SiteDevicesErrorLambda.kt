/*
 * After a failed device fetch, goes to step 260, the same step used when an update is still
 * pending.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.lorvivik.protect.sdk.model.api.exception.ApiException

class SiteDevicesErrorLambda(val outer: FetchSiteDevicesLambda) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        val exception = p as ApiException
        outer.service.switchStep(260)
    }
}
