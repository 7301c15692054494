/*
 * Ignores its argument and zeroes both update phases, leaving a download status at zero progress.
 */
package com.galtalor.android.buzz.activity.installation.soc

class UpdateFailLambda(val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        service.state.resetUpdateStatus()
    }
}
