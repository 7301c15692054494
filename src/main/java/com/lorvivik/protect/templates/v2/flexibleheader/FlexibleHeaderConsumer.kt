/*
 * An Rx consumer that sends each emitted value to one flexible header, with the kind fixed at
 * construction choosing the target.
 */
package com.lorvivik.protect.templates.v2.flexibleheader

import com.google.android.material.appbar.AppBarLayout
import com.lorvivik.protect.templates.R
import io.reactivex.functions.Consumer

// kind 0 toggles the progress bar, kind 1 expands or collapses the app bar
class FlexibleHeaderConsumer<T : Any>(val kind: Int, val header: Any) : Consumer<T> {
    /**
     * The header and the value are cast without checks, so the header must be an
     * AbstractFlexibleHeader and the value a Boolean, and any kind other than 0 or 1 throws.
     */
    override fun accept(any: T) {
        when (kind) {
            0 -> return (header as AbstractFlexibleHeader).setProgressBarVisible(any as Boolean)
            1 -> return (header as AbstractFlexibleHeader).findViewById<AppBarLayout>(R.id.flexibleHeaderAppbar).setExpanded(any as Boolean)
            else -> throw NullPointerException()
        }
    }
}
