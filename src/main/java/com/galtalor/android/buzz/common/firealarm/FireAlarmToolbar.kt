/*
 * Banner toolbar view for fire alarms, filling in the hooks of AbstractAlarmToolbar with its smoke
 * alarm layout and style. Touching it expands the fire alarm options dialog through the hosting
 * activity, unless that dialog's fragment already fills the content area. When attached to a
 * window it registers itself as an API data listener. refreshToolbarTitle rebuilds the alert text
 * from the user's most recent valid fire alarm site, and several hooks restart the alert animation
 * on that text.
 */
package com.galtalor.android.buzz.common.firealarm

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.common.alarm.AbstractAlarmToolbar
import com.galtalor.android.buzz.common.alarm.getSiteWithMostRecentValidFireAlarm
import com.galtalor.android.buzz.common.alarm.getSitesWithValidFireAlarm
import com.galtalor.android.buzz.common.alarm.shouldDisplayFireAlarm
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import java.util.Locale

class FireAlarmToolbar : AbstractAlarmToolbar {

    /**
     * Both constructors apply toolbarSmokeAlarmStyle as the default style attribute and then run
     * init.
     */
    constructor(context: Context) : super(context, null, R.attr.toolbarSmokeAlarmStyle) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        defStyleAttr = R.attr.toolbarSmokeAlarmStyle
    ) {
        init()
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun init() {
        super.init()

        // Returning true on ACTION_DOWN makes this view receive the rest of the gesture. The
        // expand and its analytics event happen only when the options are not already shown.
        // ACTION_UP calls performClick so click handling and accessibility still see the tap.
        setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    getLorvivikAbstractActivity()?.apply {
                        if (!isOptionsExpanded(this)) {
                            AnalyticsHub.instance.event(R.string.Btn_Alarm_Banner_Daaf_Expand)
                            expandAlarmDialog(this)
                        }
                    }
                    true
                }
                MotionEvent.ACTION_UP -> {
                    performClick()
                    false
                }
                else -> false
            }
        }
        (findViewById<AppCompatTextView>(R.id.alertText))?.startAnimation(alertAnim)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Failures from getApi or from registration are logged instead of crashing the view.
        try{
            LorvivikProtect.getApi().registerApiDataListener(this)
        } catch (e : RuntimeException) {
            Log.e(TAG, "RuntimeException : $e")
        }
    }

    override fun refreshToolbarTitle(user: LorvivikProtectUser) {
        // When no site has a valid fire alarm, the existing text is left unchanged.
        if (user.getSitesWithValidFireAlarm().isNotEmpty()) {
            val string = context.getString(R.string.smokedetector_banner_text)
            val site: LorvivikProtectSite? = user.getSiteWithMostRecentValidFireAlarm()
            // The {{sitename}} placeholder is replaced, then the text is uppercased in the default
            // locale. For example, a site named "Home" appears as "HOME", and a missing site
            // yields an empty name.
            val name = site?.name ?: ""
            (findViewById<AppCompatTextView>(R.id.alertText))?.text = string
                .replace("{{sitename}}", name)
                .uppercase(Locale.getDefault())
        }
    }


    override fun invalidateToolbar(lorvivikActivity: LorvivikAbstractActivity) {
        (findViewById<AppCompatTextView>(R.id.alertText))?.startAnimation(alertAnim)
        // Besides restarting the animation, invalidating always reopens the dialog.
        expandAlarmDialog(lorvivikActivity)
    }

    override fun show() {
        // Switches the status bar to the warning color while the banner is shown.
        getLorvivikAbstractActivity()?.setStatusBarTheme(true, R.color.warning)
        (findViewById<AppCompatTextView>(R.id.alertText))?.startAnimation(alertAnim)
    }

    /**
     * Unlike the touch path, this logs the analytics event and expands without checking
     * isOptionsExpanded.
     */
    override fun expandOptions(activity: LorvivikAbstractActivity) {
        AnalyticsHub.instance.event(R.string.Btn_Alarm_Banner_Daaf_Expand)
        expandAlarmDialog(activity)
    }

    override fun shouldDisplayAlarm(user: LorvivikProtectUser): Boolean {
        return user.shouldDisplayFireAlarm()
    }

    override fun getLayout(): Int {
        return R.layout.toolbar_alarm_smoke
    }

    override fun expandAlarmDialog(activity: LorvivikAbstractActivity) {
        activity.showFireAlarmDialog()
    }

    override fun isOptionsExpanded(activity: LorvivikAbstractActivity): Boolean {
        // The options count as expanded only when the fragment in android.R.id.content is an
        // AbstractFireAlarmOptionsFragment. No fragment or any other fragment gives false.
        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content)
        return fragment is AbstractFireAlarmOptionsFragment
    }

    companion object {
        const val TAG = "FireAlarmToolbar"
    }
}
