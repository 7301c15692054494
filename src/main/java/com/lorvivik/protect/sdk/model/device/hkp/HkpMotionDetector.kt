/*
 * Abstract base for motion detector devices, holding the definition id and type strings they
 * share.
 */
package com.lorvivik.protect.sdk.model.device.hkp

@Suppress("unused")
abstract class HkpMotionDetector : HkpDevice() {
    companion object {
        const val DEFINITION_ID = "home_secure_motion_detector"
        const val TYPE = "motion_detector"
    }
}
