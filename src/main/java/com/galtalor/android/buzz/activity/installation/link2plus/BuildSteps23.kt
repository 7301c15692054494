package com.galtalor.android.buzz.activity.installation.link2plus

import com.galtalor.android.buzz.activity.installation.common.InstallAction

/**
 * The mobile network subscription needs the Link on the site: once it is listed, the subscription
 * page follows.
 */
class BuildSteps23(val service: InstallLink2PlusService) : InstallAction() {
    override fun exec(args: Any?) {
        // The site's device list is read again on every exec; the result comes back through one of
        // the two callbacks.
        service.checkDeviceInstalled(BuildSteps23Action(this), BuildSteps23Done)
    }
}
