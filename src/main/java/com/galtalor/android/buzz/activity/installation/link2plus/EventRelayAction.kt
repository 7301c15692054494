/*
 * Routes an event payload to a service action chosen by the id fixed at construction. Ids 0 and 1
 * report firmware progress and then go to the OTA step. Ids 2 and 3 relay the event, and id 4
 * marks install success. Any other id is ignored.
 */
package com.galtalor.android.buzz.activity.installation.link2plus

class EventRelayAction(private val id: Int, private val outer: InstallLink2PlusService) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        val args = p
        when (id) {
            0 -> {
                outer.firmwareProgressAction.exec(args)
                outer.goToOtaStepAction.exec(null)
            }
            1 -> {
                outer.firmwareProgressAction.exec(args)
                outer.goToOtaStepAction.exec(null)
            }
            2 -> {
                outer.relayEventAction.exec(args)
            }
            3 -> {
                outer.relayEventAction.exec(args)
            }
            4 -> {
                outer.installSuccess.exec(args)
            }
        }
    }
}
