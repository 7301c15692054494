/*
 * Argument type for the outdoor siren v2 install screen, adding nothing to InstallArguments.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2

import com.github.ajalt.autobundle.BundleArguments
import com.galtalor.android.buzz.activity.installation.common.InstallArguments

@BundleArguments
class InstallOutdoorSirenV2Arguments: InstallArguments() {

}
