/*
 * Records, per user and per site, whether a site has been seen, as boolean flags in the
 * "site_user_seniority" preferences file.
 */
package com.galtalor.android.buzz.activity.dashboard.sites

import android.content.Context

import com.galtalor.android.buzz.ApplicationBuzz
import com.lorvivik.protect.sdk.LorvivikProtect

object SiteInvitationManager {
    fun hasSeenSite(siteId: String): Boolean {
        val prefs = ApplicationBuzz.getContext().getSharedPreferences("site_user_seniority", Context.MODE_PRIVATE)
        // Key is prefix, user id, site id: user "u1" and site "s9" give "site_already_seenu1s9";
        // an unset key reads false.
        return prefs.getBoolean(StringBuilder("site_already_seen").append(LorvivikProtect.getData().user?.userId).append(siteId).toString(), false)
    }

    fun setSiteSeen(siteId: String) {
        val prefs = ApplicationBuzz.getContext().getSharedPreferences("site_user_seniority", Context.MODE_PRIVATE)
        prefs.edit().putBoolean(StringBuilder("site_already_seen").append(LorvivikProtect.getData().user?.userId).append(siteId).toString(), true).apply()
    }
}
