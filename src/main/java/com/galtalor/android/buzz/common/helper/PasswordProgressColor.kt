/*
 * Wraps one immutable Int named color, with no other members.
 */
package com.galtalor.android.buzz.common.helper

class PasswordProgressColor(
        val color: Int) {

}
