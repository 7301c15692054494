/*
 * Base alarm options view model that tracks which site's alarm to show and sends UI events to the
 * fragment through two subjects. init and every data update run the same steps: recompute
 * currentAlarmSite through the subclass lookup, then refresh the banner, so updateBanner sees the
 * current site.
 */
package com.galtalor.android.buzz.common.alarm

import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import io.reactivex.subjects.BehaviorSubject

abstract class AbstractAlarmOptionsFragmentViewModel(val tag: String) : LorvivikViewModel(tag) {

    /**
     * A BehaviorSubject replays its latest value, so a late subscriber still receives the last
     * event.
     */
    val cancelAlarmSuccessEvent = BehaviorSubject.create<Any>()
    val minimizeAlarmDialogEvent = BehaviorSubject.create<Boolean>()
    var currentAlarmSite: LorvivikProtectSite? = null
    var activityApiTag: String? = null
        protected set

    fun minimizeAlarm() {
        minimizeAlarmDialogEvent.onNext(true)
    }

    open fun init(data: GaltalorData?, activityTag: String?) {
        super.init(data?.user)
        activityApiTag = activityTag
        updateCurrentAlarm()
        updateBanner()
    }

    open fun updateCurrentAlarm() {
        currentAlarmSite = getSiteWithMostRecentValidAlarm()
    }

    override fun onDataUpdate(data: GaltalorData?, fromCache: Boolean) {
        super.onDataUpdate(data, fromCache)
        updateCurrentAlarm()
        updateBanner()
    }

    abstract fun updateBanner(data: GaltalorData? = null)

    abstract fun getSiteWithMostRecentValidAlarm(): LorvivikProtectSite?

    abstract fun cancelAlarm()
}
