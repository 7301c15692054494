/*
 * Argument holder marked for AutoBundle, which createIntent uses to pack it into the launch
 * intent; deviceId is optional.
 */
package com.galtalor.android.buzz.activity.installation.smokedetector

import com.github.ajalt.autobundle.BundleArguments
import com.galtalor.android.buzz.activity.installation.common.InstallArguments

@BundleArguments
class InstallSmokeDetectorArguments : InstallArguments() {
    var deviceId : String? = null
}
