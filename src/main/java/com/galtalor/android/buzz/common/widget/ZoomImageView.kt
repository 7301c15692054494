/*
 * Image view that opens ImageZoomActivity on click with a drawable id taken from its tag.
 * setImageResource fills that tag with the resource id, and a String tag is resolved by name.
 */
package com.galtalor.android.buzz.common.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.galtalor.android.buzz.activity.zoom.ImageZoomActivity

class ZoomImageView : AppCompatImageView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The listener is set again on each draw and replaces the previous one.
        setOnClickListener {
            val resources = context.resources
            var pictureId: Int? = null
            if (tag is String) {
                // A path such as a/b/icon.png becomes icon and is looked up as a drawable in this
                // package; getIdentifier returns 0 when no drawable has that name.
                val drawable = (tag as String).split("/").last().replace(".png", "")
                pictureId = resources.getIdentifier(drawable, "drawable", context.packageName)
            }
            if (tag is Int) pictureId = tag as Int
            if(pictureId!=null)ImageZoomActivity.start(this, pictureId)
        }
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        tag = resId
    }
}
