/*
 * Chooses, by caseId, a no-argument InstallSocService call to run, and discards the invoke
 * argument. Cases 0 and 10 make the same call, as do cases 5 and 6.
 */
package com.galtalor.android.buzz.activity.installation.soc

import kotlin.jvm.internal.Lambda

// Runs the InstallSocService callback selected by caseId.
@Suppress("UNCHECKED_CAST")
class InstallSocStepLambda(private val caseId: Int, private val service: InstallSocService) : Lambda<Unit>(1),
        (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (caseId) {
            0 -> service.generateQrCodeBitmap()
            1 -> service.switchStep(0x5f)
            2 -> service.switchStep(0xf0)
            3 -> service.switchStep(0xfa)
            4 -> service.switchStep(0xd2)
            5 -> service.requestPeriodicalWifiScan()
            6 -> service.requestPeriodicalWifiScan()
            7 -> service.switchStep(0x50)
            8 -> service.switchStep(0x41)
            9 -> service.switchStep(0x37)
            // Other caseId values throw NullPointerException when invoked.
            10 -> service.generateQrCodeBitmap()
            else -> throw NullPointerException()
        }
    }
}
