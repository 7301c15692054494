/*
 * Prints the stack trace of a stream error; a non-Throwable argument makes the cast throw.
 */
package com.galtalor.android.buzz.activity.installation.soc

import io.reactivex.functions.Consumer

object SetupWithBleErrorConsumer : Consumer<Any> {
    @Throws(Exception::class)
    override fun accept(o: Any?) {
        (o as Throwable).printStackTrace()
    }
}
