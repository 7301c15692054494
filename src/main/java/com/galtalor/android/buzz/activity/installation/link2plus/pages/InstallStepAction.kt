/*
 * Wraps one of two install-flow steps as a no-argument callable that posts a fixed InstallEvent to
 * the default EventBus, picked by the integer mode; the companion holds the two instances used for
 * the modes.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import org.greenrobot.eventbus.EventBus

class InstallStepAction(private val mode: Int) : () -> Unit {

    companion object {

        val checkReady = InstallStepAction(0)
        val retryAfterUninstallError = InstallStepAction(1)
    }

    override fun invoke() {
        // Any mode other than 0 or 1 throws, so only the companion instances are usable.
        when (mode) {
            0 -> {
                EventBus.getDefault().post(InstallEvent("install.check.ready"))
            }

            1 -> {
                EventBus.getDefault().post(InstallEvent("error.during.uninstall.for.retry"))
            }

            else -> {
                throw NullPointerException()
            }
        }
    }
}
