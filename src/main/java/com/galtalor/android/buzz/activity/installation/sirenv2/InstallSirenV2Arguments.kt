package com.galtalor.android.buzz.activity.installation.sirenv2

import com.github.ajalt.autobundle.BundleArguments
import com.galtalor.android.buzz.activity.installation.common.InstallArguments

/**
 * Dumb class that only handles persistence of activity arguments.
 */
@BundleArguments
class InstallSirenV2Arguments : InstallArguments() {
    var deviceId : String? =null
    /**
     * When true, finishing or leaving the install hands control back to the product choice screen.
     */
    var isMHAInstall : Boolean =false
}
