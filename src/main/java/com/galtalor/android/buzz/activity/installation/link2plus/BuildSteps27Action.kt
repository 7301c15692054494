/*
 * Ignores the device it receives and runs the service's deviceInstalledAction with a null
 * argument.
 */
package com.galtalor.android.buzz.activity.installation.link2plus

import com.lorvivik.protect.sdk.model.LorvivikProtectDevice

class BuildSteps27Action(private val owner: BuildSteps27) : (LorvivikProtectDevice) -> Unit {
    override fun invoke(args: LorvivikProtectDevice) {
        owner.service.deviceInstalledAction.exec(null)
    }
}
