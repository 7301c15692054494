/*
 * Remembers which site each user last selected, in a SharedPreferences file whose name starts with
 * the current environment's token store prefix. getCurrentSite prefers the stored site if it still
 * has an invitation and a valid profile, then the user's first dashboard site, then the first
 * valid site. setCurrentSite writes an id only when both the user and the site are known, and
 * clearCurrentSite writes an empty id.
 */
package com.lorvivik.protect.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.Nullable;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;
import com.lorvivik.protect.sdk.model.LorvivikProtectUserBase;

class FileCacheCurrentSite {

    @Nullable
    static LorvivikProtectSite getCurrentSite() {
        // With no user there is no current site, whatever is stored.
        final LorvivikProtectUser user = LorvivikProtect.getData().getUser();
        if (user == null) return null;

        // currentSite store and read
        final String userId = user.getUserId();
        // The key is "site_id" plus the user id, so each user keeps a separate choice; a cleared
        // or missing value is "" and is looked up as it is.
        final String lastSiteId = getPreferences().getString("site_id" + userId, "");
        final String lastSiteId2 = lastSiteId != null ? lastSiteId : "";
        final LorvivikProtectSite currentSite = LorvivikProtect.getData().getSite(lastSiteId2);
        if (currentSite != null) {
            if (currentSite.hasInvitationAndValidProfile()) {
                return currentSite;
            }
        }

        // user first site (dashboardUser)
        final LorvivikProtectSite dashboardSite = user.getFirstSiteDashboardUser();
        if (dashboardSite != null) {
            dashboardSite.getSiteId();
            return dashboardSite;
        }

        // first site
        for (LorvivikProtectSite site : user.getValidSites()) {
            site.getSiteId();
            return site;
        }

        return null;
    }

    static void clearCurrentSite() {
        final LorvivikProtectUserBase user = LorvivikProtect.getData().getUser();
        if (user != null) {
            final String key1 = "site_id" + user.getUserId();
            getPreferences().edit().putString(key1, "").apply();
        }
    }

    @Nullable
    static LorvivikProtectSite setCurrentSite(@NonNull String siteId) {
        final LorvivikProtectUserBase user = LorvivikProtect.getData().getUser();
        final LorvivikProtectSite site = LorvivikProtect.getData().getSite(siteId);

        if (user != null && site != null) {
            final String key1 = "site_id" + user.getUserId();
            getPreferences().edit().putString(key1, siteId).apply();
            return site;
        }
        return null;
    }

    private static SharedPreferences getPreferences() {
        final String BRAND = LorvivikProtect.SP_BRAND;
        // The file name is the environment prefix plus "galtalor.SESSION", so each environment
        // keeps its own selections.
        final String filename = LorvivikProtectAbstract.getCurrentEnvironment().getTokenStorePrefix() + "galtalor.SESSION";
        return LorvivikProtectAbstract.getAppContext().getSharedPreferences(filename, Context.MODE_PRIVATE);
    }
}
