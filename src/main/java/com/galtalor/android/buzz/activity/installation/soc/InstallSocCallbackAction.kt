/*
 * Kind 0 calls addWifiManual, kind 1 changeName, and kinds 2 and 3 both call checkLocation, each
 * with the invoked argument; any other kind throws NullPointerException.
 */
package com.galtalor.android.buzz.activity.installation.soc

// Service callback selected by kind.
class InstallSocCallbackAction(
    private val kind:Int,
    private val service:InstallSocService) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit = when(kind) {
        0 -> service.addWifiManual(p1)
        1 -> service.changeName(p1)
        2,3 -> service.checkLocation(p1)
        else -> throw NullPointerException()
    }
}
