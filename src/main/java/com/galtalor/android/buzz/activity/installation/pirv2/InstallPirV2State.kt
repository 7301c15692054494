/*
 * Mutable PIR V2 install state, starting with no device name, no failed test, and a TIMEOUT error
 * type.
 */
package com.galtalor.android.buzz.activity.installation.pirv2

import com.galtalor.android.buzz.activity.installation.common.InstallState

class InstallPirV2State : InstallState() {
    var deviceName: String? = null
    var isTestModeAlreadyFail: Boolean = false

    var errorType: PirErrorType = PirErrorType.TIMEOUT
    var isPirLearnTimeoutReached: Boolean = false
}
