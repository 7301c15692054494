/*
 * Setup mission that adds nothing to the inherited state handling.
 */
package com.galtalor.android.buzz.common.ble.setup

class NoMission : BLESetupMission()
