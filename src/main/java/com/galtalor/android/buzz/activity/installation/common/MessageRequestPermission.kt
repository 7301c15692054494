/*
 * Holds a permission name and string resource ids for the ask, failure, more-info and settings
 * texts, delivered as a sticky one-shot message.
 */
package com.galtalor.android.buzz.activity.installation.common

import androidx.annotation.StringRes

class MessageRequestPermission private constructor(
    val permission: String,
    @StringRes val message_ask: Int,
    @StringRes val message_fail: Int,
    @StringRes val more_info: Int,
    @StringRes val more_go_to_settings: Int
) {

    companion object {
        /**
         * If more_go_to_settings is omitted it is 0; JvmOverloads also gives Java callers the
         * four-argument form.
         */
        @JvmStatic
        @JvmOverloads
        fun fire(
            permission: String,
            @StringRes message_ask: Int,
            @StringRes message_fail: Int,
            @StringRes more_info: Int,
            @StringRes more_go_to_settings: Int = 0
        ) {
            MessageOneShot.fire(MessageRequestPermission(permission, message_ask, message_fail, more_info, more_go_to_settings))
        }
    }
}
