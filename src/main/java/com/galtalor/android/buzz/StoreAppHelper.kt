package com.galtalor.android.buzz

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * Opens another app by package id, or its Play Store page when it is not installed.
 */
object StoreAppHelper {

    /**
     * A web link, so either the Play Store app or a browser can open it.
     */
    fun getStoreIntent(appId: String): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appId"))
    }

    fun isAppInstalled(context: Context, appId: String): Boolean {
        // getPackageInfo throws NameNotFoundException for a package that is not installed.
        return try {
            context.packageManager.getPackageInfo(appId, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun getAppIntent(context: Context, appId: String): Intent {
        // Null for an app with no launcher activity, which then falls back to its store page.
        return context.packageManager.getLaunchIntentForPackage(appId) ?: getStoreIntent(appId)
    }
}
