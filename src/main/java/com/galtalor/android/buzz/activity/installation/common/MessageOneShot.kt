/*
 * Wraps any payload in a sticky EventBus event, so a subscriber that registers later still gets
 * the latest one until it is cleared.
 */
package com.galtalor.android.buzz.activity.installation.common

import org.greenrobot.eventbus.EventBus

class MessageOneShot private constructor(private val content: Any) {

    fun clear() {
        EventBus.getDefault().removeStickyEvent(this)
    }

    fun get(): Any {
        return content
    }

    companion object {

        @JvmStatic
        fun fire(content: Any) {
            EventBus.getDefault().postSticky(MessageOneShot(content))
        }

        @JvmStatic
        fun clearAll() {
            // Removes the current sticky MessageOneShot, whatever its payload.
            EventBus.getDefault().removeStickyEvent(MessageOneShot::class.java)
        }

    }
}
