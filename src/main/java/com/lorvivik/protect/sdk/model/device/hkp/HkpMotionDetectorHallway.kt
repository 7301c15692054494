/*
 * Declares the hallway motion detector model with its definition id and requests a generated Moshi
 * adapter.
 */
package com.lorvivik.protect.sdk.model.device.hkp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HkpMotionDetectorHallway : HkpMotionDetector(){

    companion object{
        const val DEFINITION_ID = "home_secure_motion_detector_hallway"
    }

}
