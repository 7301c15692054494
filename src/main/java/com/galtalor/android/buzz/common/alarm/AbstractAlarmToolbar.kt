/*
 * Base toolbar for an active alarm that shows or hides itself from user data pushed by the API.
 * While attached to a window it is registered as an ApiDataListener, and each update that has a
 * user refreshes visibility and then the title. The options panel is driven through the hosting
 * LorvivikAbstractActivity, taken from the view's context. When the context is not such an
 * activity, hide only changes the view, and clicks and visibility refreshes do nothing. Subclasses
 * supply the layout, the display rule and how options expand and collapse.
 */
package com.galtalor.android.buzz.common.alarm

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.lorvivik.protect.sdk.ApiDataListener
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectUser

abstract class AbstractAlarmToolbar(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int)
    : Toolbar(context, attrs, defStyleAttr), ApiDataListener {

    /**
     * Fades from full to 40% opacity; init makes each pass 500 ms, reversing and repeating without
     * end until hide cancels it.
     */
    protected val alertAnim = AlphaAnimation(1.0f, 0.4f)

    /**
     * Runs from the constructor, so the layout is inflated and the toolbar starts GONE before any
     * subclass property initializer runs.
     */
    init {
        initToolbar()
    }

    protected fun getLorvivikAbstractActivity(): LorvivikAbstractActivity? {
        return context as? LorvivikAbstractActivity
    }

    fun hide() {
        visibility = View.GONE
        getLorvivikAbstractActivity()?.let {
            it.setStatusBarTheme(false, R.color.background_cell)
            collapseOptions(it)
        }
        alertAnim.cancel()
    }

    open fun show() {
        visibility = View.VISIBLE
    }

    fun initToolbar() {
        init()
    }

    open fun init() {
        View.inflate(context, getLayout(), this)
        alertAnim.interpolator = DecelerateInterpolator()
        alertAnim.duration = 500
        alertAnim.repeatMode = Animation.REVERSE
        alertAnim.repeatCount = Animation.INFINITE
        setOnClickListener {
            val activity = getLorvivikAbstractActivity()
            if (activity != null && !isOptionsExpanded(activity)) {
                expandOptions(activity)
            }
        }
        visibility = View.GONE
    }

    @LayoutRes
    abstract fun getLayout(): Int

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            LorvivikProtect.getApi().registerApiDataListener(this)
        } catch (e: RuntimeException) {
            Log.e(TAG, "RuntimeException : $e")
        }
    }

    abstract fun shouldDisplayAlarm(user: LorvivikProtectUser): Boolean

    protected fun refreshToolbarVisibility(user: LorvivikProtectUser) {
        getLorvivikAbstractActivity()?.let { activity ->
            if (shouldDisplayAlarm(user) && visibility != View.VISIBLE && !isOptionsExpanded(activity)) {
                visibility = View.VISIBLE
                invalidateToolbar(activity)
            } else if (!shouldDisplayAlarm(user) && (visibility == View.VISIBLE || isOptionsExpanded(activity))) {
                collapseOptions(activity)
                activity.setStatusBarTheme(false, R.color.background_cell)
                visibility = View.GONE
            }
        }
    }

    abstract fun refreshToolbarTitle(user: LorvivikProtectUser)

    abstract fun invalidateToolbar(lorvivikActivity: LorvivikAbstractActivity)

    /**
     * Returns true when back was used up by collapsing open options, so the activity should skip
     * its own back handling; false leaves back to the caller.
     */
    fun onBackPressedDelegate(activity: LorvivikAbstractActivity): Boolean {
        if (isOptionsExpanded(activity)) {
            collapseOptions(activity)
            return true
        }
        return false
    }

    abstract fun isOptionsExpanded(activity: LorvivikAbstractActivity): Boolean

    open fun collapseOptions(activity: LorvivikAbstractActivity) {
        activity.removeFragmentContentFrameFromBottom()
    }

    abstract fun expandOptions(activity: LorvivikAbstractActivity)

    abstract fun expandAlarmDialog(activity: LorvivikAbstractActivity)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LorvivikProtect.getApi().unregisterApiDataListener(this)
    }

    override fun onDataUpdate(data: GaltalorData, fromCache: Boolean) {
        data.user?.let {
            refreshToolbarVisibility(it)
            refreshToolbarTitle(it)
        }
    }

    companion object {

        const val TAG = "AbstractAlarmToolbar"
    }
}
