/*
 * Mutable row model for the users list. UsersListFragment.addUserItem fills it field by field and
 * the adapter reads it; all flags start false and all references start null.
 */
package com.galtalor.android.buzz.activity.dashboard.users

import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser

class UserItem {
    var user_id: String? = null
    var name: String? = null
    var profile: String? = null
    var issection: Boolean = false
    var user_for_pic: LorvivikProtectSiteUser? = null
    var phone_indicator_disp: Boolean = false
    var keyfob_indicator_disp: Boolean = false
    var phone_indicator_highlight: Boolean = false
    var keyfob_indicator_highlight: Boolean = false
    var switch_disp: Boolean = false
    var switch_on: Boolean = false
}
