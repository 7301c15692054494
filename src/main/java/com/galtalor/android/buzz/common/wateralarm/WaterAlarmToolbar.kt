/*
 * Provides the collapsed water-leak alarm toolbar on top of AbstractAlarmToolbar. It supplies the
 * layout, the rule for when to display, the title text, and the actions that open the full water
 * alarm dialog. Both constructors apply the toolbarWaterAlarmStyle default attribute, then call
 * init, which starts alertAnim on the alert text.
 */
package com.galtalor.android.buzz.common.wateralarm

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.common.alarm.AbstractAlarmToolbar
import com.galtalor.android.buzz.common.alarm.getSiteWithMostRecentValidWaterAlarm
import com.galtalor.android.buzz.common.alarm.getSitesWithValidWaterAlarm
import com.galtalor.android.buzz.common.alarm.shouldDisplayWaterAlarm
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.sdk.model.LorvivikProtectUser

class WaterAlarmToolbar : AbstractAlarmToolbar {

    constructor(context: Context) : super(context, null, R.attr.toolbarWaterAlarmStyle) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        R.attr.toolbarWaterAlarmStyle
    ) {
        init()
    }

    override fun getLayout(): Int =
        R.layout.toolbar_alarm_water

    override fun show() {
        // This uses the same water-leak status bar color that WaterAlarmOptionsFragment sets in
        // onResume.
        getLorvivikAbstractActivity()?.setStatusBarTheme(true, R.color.event_water_leak)
        findViewById<TextView>(R.id.alertText)?.startAnimation(alertAnim)
    }

    override fun shouldDisplayAlarm(user: LorvivikProtectUser): Boolean {
        return user.shouldDisplayWaterAlarm()
    }

    override fun refreshToolbarTitle(user: LorvivikProtectUser) {
        // When the user has no site with a valid water alarm, the title keeps its previous text.
        if (user.getSitesWithValidWaterAlarm().isNotEmpty()) {
            findViewById<TextView>(R.id.alertText)?.let {
                val waterLocationText = context.getString(R.string.dashboard_alarm_detection_water_ongoing_title)
                val location = user.getSiteWithMostRecentValidWaterAlarm()?.name ?: ""
                // The {{sitename}} placeholder is replaced with the name of the site holding the
                // most recent valid water alarm, or with an empty string when that site or its
                // name is null.
                it.text = waterLocationText.replace("{{sitename}}", location)
            }
        }
    }

    override fun expandAlarmDialog(activity: LorvivikAbstractActivity) {
        activity.showWaterAlarmDialog()
    }

    override fun init() {
        super.init()
        findViewById<TextView>(R.id.alertText)?.startAnimation(alertAnim)
    }

    override fun expandOptions(activity: LorvivikAbstractActivity) {
        AnalyticsHub.getInstance().event(R.string.Btn_Alarm_Banner_WaterLeak_Expand)
        // The expand analytics event is logged only on this path, not when invalidateToolbar
        // reopens the dialog.
        expandAlarmDialog(activity)
    }

    override fun isOptionsExpanded(activity: LorvivikAbstractActivity): Boolean {
        // The options count as expanded only when WaterAlarmOptionsFragment is the fragment
        // currently in the activity's content container.
        return activity.supportFragmentManager.findFragmentById(android.R.id.content) is WaterAlarmOptionsFragment
    }

    override fun invalidateToolbar(lorvivikActivity: LorvivikAbstractActivity) {
        // Restarts the title animation and reopens the full dialog every time the toolbar is
        // invalidated.
        findViewById<TextView>(R.id.alertText)?.startAnimation(alertAnim)
        expandAlarmDialog(activity = lorvivikActivity)
    }

    companion object {
        const val TAG = "WaterAlarmToolbar"
    }
}
