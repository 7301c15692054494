/*
 * Draws a square, four-quadrant control for choosing a site's protection mode: armed, disarmed,
 * partial, plus a panic alarm. Taps on the first three quadrants go to the registered
 * ProtectUpdateListener as a security-level string. The panic quadrant instead asks through a
 * dialog and calls the Lorvivik Protect API itself. The host calls refresh with the current site
 * to highlight the quadrant that matches its securityLevel. onMeasure forces a square,
 * onSizeChanged scales the background and icons to that side, and draw adds a vertical divider
 * over the children.
 */
package com.galtalor.android.buzz.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.components.common.TintableImageView
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class ProtectPieWidget : FrameLayout {

    /**
     * Numbers the four quadrants from 0 to 3. In this class only RightTop.value is read, as a
     * styled-attribute index in applyQuarterStyle.
     */
    enum class QuarterStyle(val value: Int) {
        LeftTop(0),
        RightTop(1),
        RightBottom(2),
        LeftBottom(3);
    }

    companion object


    /**
     * Stays null until setProtectUpdateListener is called. While it is null, the armed, off and
     * partial taps do nothing, and they log no analytics event either.
     */
    private var updateListener: ProtectUpdateListener? = null
    /**
     * Created in init, so it is non-null for the view's whole life. draw still skips the divider
     * if it is null.
     */
    private var linePaint: Paint? = null
    /**
     * Pixel inset taken from a dimension resource and truncated to Int. It shrinks the icons in
     * resizeIcon and shortens both ends of the divider in draw.
     */
    private var margin: Int = 0


    // CONSTRUCTORS
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }


    // PRIVATE METHODS
    private fun resizeIcon(icon: TintableImageView, widget_size: Int) {
        val params = icon.layoutParams as FrameLayout.LayoutParams

        // Each icon is a fifth of the side left after the margin, with a tenth of it as padding on
        // every edge. For example, widget_size 500 and margin 20 give 480, so the icon is 96 px
        // with 48 px margins.
        val paddedWidgetSize = widget_size - margin
        val slightPadding = paddedWidgetSize / 10

        params.width = paddedWidgetSize / 5
        params.height = paddedWidgetSize / 5
        params.setMargins(slightPadding, slightPadding, slightPadding, slightPadding)

        icon.layoutParams = params
    }

    private fun sendAlarm(site: LorvivikProtectSite, alarmType: String) {
        // The callback's tag matches the one passed to stopRequests in onDetachedFromWindow.
        LorvivikProtect.getApi().user.siteStartAlarm(site.siteId, alarmType).subscribe(object : ApiCallback<Any>() {
            override fun getTag(): String = "ProtectPieWidget"

            override fun onApiError(ex: ApiException) {
                // Failures are shown only when the context is a LorvivikAbstractActivity; the retry
                // action resends the same alarm type.
                val activity = activityFromContext
                if (activity != null) {
                    LorvivikAbstractActivity.handleServerFailure(ex, View.OnClickListener {
                        sendAlarm(site, alarmType)
                    }, activity)
                }
            }
        })
    }

    // INITIALISATION PRIVATE METHODS
    private fun init() {
        View.inflate(context, R.layout.widget_protect_pie, this)

        // ViewGroups skip their own draw() by default. Clearing that flag lets the overridden draw
        // below run and paint the divider.
        setWillNotDraw(false)

        linePaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.beige_dark)
            strokeWidth = Utils.dpToPx(context, 2f).toFloat()
        }

        margin = resources.getDimension(R.dimen.galtalor_margin_smaller).toInt()

        // For such sites the partial quadrant shows a different drawable. Every other quadrant
        // keeps its layout icon.
        if (LorvivikProtect.getCurrentSite()?.isHkp == true) {
            findViewById<TintableImageView>(R.id.pic_protect_partial)?.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.hkp_night_mode_cell, null))
        }

        findViewById<View>(R.id.container_protect_full).setOnClickListener {
            updateListener?.let { listener ->
                AnalyticsHub.instance.event(R.string.Btn_AlarmOn_TypeA)
                listener.onChange("armed")
            }
        }
        findViewById<View>(R.id.container_protect_off).setOnClickListener {
            updateListener?.let { listener ->
                AnalyticsHub.instance.event(R.string.Btn_AlarmOff_TypeA)
                listener.onChange("disarmed")
            }
        }
        findViewById<View>(R.id.container_protect_panic).setOnClickListener {
            AnalyticsHub.instance.event(R.string.Btn_Panic_TypeA)
            // Panic needs no listener, but it does need a current site. Without a site, only the
            // analytics event is logged.
            val site = LorvivikProtect.getCurrentSite() ?: return@setOnClickListener
            val hasMasterDevice = site.masterDevice != null

            // The dialog choice is read by index, and the mapping depends on whether the site has
            // a master device. With one, 0 sends "alarm" and 1 sends "silent". Without one, 0
            // sends "silent". Every path except the master-device "alarm" case dismisses the
            // dialog here.
            DialogHelper.displayPanicModeDialog(context, hasMasterDevice) { dialog, which ->
                if (hasMasterDevice && which == 1 || !hasMasterDevice && which == 0) {
                    sendAlarm(site, "silent")
                }

                if (hasMasterDevice && which == 0) {
                    sendAlarm(site, "alarm")
                } else {
                    dialog.dismiss()
                }
            }
        }
        findViewById<View>(R.id.container_protect_partial).setOnClickListener {
            updateListener?.let { listener ->
                AnalyticsHub.instance.event(R.string.Btn_PartialMode)
                listener.onChange("partial")
            }
        }
    }

    private fun setActiveStyle(icon: TintableImageView?, quart: QuarterCircle) {
        icon?.applyIconStyle(R.style.ProtectPieIcon_active)
        quart.applyQuarterStyle(R.style.ProtectPieQuarter_active)
    }

    @SuppressLint("CustomViewStyleable")
    private fun TintableImageView.applyIconStyle(style: Int) {
        // Reads index 0 of the TintableImageView styleable as a color state list and passes it to
        // the icon's setColorFilter when present. The TypedArray must be recycled after use.
        val array = this@ProtectPieWidget.context.obtainStyledAttributes(style, R.styleable.TintableImageView)

        array.getColorStateList(0)?.let { setColorFilter(it) }
        array.recycle()
    }

    private fun setInactiveStyle(icon: TintableImageView?, quart: QuarterCircle) {
        icon?.applyIconStyle(R.style.ProtectPieIcon)
        quart.applyQuarterStyle(R.style.ProtectPieQuarter)
    }

    @SuppressLint("CustomViewStyleable")
    private fun QuarterCircle.applyQuarterStyle(style: Int) {
        val array = this@ProtectPieWidget.context.obtainStyledAttributes(style, R.styleable.QuarterCircle)
        // The stroke width falls back to 3 when the style gives none. The color comes from index
        // 1, the value of QuarterStyle.RightTop. The stroke is only set when that color exists.
        val value = array.getDimension(0, 3f)

        array.getColorStateList(ProtectPieWidget.QuarterStyle.RightTop.value)?.let { setStroke(value, it) }
        array.recycle()
    }

    val activityFromContext: LorvivikAbstractActivity?
        get() = if (context != null && context is LorvivikAbstractActivity) context as LorvivikAbstractActivity else null


    private fun setWidgetSize(size: Int) {
        // Both the background's height and its width are set to the same size, so container_root
        // matches the square measured in onMeasure.
        findViewById<ProtectPieBackgroundView>(R.id.container_root)?.layoutParams?.apply {
            height = size
        }

        findViewById<ProtectPieBackgroundView>(R.id.container_root)?.layoutParams?.apply {
            width = size
        }

        findViewById<TintableImageView>(R.id.pic_protect_full)?.let { resizeIcon(it, size) }
        findViewById<TintableImageView>(R.id.pic_protect_off)?.let { resizeIcon(it, size) }
        findViewById<TintableImageView>(R.id.pic_protect_panic)?.let { resizeIcon(it, size) }
        findViewById<TintableImageView>(R.id.pic_protect_partial)?.let { resizeIcon(it, size) }

        // This runs from onSizeChanged, which happens during a layout pass. Posting the request
        // defers the relayout until after the current pass, so the new layout params take effect.
        this@ProtectPieWidget.post { requestLayout() }
    }


// OVERRIDE METHODS

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // This is the vertical gap above container_root, assuming it is centered. If the root is
        // not found, its height counts as 0.
        val pieHeight: Int = (height - ((findViewById<ProtectPieBackgroundView>(R.id.container_root))?.height ?: 0)) / 2

        // Vertical line
        linePaint?.let {
            // The divider runs down the horizontal center, inset by margin at each end. For
            // example, height 700 and root 600 give pieHeight 50, so the line goes from 50+margin
            // to 650-margin.
            canvas.drawLine((width / 2).toFloat(), (pieHeight + margin).toFloat(), (width / 2).toFloat(), (pieHeight + ((findViewById<ProtectPieBackgroundView>(R.id.container_root))?.height ?: 0) - margin).toFloat(), it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Cancels pending requests tagged "ProtectPieWidget", including in-flight alarms from
        // sendAlarm.
        LorvivikProtect.getApi().stopRequests("ProtectPieWidget")
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children are first measured with the incoming specs. The widget's own size is then
        // overridden.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // Takes the smaller side, so a 1080x700 spec yields a 700x700 widget.
        val size = if (widthSize > heightSize) heightSize else widthSize

        setMeasuredDimension(size, size)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setWidgetSize(w)
    }


    // PUBLIC METHODS
    fun refresh(currentSite: LorvivikProtectSite) {
        // Exactly one quadrant is made active per known level: left top for "armed", right top for
        // "disarmed", left bottom for "partial". The panic quadrant is always inactive. An unknown
        // level leaves every style unchanged.
        when (currentSite.securityLevel) {
            "armed" -> {
                findViewById<QuarterCircle>(R.id.quarter_circle_left_top)?.let { setActiveStyle(findViewById<TintableImageView>(R.id.pic_protect_full), it) }
                findViewById<QuarterCircle>(R.id.quarter_circle_right_top)?.let { setInactiveStyle(findViewById<TintableImageView>(R.id.pic_protect_off), it) }
                findViewById<QuarterCircle>(R.id.quarter_circle_left_bottom)?.let { setInactiveStyle(findViewById<TintableImageView>(R.id.pic_protect_partial), it) }
                findViewById<QuarterCircle>(R.id.quarter_circle_right_bottom)?.let { setInactiveStyle(findViewById<TintableImageView>(R.id.pic_protect_panic), it) }
            }
            "partial" -> {
                findViewById<QuarterCircle>(R.id.quarter_circle_left_top)?.let { setInactiveStyle(findViewById<TintableImageView>(R.id.pic_protect_full), it) }
                findViewById<QuarterCircle>(R.id.quarter_circle_right_top)?.let { setInactiveStyle(findViewById<TintableImageView>(R.id.pic_protect_off), it) }
                findViewById<QuarterCircle>(R.id.quarter_circle_left_bottom)?.let { setActiveStyle(findViewById<TintableImageView>(R.id.pic_protect_partial), it) }
                findViewById<QuarterCircle>(R.id.quarter_circle_right_bottom)?.let { setInactiveStyle(findViewById<TintableImageView>(R.id.pic_protect_panic), it) }
            }
            "disarmed" -> {
                findViewById<QuarterCircle>(R.id.quarter_circle_left_top)?.let { setInactiveStyle(findViewById<TintableImageView>(R.id.pic_protect_full), it) }
                findViewById<QuarterCircle>(R.id.quarter_circle_right_top)?.let { setActiveStyle(findViewById<TintableImageView>(R.id.pic_protect_off), it) }
                findViewById<QuarterCircle>(R.id.quarter_circle_left_bottom)?.let { setInactiveStyle(findViewById<TintableImageView>(R.id.pic_protect_partial), it) }
                findViewById<QuarterCircle>(R.id.quarter_circle_right_bottom)?.let { setInactiveStyle(findViewById<TintableImageView>(R.id.pic_protect_panic), it) }
            }
        }
        // Runs even when no case matched, to repaint the quadrants and the divider.
        invalidate()
    }

    fun setProtectUpdateListener(listener: ProtectUpdateListener) {
        this.updateListener = listener
    }


// INTERFACES
    interface ProtectUpdateListener {
        /**
         * The strings passed here are "armed", "disarmed" and "partial", the same values that
         * refresh switches on.
         */
        fun onChange(security_level: String)
    }
}
