/*
 * Holds the wizard values shared by the service's actions; tagType starts as "other", which needs
 * no calibration.
 */
package com.galtalor.android.buzz.activity.installation.tagv2

import com.galtalor.android.buzz.activity.installation.common.InstallState

class InstallTagV2State : InstallState() {
    /**
     * Stays NONE until a failure path sets it; retryAction reads it.
     */
    var errorType = TagErrorType.NONE
    var tagType: String = "other"
    var deviceName: String? = null
}
