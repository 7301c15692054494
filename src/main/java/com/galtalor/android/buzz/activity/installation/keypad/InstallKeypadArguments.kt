/*
 * Launch arguments for the keypad install, marked for AutoBundle, which createIntent uses to pack
 * them into the intent; defaults are no device id, code needed, and FIRST_PEERING.
 */
package com.galtalor.android.buzz.activity.installation.keypad

import com.github.ajalt.autobundle.BundleArguments
import com.galtalor.android.buzz.activity.installation.common.InstallArguments

@BundleArguments
class InstallKeypadArguments : InstallArguments() {
    var deviceId: String? = null
    var codeKeypadNeeded = true
    var keypadPeeringState = KeypadPeeringState.FIRST_PEERING
}
