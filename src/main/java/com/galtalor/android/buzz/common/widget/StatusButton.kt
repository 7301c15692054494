/*
 * Image view whose active flag swaps its background between a primary filled circle and an
 * inactive one.
 */
package com.galtalor.android.buzz.common.widget

import android.content.Context
import android.util.AttributeSet
import com.galtalor.android.buzz.R

class StatusButton(context: Context, attrs: AttributeSet?) : androidx.appcompat.widget.AppCompatImageView(context, attrs) {
    /**
     * The setter does not run for the initial false, so no background is assigned until active is
     * first set.
     */
    var active : Boolean = false
        set(value) {
            field = value
            when {
                value -> {
                    setBackgroundResource(R.drawable.draw_fill_circle_primary)
                }
                else -> {
                    setBackgroundResource(R.drawable.draw_fill_circle_camera_thumbnail_inactive_bg)
                }
            }
        }
}
