/*
 * Applies a LabelStringFormats value to an IconTitleSwitchCard: mode 0 writes it into the title
 * view, mode 1 hands it to the card's formatted setSubtitle, and any other mode does nothing.
 */
package com.lorvivik.protect.components.card.icontitleswitch

import android.annotation.SuppressLint
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import io.reactivex.functions.Consumer

@SuppressLint("CheckResult")
class LabelTextConsumer(private val mode: Int, private val viewComponent: Any?) :
    Consumer<LabelStringFormats?> {

    override fun accept(labelFormat: LabelStringFormats?) {
        when (mode) {
            // viewComponent must be an IconTitleSwitchCard, or the cast throws.
            0 -> (viewComponent as IconTitleSwitchCard).setTextInTextView(
                viewComponent.findViewById(R.id.itscdTitle),
                labelFormat
            )
            1 -> (viewComponent as IconTitleSwitchCard).setSubtitle(labelFormat)
        }
    }
}
