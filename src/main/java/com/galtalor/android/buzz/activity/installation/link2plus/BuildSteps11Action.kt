/*
 * Passes the device it receives to the owner's service installSuccess action, unchanged.
 */
package com.galtalor.android.buzz.activity.installation.link2plus

import com.lorvivik.protect.sdk.model.LorvivikProtectDevice

class BuildSteps11Action(private val owner: BuildSteps11) : (LorvivikProtectDevice) -> Unit {
    override fun invoke(args: LorvivikProtectDevice) {
        owner.service.installSuccess.exec(args)
    }
}
