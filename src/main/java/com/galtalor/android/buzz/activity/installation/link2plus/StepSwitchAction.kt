/*
 * Dispatches on an id fixed at construction to one of 31 handlers, ids 0 to 30. Each handler
 * changes the shared InstallLink2PlusService: it switches steps, records a status code before
 * switching to step 100, sets retryLimit, toggles GSM mode or arms timeouts. The argument passed
 * to invoke is never read, and an id outside 0 to 30 does nothing.
 */
package com.galtalor.android.buzz.activity.installation.link2plus

import com.galtalor.android.buzz.common.ble.BLEManager
import com.galtalor.android.buzz.common.ble.setup.NoMission
import com.galtalor.android.buzz.common.ble.setup.ScanWifi

class StepSwitchAction(private val id: Int, private val outer: InstallLink2PlusService) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (id) {
            0 -> {
                // Drops any running BLE mission first, then moves to step 40.
                BLEManager.setCurrentMission(NoMission())
                outer.switchStep(40)
            }
            1 -> {
                // The status is set before the switch, so step 100 is entered with 103 already
                // recorded. Cases 6, 8, 9, 10, 11, 12, 21 and 30 follow the same order with their
                // own codes.
                outer.setStatusCode.exec(103.toString())
                outer.switchStep(100)
            }
            2 -> {
                outer.switchStep(100)
            }
            3 -> {
                outer.state.isGSMInstall = true
            }
            4 -> {
                // Disconnects GATT before returning to step 1. Cases 19 and 20 keep the same
                // order.
                outer.forceGattDisconnect.exec(null)
                outer.switchStep(1)
            }
            5 -> {
                // Pending timeout events are cleared before device.install.timeout is armed again
                // with 20. The install-start callback arms this same event with 180.
                outer.clearTimeoutEvents()
                outer.timeoutEvent("device.install.timeout", 20)
            }
            6 -> {
                outer.setStatusCode.exec(110.toString())
                outer.switchStep(100)
            }
            7 -> {
                // retryLimit is the step that JumpToStepAfterPermissionAction later switches to.
                // Cases 15, 17 and 27 set it to 200, 11 and 11.
                outer.retryLimit = 4
            }
            8 -> {
                outer.setStatusCode.exec(103.toString())
                outer.switchStep(100)
            }
            9 -> {
                outer.setStatusCode.exec(109.toString())
                outer.switchStep(100)
            }
            10 -> {
                outer.setStatusCode.exec(108.toString())
                outer.switchStep(100)
            }
            11 -> {
                outer.setStatusCode.exec(107.toString())
                outer.switchStep(100)
            }
            12 -> {
                outer.setStatusCode.exec(108.toString())
                outer.switchStep(100)
            }
            13 -> {
                // Passes 92 as the second switchStep argument. Cases 25 and 26 pass null instead.
                outer.jumpToStepAfterPermission.exec(92)
            }
            14 -> {
                outer.shouldUninstallDeviceOnExit.exec(false)
            }
            15 -> {
                outer.retryLimit = 200
            }
            16 -> {
                outer.jumpToStepAfterPermission.exec(92)
            }
            17 -> {
                outer.retryLimit = 11
            }
            18 -> {
                outer.jumpToStepAfterPermission.exec(92)
            }
            19 -> {
                outer.forceGattDisconnect.exec(null)
                // For example, with wifiChangeMode on this goes to step 201, and otherwise to step
                // 7.
                outer.switchStep(if (outer.arguments.wifiChangeMode) 201 else 7)
            }
            20 -> {
                outer.forceGattDisconnect.exec(null)
                // Restarts from whatever step firstStep holds.
                outer.switchStep(outer.firstStep.step)
            }
            21 -> {
                outer.setStatusCode.exec(103.toString())
                outer.switchStep(100)
            }
            22 -> {
                outer.shouldUninstallDeviceOnExit.exec(false)
            }
            23 -> {
                outer.jumpToStepAfterPermission.exec(92)
            }
            24 -> {
                outer.finish()
            }
            25 -> {
                outer.jumpToStepAfterPermission.exec(null)
            }
            26 -> {
                outer.jumpToStepAfterPermission.exec(null)
            }
            27 -> {
                outer.retryLimit = 11
            }
            28 -> {
                outer.jumpToStepAfterPermission.exec(92)
            }
            29 -> {
                // Case 3 sets this flag to true, and this case clears it before starting the WiFi
                // scan mission and its 30 timeout.
                outer.state.isGSMInstall = false
                BLEManager.setCurrentMission(ScanWifi())
                outer.timeoutEvent("wifi.scan.request", 30)

            }
            30 -> {
                outer.setStatusCode.exec(103.toString())
                outer.switchStep(100)
            }
        }
    }
}
