package com.galtalor.android.buzz.activity.installation.link2plus

import com.galtalor.android.buzz.activity.installation.common.InstallAction

/**
 * Back on the connection step: a Link the site already lists is installed.
 */
class BuildSteps11(val service: InstallLink2PlusService) : InstallAction() {
    override fun exec(args: Any?) {
        // The lookup is asynchronous, so exec returns before either callback runs.
        service.checkDeviceInstalled(BuildSteps11Action(this), BuildSteps11Done)
    }
}
