package com.galtalor.android.buzz.activity.installation.link2plus

import com.galtalor.android.buzz.activity.installation.common.InstallAction

/**
 * The Link reports its network connected: when the site already lists it, it is installed.
 */
class BuildSteps27(val service: InstallLink2PlusService) : InstallAction() {
    override fun exec(args: Any?) {
        // Runs after the Wi-Fi write succeeds; which callback runs depends on the site's device
        // list at that moment.
        service.checkDeviceInstalled(BuildSteps27Action(this), BuildSteps27Done)
    }
}
