/*
 * Command codes, each enum value carrying its integer rawValue.
 */
package com.galtalor.android.buzz.common.helper

enum class ControlCommand(val rawValue : Int){

    REFRESH_WIFI_LIST(1),
    RESTART(2),
    ASK_SIGNAL_STRENGTH(3),
}
