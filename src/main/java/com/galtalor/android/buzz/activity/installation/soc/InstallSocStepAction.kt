/*
 * Runs one fixed transition per kind and ignores the invoked argument. Kinds 2, 4 and 7 set the
 * shared isAlternateWay flag, kind 6 clears it, and kinds 0, 5 and 10 branch on it: right after
 * kind 4, kind 5 goes to step 15; right after kind 6, it goes to 20.
 */
package com.galtalor.android.buzz.activity.installation.soc

// Step transition selected by kind.
class InstallSocStepAction(
    private val kind:Int,
    private val service:InstallSocService) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> service.switchStep(service.state.isAlternateWay.let { if (it) 65 else 60 })
            1 -> service.onRetryName()
            2 -> { service.state.isAlternateWay = true; service.switchStep(245) }
            3 -> service.switchStep(240)
            4 -> { service.state.isAlternateWay = true; service.switchStep(15) }
            5 -> service.switchStep(service.state.isAlternateWay.let { if (it) 15 else 20 })
            6 -> service.state.isAlternateWay = false
            // Sets the flag first, then wifiChangeMode picks step 245 over 20; kind 8 reads the
            // same argument but leaves the flag alone.
            7 -> { service.state.isAlternateWay = true; if(service.arguments.wifiChangeMode) service.switchStep(245) else service.switchStep(20) }
            8 -> if(service.arguments.wifiChangeMode) service.switchStep(30) else service.switchStep(20)
            9 -> service.switchStep(30)
            10 -> service.switchStep(service.state.isAlternateWay.let { if (it) 65 else 40 })
            else -> throw NullPointerException()
        }
    }
}
