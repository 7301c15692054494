/*
 * Linear layout that paints a filled circle behind its children, centered, with a radius of half
 * the width less a margin dimension. The two-argument constructor sets up the paint and the
 * software layer, and it reads a styleable boolean that can add a gray glow.
 */
package com.galtalor.android.buzz.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.galtalor.android.buzz.R

class ProtectPieBackgroundView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : LinearLayout(context, attrs, defStyleAttr) {

    private var marginSize = 0

    private val fillPaint = Paint()

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        fillPaint.color = ContextCompat.getColor(context, R.color.white_background_app)
        fillPaint.alpha = 255
        fillPaint.isAntiAlias = true
        fillPaint.style = Paint.Style.FILL

        this.setLayerType(LAYER_TYPE_SOFTWARE, fillPaint)
        // Without this, the layout would skip onDraw when it has no background.
        setWillNotDraw(false)

        marginSize = resources.getDimension(R.dimen.galtalor_margin_smaller).toInt()
        val a = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ProtectPieBackgroundView,
                0, 0
        )
        // Index 0 is the first attribute of the ProtectPieBackgroundView styleable; when it is
        // true, the fill gets a 20 px gray blur, which the software layer above lets render.
        if (a.getBoolean(0, false)) {
            fillPaint.setShadowLayer(20f, 0f, 0f, Color.GRAY)
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Radius uses only the width: a width of 400 and a margin of 16 give 184, whatever the
        // height.
        canvas?.drawCircle(
                (width.toFloat() / 2),
                (height.toFloat() / 2),
                ((width.toFloat() / 2) - (marginSize)),
                fillPaint
        )
    }
}
