/*
 * Holds a user's list of sites and answers lookups on it. The dashboard and valid-site filters
 * keep only sites whose isIlo flag equals LorvivikProtect.isIloBranding(), so their results depend
 * on the app's current branding.
 */
package com.lorvivik.protect.sdk.model

import android.text.TextUtils
import com.lorvivik.protect.sdk.LorvivikProtect
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LorvivikProtectUser : LorvivikProtectUserBase<LorvivikProtectSite>() {

    @Json(name = "sites")
    var sites: MutableList<LorvivikProtectSite> = ArrayList()

    val firstSiteDashboardUser: LorvivikProtectSite?
        get() {
            // First site where the user is admin or kid guest and that matches the current branding
            for (mySite in sites) {
                // The order of the sites list decides the result, because only the first site that
                // passes both checks is returned.
                if (mySite.profiles.isAdmin() || mySite.profiles.isGuestKid()) {
                    if ((LorvivikProtect.isIloBranding() && mySite.isIlo) || (!LorvivikProtect.isIloBranding() && !mySite.isIlo)) {
                        return mySite
                    }
                }
            }
            return null
        }

    fun getSite(siteId: String): LorvivikProtectSite? {
        for (site in sites) {
            if (TextUtils.equals(site.siteId, siteId)) {
                return site
            }
        }
        return null
    }

    fun getValidSites(): List<LorvivikProtectSite> {
        val output: MutableList<LorvivikProtectSite> = ArrayList()
        for (mySite in sites) {
            if (mySite.hasInvitationAndValidProfile()) {
                if ((LorvivikProtect.isIloBranding() && mySite.isIlo) || (!LorvivikProtect.isIloBranding() && !mySite.isIlo)) {
                    output.add(mySite)
                }
            }
        }
        return output
    }

    fun setSite(siteId: String, site: LorvivikProtectSite) {
        val mySite = getSite(siteId)
        // Only the first site with a matching siteId is removed, and the new site is appended at
        // the end, so replacing a site moves it to the last position.
        if (mySite != null) sites.remove(mySite)
        sites.add(site)
    }
}
