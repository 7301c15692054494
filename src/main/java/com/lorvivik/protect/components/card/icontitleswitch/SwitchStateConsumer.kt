/*
 * Applies a Boolean to the switch area of an IconTitleSwitchCard. Mode 0 sets the switch's checked
 * state through setCheckedSilent. Mode 1 treats the value as a loading flag: true makes the switch
 * GONE and the spinner VISIBLE, and false does the reverse. A null value, or any mode other than 0
 * or 1, leaves the views untouched, and viewComponent must be the card, or the cast throws.
 */
package com.lorvivik.protect.components.card.icontitleswitch

import android.annotation.SuppressLint
import android.view.View
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell
import com.lorvivik.protect.components.common.QuietSwitchCompat
import io.reactivex.functions.Consumer

@SuppressLint("CheckResult")
class SwitchStateConsumer(private val mode: Int, private val viewComponent: Any?) :
    Consumer<Boolean?> {

    override fun accept(state: Boolean?) {
        when (mode) {
            0 -> state?.let {
                (viewComponent as IconTitleSwitchCard).findViewById<QuietSwitchCompat>(R.id.itscdSwitchRight).setCheckedSilent(
                    it
                )
            }
            1 -> state?.let {
                // GONE rather than INVISIBLE, so the hidden view takes no layout space.
                if (it) {
                    (viewComponent as IconTitleSwitchCard).findViewById<QuietSwitchCompat>(R.id.itscdSwitchRight).visibility =
                        View.GONE
                    viewComponent.findViewById<CircularLoadingCell>(R.id.itscdLoading).visibility =
                        View.VISIBLE
                } else {
                    (viewComponent as IconTitleSwitchCard).findViewById<QuietSwitchCompat>(R.id.itscdSwitchRight).visibility =
                        View.VISIBLE
                    viewComponent.findViewById<CircularLoadingCell>(R.id.itscdLoading).visibility =
                        View.GONE
                }
            }
        }
    }
}
