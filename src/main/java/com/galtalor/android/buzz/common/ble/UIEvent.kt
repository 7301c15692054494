package com.galtalor.android.buzz.common.ble

/**
 * Constructor
 * @param event : constant string describing a ui event
 */
open class UIEvent(val event: String) {

    /**
     * to string override
     * @return the content
     */
    override fun toString(): String {
        // For example, an event "ui.gatt.disconnect" prints as "UIEvent ui.gatt.disconnect".
        return "UIEvent " + event
    }

}
