package com.lorvivik.protect.templates.v2.smallheaderlist

import androidx.appcompat.widget.AppCompatButton
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorvivik.protect.components.cell.deletebutton.DeleteButtonCell
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.templates.R
import io.reactivex.functions.Consumer

/**
 * Applies a boolean state to one part of a SmallHeaderList, chosen by mode: 0 enables the primary
 * button, 1 the delete button, 2 shows the refresh spinner, 3 the progress bar, 4 enables the
 * secondary button.
 */
internal class StateConsumer(private val mode: Int, private val target: Any) : Consumer<Boolean> {
    /**
     * target must match mode: a PrimaryButtonCellViewModel for 0, a SmallHeaderList for 1 to 4.
     * Otherwise the cast throws ClassCastException.
     */
    override fun accept(state: Boolean) {
        // Any other mode throws NullPointerException.
        when (mode) {
            0 -> (target as PrimaryButtonCellViewModel).enableEvent.onNext(state)
            // The button inside the delete cell is enabled, not the cell itself.
            1 -> (target as SmallHeaderList).findViewById<DeleteButtonCell>(R.id.deleteButton)
                .findViewById<AppCompatButton>(R.id.button).isEnabled = state
            2 -> (target as SmallHeaderList).findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = state
            3 -> (target as SmallHeaderList).setProgressBarVisible(state)
            // Does nothing while there is no view model or no secondary button.
            4 -> (target as SmallHeaderList).viewModel?.secondaryButton?.enable?.onNext(state)
            else -> throw NullPointerException()
        }
    }
}
