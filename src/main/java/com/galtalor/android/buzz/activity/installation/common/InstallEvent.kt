package com.galtalor.android.buzz.activity.installation.common

import android.os.Message

/**
 * This class is an easy way for create a installation
 * event. The event can be turned into a [Message]
 * using [toMessage].
 */
class InstallEvent @JvmOverloads constructor(@JvmField val event: String, @JvmField val data: Any? = null, private val what: Int = 0) {

    /**
     * The wrapped copy carries only event and data, so its what is 0; the message's own what holds
     * the given value.
     */
    fun toMessage(): Message {
        val msg = Message()
        msg.what = what
        msg.obj = InstallEvent(event, data)
        return msg
    }

    companion object {

        const val TIMEOUT = 60

    }

}
