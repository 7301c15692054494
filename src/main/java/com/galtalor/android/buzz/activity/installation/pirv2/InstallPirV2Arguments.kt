/*
 * Carries the device id and test-mode flag through the launching intent. deviceId stays null
 * unless the caller sets it.
 */
package com.galtalor.android.buzz.activity.installation.pirv2

import com.github.ajalt.autobundle.BundleArguments
import com.galtalor.android.buzz.activity.installation.common.InstallArguments

/**
 * PIR V2 install arguments
 */
@BundleArguments
class InstallPirV2Arguments : InstallArguments() {
    var deviceId: String? = null
    var testMode: Boolean = false
}
