/*
 * Returns a site's first user whose profiles mark an installer, or null when the site, its users
 * or any match is absent.
 */
package com.galtalor.android.buzz.activity

import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser

val LorvivikProtectSite?.installer: LorvivikProtectSiteUser?
    get() = this?.users?.find { (it as LorvivikProtectSiteUser).profiles.isInstaller }
            as LorvivikProtectSiteUser?
