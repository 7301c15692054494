/*
 * Launch arguments that AutoBundle packs into the activity Intent: an optional device id and two
 * nullable flags that default to false.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering

import com.github.ajalt.autobundle.BundleArguments
import com.galtalor.android.buzz.activity.installation.common.InstallArguments

@BundleArguments
class InstallWindowCoveringArguments : InstallArguments() {
    var deviceId: String? = null
    var comeFromScenarios: Boolean? = false
    var showcaseScenarios: Boolean? = false
}
