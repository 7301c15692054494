/*
 * Same as the other MAC callback: a String argument becomes the state's MAC, and anything else is
 * dropped.
 */
package com.galtalor.android.buzz.activity.installation.soc

class BleMacLambdaAlt(val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        val result = (p as? String)
        if (result != null) {
            service.state.mac = result
        }
    }
}
