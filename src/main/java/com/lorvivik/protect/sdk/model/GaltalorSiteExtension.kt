/*
 * Returns true when the site has a LorvivikProtectLink device, or otherwise a
 * LorvivikProtectLink2Plus device.
 */
package com.lorvivik.protect.sdk.model

fun LorvivikProtectSite.hasLinkOrLink2PlusInstalled() =
    hasDevice(LorvivikProtectLink::class.java) || hasDevice(LorvivikProtectLink2Plus::class.java)
