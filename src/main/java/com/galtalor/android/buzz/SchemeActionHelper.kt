/*
 * Opens another installed app on its open-site screen. It sends a VIEW intent with a custom-scheme
 * URI, and falls back to that app's store page when the app is not installed.
 */
package com.galtalor.android.buzz

import android.content.Context
import android.content.Intent
import android.net.Uri

object SchemeActionHelper {

    fun startOpenSiteScheme(context: Context, appId: String, appScheme: String, siteId: String?) {
        // A null launch intent means appId is not installed, and control then goes to the store
        // branch below.
        context.packageManager.getLaunchIntentForPackage(appId)?.apply {
            action = "android.intent.action.VIEW"
            putExtra("SCHEME_SITE_ID", siteId)

            val uri = Uri.Builder()
                .scheme(appScheme)
                .authority(context.resources.getString(R.string.app_host_open))

            siteId?.let {
                uri.appendQueryParameter(UrlSchemeHelper.SITE_ID, it)
            }

            uri.build().toString()

            data = uri.build()

            context.startActivity(this)
        } ?: run {
            context.startActivity(StoreAppHelper.getStoreIntent(appId))
        }
    }


}
