/*
 * Which pairing pass the keypad install is in; arguments default to FIRST_PEERING.
 */
package com.galtalor.android.buzz.activity.installation.keypad

enum class KeypadPeeringState{
    FIRST_PEERING,
    PEERING_AFTER_LED_CHECK
}
