/*
 * Runtime error that carries the rejected index and the tab count and echoes both in its message.
 */
package com.galtalor.android.buzz.activity.tutorials

class IndexOutOfTabCountException(private val requestedIndex: Int, private val tabCount: Int): RuntimeException() {
    override val message: String?
        get() = "Index $requestedIndex was requested but tabCount is defined as $tabCount in xml"
}
