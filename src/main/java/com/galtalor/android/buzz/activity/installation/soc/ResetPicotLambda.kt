package com.galtalor.android.buzz.activity.installation.soc

// Continues on the alternate way: step 30 in Wi-Fi change mode, else step 20
class ResetPicotLambda(val service: InstallSocService) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        service.state.isAlternateWay = true
        if (service.state.wifiChangeMode) {
            service.switchStep(30)
        } else {
            service.switchStep(20)
        }
    }
}
