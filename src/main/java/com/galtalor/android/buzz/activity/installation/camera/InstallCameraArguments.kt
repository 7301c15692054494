/*
 * Carries the camera install parameters; createIntent fills these fields and AutoBundle packs them
 * into the intent extras.
 */
package com.galtalor.android.buzz.activity.installation.camera

import com.github.ajalt.autobundle.BundleArguments
import com.galtalor.android.buzz.activity.installation.common.InstallArguments

@BundleArguments
class InstallCameraArguments : InstallArguments() {
    var deviceId: String = ""

    var mac: String = ""
    var wifiChangeMode: Boolean = false
    var is5GhzCompatible: Boolean = false
}
