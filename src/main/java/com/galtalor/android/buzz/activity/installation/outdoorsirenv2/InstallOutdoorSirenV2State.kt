/*
 * Shared install state: paired device data, whether a range test was confirmed started, and the
 * failure reason.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2

import com.galtalor.android.buzz.activity.installation.common.InstallState

class InstallOutdoorSirenV2State : InstallState() {
    var deviceName: String? = null
    var isSirenFlashing: Boolean = false
    var errorType: OutdoorSirenErrorType = OutdoorSirenErrorType.TIMEOUT
}
