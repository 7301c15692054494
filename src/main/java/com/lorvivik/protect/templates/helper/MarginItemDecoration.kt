package com.lorvivik.protect.templates.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the given spacing, in pixels, between consecutive items of a list.
 */
class MarginItemDecoration(private val margin: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 gets no margin, so spacing falls only between items. A view being removed
        // reports NO_POSITION (−1) and gets none either.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = margin
        }
    }
}
