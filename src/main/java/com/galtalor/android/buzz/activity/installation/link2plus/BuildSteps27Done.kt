/*
 * No-op completion callback; invoking it has no effect at all.
 */
package com.galtalor.android.buzz.activity.installation.link2plus

object BuildSteps27Done : () -> Unit {
    override fun invoke() {
    }
}
