/*
 * Drives the simulated install progress: kind 0 advances it by one tick, kind 1 ends the update,
 * and other kinds throw.
 */
package com.galtalor.android.buzz.activity.installation.soc

class FirmwareUpdateTickHandler(val kind: Int, val service: InstallSocService) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when(kind) {
            0 -> {
                // A status that is not FINISHED but whose overall progress has reached 1 has run
                // out of ticks, so failure is fired. Otherwise another 5-second tick is armed and
                // install progress grows by 1/60, so full progress takes roughly 60 ticks.
                if (service.state.updateStatus != InstallSocState.UpdateStatus.FINISHED
                    && service.state.updateStatus.getProgress() >= 1) {
                    service.fireEvent("firmware.install.failed", null)
                } else {
                    service.timeoutEvent("fake.downloadProgress.tick", 5)
                    service.state.setUpdateInstall()
                }
            }
            1 -> {
                service.clearTimeoutEvents()
                service.state.setUpdateFinished()
                return
            }
            else -> throw NullPointerException()
        }
    }
}
