package com.galtalor.android.buzz.common.helper

import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser

/**
 * Get the initials from a user
 * Ex for a user "John Doe" -> "JD"
 */
fun LorvivikProtectSiteUser.getInitials() : String =
    displayName.getInitials()
