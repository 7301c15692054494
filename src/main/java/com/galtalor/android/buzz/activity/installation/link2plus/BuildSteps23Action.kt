/*
 * Ignores the device it receives and moves the owner's service to step 70 with 92.
 */
package com.galtalor.android.buzz.activity.installation.link2plus

import com.lorvivik.protect.sdk.model.LorvivikProtectDevice

class BuildSteps23Action(private val owner: BuildSteps23) : (LorvivikProtectDevice) -> Unit {
    override fun invoke(args: LorvivikProtectDevice) {
        owner.service.jumpToStep(70, 92)
    }
}
