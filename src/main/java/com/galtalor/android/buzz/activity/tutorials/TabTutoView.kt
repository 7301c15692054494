/*
 * Full-screen tutorial overlay that walks through tabCount steps, showing a title and text from
 * string arrays and a circular highlight over the tab for the current step. The step index itself
 * lives in the child TabTutoBackgroundView; the currentIndex setter here validates it, logs an
 * analytics screen event, notifies tutoIndexChangedListener, moves the background and then
 * refreshes texts and buttons through updateContent. Prev, next and the two cancel buttons route
 * through ButtonClickListener into currentIndex or showTuto. showTuto opens and closes the overlay
 * with a circular reveal and resets to the first step on each opening.
 */
package com.galtalor.android.buzz.activity.tutorials

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.analytics.AnalyticsHub

class TabTutoView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val titles: List<String>
    private val texts: List<String>

    /**
     * Still null when init runs, so the index 0 set at the end of init reaches no listener.
     */
    var tutoIndexChangedListener: OnTutoIndexChanged?=null

    /**
     * The value is stored on the background view, which uses it for its geometry and for indexToX.
     */
    var tabCount: Int
        get() = findViewById<TabTutoBackgroundView>(R.id.background_view).tabCount
        set(value) {
            findViewById<TabTutoBackgroundView>(R.id.background_view).tabCount = value
        }

    internal var currentIndex: Int
        set(value) {
            // The valid range is 0 until tabCount; for example, index 4 with tabCount 4 throws
            // before any side effect runs.
            if (value < 0 || value >= tabCount) {
                throw IndexOutOfTabCountException(value, tabCount)
            }

            // Only indices 0 to 3 log an analytics screen event; higher steps log nothing.
            when(value) {
                0 -> AnalyticsHub.instance.event(R.string.Screen_OnBoardingStep1)
                1 -> AnalyticsHub.instance.event(R.string.Screen_OnBoardingStep2)
                2 -> AnalyticsHub.instance.event(R.string.Screen_OnBoardingStep3)
                3 -> AnalyticsHub.instance.event(R.string.Screen_OnBoardingStep4)
            }

            tutoIndexChangedListener?.indexChanged(value)
            findViewById<TabTutoBackgroundView>(R.id.background_view).currentIndex = value
            updateContent(value)
        }
        get() {
            return findViewById<TabTutoBackgroundView>(R.id.background_view).currentIndex
        }

    init {
        // Inflation must come first, because every findViewById below and the tabCount delegate
        // need the inflated background view.
        LayoutInflater.from(context).inflate(R.layout.view_dashboard_tab_tuto, this, true)

        val tutoAttrs = context.theme.obtainStyledAttributes(attrs, R.styleable.TabTutoView, 0, 0)
        // This is set before currentIndex = 0 so that the range check at the end of init uses the
        // XML value, default 4.
        tabCount = tutoAttrs.getInt(R.styleable.TabTutoView_tabsCount, 4)
        val titlesId = tutoAttrs.getResourceId(R.styleable.TabTutoView_tutoTitles, R.array.tuto_titles)
        val textsId = tutoAttrs.getResourceId(R.styleable.TabTutoView_tutoTexts, R.array.tuto_texts)
        titles = context.resources.getStringArray(titlesId).toList()
        texts = context.resources.getStringArray(textsId).toList()
        visibility = INVISIBLE

        // Kinds 0 and 1 step back and forward, and kinds 2 and 3 both close the tutorial.
        findViewById<ImageButton>(R.id.tuto_prev).setOnClickListener(ButtonClickListener(0, this))
        findViewById<ImageButton>(R.id.tuto_next).setOnClickListener(ButtonClickListener(1, this))
        findViewById<ImageButton>(R.id.tuto_right_cancel).setOnClickListener(ButtonClickListener(2, this))
        findViewById<ImageButton>(R.id.tuto_left_cancel).setOnClickListener(ButtonClickListener(3, this))
        currentIndex = 0
    }

    private fun updateContent(value: Int) {
        // With tabCount 4 the limit is 2, so steps 0 and 1 use the left-side title, text and
        // cancel button, and steps 2 and 3 use the right-side ones.
        val indexLimit = tabCount / 2
        if (value >= indexLimit) {
            findViewById<ImageButton>(R.id.tuto_right_cancel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tuto_text_right).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tuto_title_right).visibility = View.VISIBLE
            findViewById<ImageButton>(R.id.tuto_left_cancel).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tuto_text_left).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tuto_title_left).visibility = View.INVISIBLE
        }
        else {
            findViewById<ImageButton>(R.id.tuto_right_cancel).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tuto_text_right).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tuto_title_right).visibility = View.INVISIBLE
            findViewById<ImageButton>(R.id.tuto_left_cancel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tuto_text_left).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tuto_title_left).visibility = View.VISIBLE
        }

        // Prev is hidden on the first step and next on the last, so clicks cannot ask currentIndex
        // for an out-of-range index.
        findViewById<ImageButton>(R.id.tuto_prev).visibility = if(value == 0) View.INVISIBLE else View.VISIBLE
        findViewById<ImageButton>(R.id.tuto_next).visibility = if(value == tabCount - 1) View.INVISIBLE else View.VISIBLE

        // Each text is guarded by its array's size, so a step beyond the arrays keeps the previous
        // text.
        if (value < titles.size) {
            findViewById<TextView>(R.id.tuto_title_right).text = titles[value]
        }
        if (value < titles.size) {
            findViewById<TextView>(R.id.tuto_title_left).text = titles[value]
        }
        if (value < texts.size) {
            findViewById<TextView>(R.id.tuto_text_right).text = texts[value]
        }
        if (value < texts.size) {
            findViewById<TextView>(R.id.tuto_text_left).text = texts[value]
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var params = findViewById<ImageButton>(R.id.tuto_left_cancel).layoutParams as? RelativeLayout.LayoutParams
        if (params != null) {
            val tabWidth = findViewById<TabTutoBackgroundView>(R.id.background_view).tabWidth
            // Example: tabCount 4 and tabWidth 270 give 2.75 * 270 = 742.5, truncated to a 742 px
            // bottom margin for each cancel button.
            params.bottomMargin = (tabCount * 2.75 / 4 * tabWidth).toInt()
            findViewById<ImageButton>(R.id.tuto_left_cancel).layoutParams = params
        }

        params = findViewById<ImageButton>(R.id.tuto_right_cancel).layoutParams as? RelativeLayout.LayoutParams
        if (params != null) {
            val tabWidth = findViewById<TabTutoBackgroundView>(R.id.background_view).tabWidth
            params.bottomMargin = (tabCount * 2.75 / 4 * tabWidth).toInt()
            findViewById<ImageButton>(R.id.tuto_right_cancel).layoutParams = params
        }

        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    fun showTuto(visible: Boolean) {
        val newVisibility = if(visible) View.VISIBLE else View.GONE
        // Init leaves the view INVISIBLE, so even a first hide request differs from GONE and runs
        // the shrinking animation.
        if (newVisibility != visibility) {
            if (newVisibility == View.VISIBLE) {
                // The reset goes through the background view directly and skips the currentIndex
                // setter, so no range check or analytics event runs.
                tutoIndexChangedListener?.indexChanged(0)
                findViewById<TabTutoBackgroundView>(R.id.background_view).jumpToFirstIndex()
                updateContent(0)
                // currentIndex is 0 here, so the reveal grows from the first tab's centre, half of
                // bottom_nav_visible_height above the bottom edge, out to a radius equal to the
                // view height.
                val animCircule = ViewAnimationUtils.createCircularReveal(
                        this,
                        ((currentIndex + 0.5) * findViewById<TabTutoBackgroundView>(R.id.background_view).tabWidth).toInt(),   // WARNING. tabWidth not calculated maybe for other case...
                        height - resources.getDimension(R.dimen.bottom_nav_visible_height).toInt() / 2,
                        0f,
                        height.toFloat()
                )
                animCircule.duration = 500
                animCircule.start()
                visibility = newVisibility
            }
            else {
                // The reveal collapses onto the tab for the current step.
                val animCircule = ViewAnimationUtils.createCircularReveal(
                        this,
                        ((currentIndex + 0.5) * findViewById<TabTutoBackgroundView>(R.id.background_view).tabWidth).toInt(),   // WARNING. tabWidth not calculated maybe for other case...
                        height - resources.getDimension(R.dimen.bottom_nav_visible_height).toInt() / 2,
                        height.toFloat(),
                        0f
                )
                animCircule.duration = 500
                animCircule.addListener(object: Animator.AnimatorListener {
                    override fun onAnimationRepeat(p0: Animator?) { }

                    override fun onAnimationEnd(p0: Animator?) {
                        // GONE is set only after the shrink finishes, so the view stays on screen
                        // while it animates.
                        visibility = GONE
                    }

                    override fun onAnimationCancel(p0: Animator?) { }

                    override fun onAnimationStart(p0: Animator?) { }
                })
                animCircule.start()
            }
        }
    }

    /**
     * owner is cast to TabTutoView on every click, and kinds other than 0 to 3 do nothing.
     */
    class ButtonClickListener(val kind: Int, val owner: Any) : View.OnClickListener {
        override fun onClick(p0: View?) {
            when (kind) {
                0 -> (owner as TabTutoView).currentIndex = (owner as TabTutoView).currentIndex - 1
                1 -> (owner as TabTutoView).currentIndex = (owner as TabTutoView).currentIndex + 1
                2 -> (owner as TabTutoView).showTuto(false)
                3 -> (owner as TabTutoView).showTuto(false)
            }
        }
    }
}
