/*
 * Turns an incoming deep-link URI into the activity to launch. The screen query parameter picks
 * either a camera player intent from the SDK or MainActivity with scheme extras, and
 * TaskStackBuilder starts it. Intents without data are ignored.
 */
package com.galtalor.android.buzz

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import com.galtalor.android.buzz.startup.MainActivity
import com.lorvivik.protect.sdk.DeeplinkingHelper

object UrlSchemeHelper {
    const val SITE_ID = "siteId"
    const val SCREEN_MENU = "menu"
    const val SCREEN_DEVICES = "devices"
    const val SCREEN_RECENT_ACTIVITY = "recentActivity"
    const val SCREEN_DASHBOARD_CAMERA = "dashboardCamera"
    const val SCREEN_SETTINGS = "settings"

    fun processUriScheme(context: Context, intent: Intent) {
        intent.data?.let { data ->
            val taskStackBuilder = TaskStackBuilder.create(context)
            var nextIntent = Intent(context, MainActivity::class.java)
            // For example, ?screen=player&siteId=5&cameraId=2 passes both ids to the SDK, and a
            // missing id reaches it as null.
            when (getQueryParam(data, "screen")) {
                "player" -> {
                    nextIntent = DeeplinkingHelper.createIntentGoToCamera(
                        getQueryParam(data, SITE_ID),
                        getQueryParam(data, "cameraId")
                    )
                }
                else -> {
                    // With no screen parameter, MainActivity starts without extras, so siteId and
                    // origin are read only when a screen is named.
                    getQueryParam(data, "screen")?.let {
                        nextIntent.putExtra("SCHEME_DASHBOARD_SCREEN", it)
                        getQueryParam(data, SITE_ID)?.let {
                            nextIntent.putExtra("SCHEME_SITE_ID", it)
                        }
                        getQueryParam(data, "origin")?.let {
                            nextIntent.putExtra("SCHEME_ORIGIN", it)
                        }
                    }
                }
            }
            // Only one intent is added, so the built stack holds just that activity.
            with(taskStackBuilder) {
                addNextIntent(nextIntent)
                startActivities()
            }
        }
    }

    private fun getQueryParam(uri: Uri, param: String): String? {
        return uri.getQueryParameter(param)
    }
}
