package com.galtalor.android.buzz.common.helper

import com.galtalor.android.buzz.common.ApplicationConfig
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser

/**
 * Returns the first site with a pending invitation that matches the current branding
 * (ILO sites for ILO branding, non-ILO sites otherwise), or null if there is none.
 */
fun LorvivikProtectUser.getFirstInvitationCommunitySite(): LorvivikProtectSite? {
    // Returns early when no site is pending; the search below would find nothing then anyway.
    if (getPendingInvitationsCount() <= 0) {
        return null
    }
    // Unlike the count and the branding check, this one tolerates null sites by returning null.
    return sites?.find {
        // The branding is read for each site, so a branding change takes effect on the next call.
        if (ApplicationConfig.isIloBranding()) {
            it.invitation.invitationStatus == "pending" && it.isIlo
        } else {
            it.invitation.invitationStatus == "pending" && !it.isIlo
        }
    }
}

/**
 * Uses the same initials logic as any other display name.
 */
fun LorvivikProtectUser.getInitials() = displayName.getInitials()

/**
 * Counts pending sites of either branding, so it can be positive while the branded lookup above
 * still returns null.
 */
fun LorvivikProtectUser.getPendingInvitationsCount() = sites.filter { it.invitation.invitationStatus == "pending" }.size

/**
 * Despite its name, with non-ILO branding this is true for pending non-ILO sites.
 */
fun LorvivikProtectUser.hasIloPendingInvitations(): Boolean {
    return sites.any {
        if (ApplicationConfig.isIloBranding()) {
            it.invitation.invitationStatus == "pending" && it.isIlo
        } else {
            it.invitation.invitationStatus == "pending" && !it.isIlo
        }
    }
}

/**
 * True when at least one site is HKP or SP; false when there are no sites.
 */
fun LorvivikProtectUser.hasSpSites()=  sites.any { it.isHkp || it.isSP }
