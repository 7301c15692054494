/*
 * Holds the screen's launch values, packed and unpacked by AutoBundle; the strings default to
 * empty and the flags to false.
 */
package com.galtalor.android.buzz.activity.installation.link2plus

import com.github.ajalt.autobundle.BundleArguments
import com.galtalor.android.buzz.activity.installation.common.InstallArguments

@BundleArguments
class InstallLink2PlusArguments : InstallArguments() {
    var is5GhzCompatible = false
    var wifiChangeMode = false
    var deviceId = ""
    var mac = ""
}
