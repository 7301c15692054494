package com.lorvivik.protect.sdk.model.device.hkp

/**
 * A [HkpDevice] of type [TYPE]
 */
abstract class HkpRemote : HkpDevice() {
    companion object {
        /**
         * Device type string shared by all remote subclasses.
         */
        const val TYPE = "remote"
    }
}
