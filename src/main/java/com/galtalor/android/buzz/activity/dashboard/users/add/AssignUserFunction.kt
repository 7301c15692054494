/*
 * Acts as an RxJava mapping that sends a site user to one of three assignment calls on
 * AddUserStep2Fragment, chosen by kind.
 */
package com.galtalor.android.buzz.activity.dashboard.users.add

import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import io.reactivex.functions.Function

class AssignUserFunction<T, R>(private val kind: Int, private val fragment: AddUserStep2Fragment) : Function<T, R?> {
    override fun apply(siteUser: T): R? {
        // Kind 0 assigns a badge, 1 a remote and 2 a key fob. A result of the wrong type becomes
        // null, and an unknown kind throws.
        return when (kind) {
            1 -> fragment.assignRemote(siteUser as LorvivikProtectSiteUser) as? R
            0 -> fragment.assignBadge(siteUser as LorvivikProtectSiteUser) as? R
            2 -> fragment.viewModel?.assignKeyFob(siteUser as LorvivikProtectSiteUser) as? R
            else -> throw NullPointerException()
        }
    }
}
