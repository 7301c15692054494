/*
 * Square frame that inflates widget_status_protect_pie, keeps its root container and status image,
 * and sizes the container to the frame's side. onMeasure forces a square from the smaller spec
 * size. onSizeChanged then copies that side into the container's layout params and posts a new
 * layout pass. setImageRes swaps the status icon, and three beige and white paints are created
 * once at start-up for reuse.
 */
package com.galtalor.android.buzz.common.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.Utils

class StatusProtectPieWidget : FrameLayout {

    companion object {
        /**
         * Stroke width of the dark paint in dp, turned into pixels through Utils.dpToPx.
         */
        const val PIE_STROKE_WIDTH_DP = 2
    }
    //------------------------------------------------------------------
    // Private properties
    //------------------------------------------------------------------
    private var rootContainer: LinearLayout? = null
    private var statusImage: ImageView? = null
    private var lightPaint: Paint? = null
    private var darkPaint: Paint? = null
    private var backgroundPaint: Paint? = null

    //------------------------------------------------------------------
    // Public method
    //------------------------------------------------------------------
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context) : super(context) {
        initViews()
    }

    //------------------------------------------------------------------
    // Private method
    //------------------------------------------------------------------
    private fun initViews() {
        val root = View.inflate(context, R.layout.widget_status_protect_pie, this)
        rootContainer = root.findViewById(com.quby.apps.toonSecurity.R.id.container_root)
        statusImage = root.findViewById(R.id.imageView_status)

        // FrameLayout skips its own drawing by default; this lets the framework call onDraw on it.
        setWillNotDraw(false)

        //initialize the paints to reuse
        darkPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.beige_dark)
            strokeWidth = Utils.dpToPx(context, PIE_STROKE_WIDTH_DP.toFloat()).toFloat()
        }
        lightPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.beige_light)
        }
        backgroundPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.white_background_app)
        }

        resources.getDimension(R.dimen.galtalor_margin_smaller)
    }
    
    private fun setWidgetSize(size: Int) {
        // If the container has no layout params yet, neither size is set.
        rootContainer?.layoutParams?.height = size
        rootContainer?.layoutParams?.width = size
        // onSizeChanged runs during layout, so the request is posted to run after the current pass
        // rather than inside it.
        post {
            requestLayout()
        }
    }
    
    //------------------------------------------------------------------
    // Override details
    //------------------------------------------------------------------
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        // Spec sizes are used whatever the mode: a spec 300 wide and 200 high gives a 200x200
        // view.
        width = if (width > height) height else width
        setMeasuredDimension(width, width)
    }
    
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setWidgetSize(w)
    }

    //------------------------------------------------------------------
    // Public method
    //------------------------------------------------------------------
    fun setImageRes(res: Int) {
        statusImage?.setImageResource(res)
    }
    
}
