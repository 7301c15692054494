/*
 * Runs one of three reset-related actions on the install service, chosen by the kind fixed at
 * construction; any kind other than 0 to 2 throws.
 */
package com.galtalor.android.buzz.activity.installation.soc

class BleResetStepHandler(val kind: Int, val service: InstallSocService) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                // The alternate-way flag is set before the step switch, so later handlers that
                // read it take the alternate branch.
                service.state.isAlternateWay = true
                service.switchStep(15)
            }
            1 -> {
                service.resetSoc()
            }
            2 -> {
                service.clearTimeoutEvents()
                // Earlier timeouts are cleared first, then a 180-second (3 * 60) reset timeout is
                // armed.
                service.timeoutEvent("ble.reset.timeout", 3 * 60)
            }
            else -> throw NullPointerException()
        }
    }
}
