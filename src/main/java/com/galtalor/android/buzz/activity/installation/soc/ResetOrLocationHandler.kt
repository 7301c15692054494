/*
 * Kind 0 forwards the argument to location checking; kind 1 reads a device state id and moves on
 * once the device is idle. Other kinds throw.
 */
package com.galtalor.android.buzz.activity.installation.soc

import com.galtalor.android.buzz.common.ble.setup.DeviceState

class ResetOrLocationHandler(val kind: Int, val service: InstallSocService) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when(kind) {
            0 -> {
                service.checkLocation(p)
            }
            1 -> {
                // A missing or non-Int value counts as 0, which is handled the same way as the
                // idle state.
                val result = (p as? Int) ?: 0
                if (result == DeviceState.IDLE.id || result == 0) {
                    // The alternate way continues at step 15, and the normal way at step 30.
                    if (service.state.isAlternateWay) {
                        service.switchStep(15)
                    } else {
                        service.switchStep(30)
                    }
                } else {
                    // A device that is not yet idle arms a 20-second reset-ok timeout instead of
                    // switching step.
                    service.timeoutEvent("ble.reset.ok", 20)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
