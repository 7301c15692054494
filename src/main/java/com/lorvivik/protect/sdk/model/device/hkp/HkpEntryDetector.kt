/*
 * Abstract HkpDevice subtype that only carries the entry detector's definition and type strings.
 */
package com.lorvivik.protect.sdk.model.device.hkp

abstract class HkpEntryDetector : HkpDevice() {
    companion object {
        const val DEFINITION_ID = "home_secure_entry_detector"

        const val TYPE = "entry_detector"
    }
}
