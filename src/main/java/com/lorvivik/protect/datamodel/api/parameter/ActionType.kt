/*
 * Eight scenario action kinds, each given in an IO and an RTS form.
 */
package com.lorvivik.protect.datamodel.api.parameter

enum class ActionType { ARM_IO,
    ARM_RTS,
    DISARM_IO,
    DISARM_RTS,
    PARTIAL_IO,
    PARTIAL_RTS,
    ALARM_IO,
    ALARM_RTS,
}
