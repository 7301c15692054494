/*
 * Java-static wrapper forwarding text and any object to concatStrObject.
 */
package app.common.helpers.strings

import app.common.helpers.CommonHelpers

object Concat {
    @JvmStatic
    fun strObject(text: String, other: Any?): String = CommonHelpers.concatStrObject(text, other)
}
