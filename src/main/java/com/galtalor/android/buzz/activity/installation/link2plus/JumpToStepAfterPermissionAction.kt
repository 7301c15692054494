/*
 * Switches to the step stored in retryLimit and passes an Int or null as the second argument. Any
 * other argument type is ignored.
 */
package com.galtalor.android.buzz.activity.installation.link2plus

import com.galtalor.android.buzz.activity.installation.common.InstallAction

class JumpToStepAfterPermissionAction(private val service: InstallLink2PlusService) : InstallAction() {
    override fun exec(args: Any?) {
        if(args == null || args is Int) {
            service.switchStep(service.retryLimit, args as Int?)
        }
    }
}
