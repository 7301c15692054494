/*
 * Shows the expanded water-leak alarm panel. It creates its view model, shares it with the base
 * alarm fragment, and drives a progress wheel from the view model's countdown stream. When the
 * wheel reaches zero while a user is loaded, the collapsed alarm toolbar is hidden. Lifting a
 * finger anywhere on the panel collapses the dialog. Host-specific calls only run when the
 * activity is a LorvivikAbstractActivity; otherwise they are skipped.
 */
package com.galtalor.android.buzz.common.wateralarm

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.alarm.AbstractAlarmOptionsFragment
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.pnikosis.materialishprogress.ProgressWheel
import com.lorvivik.protect.sdk.LorvivikProtect

class WaterAlarmOptionsFragment : AbstractAlarmOptionsFragment() {

    companion object {
        const val TAG = "WaterAlarmOptionsFragment"
    }

    private var viewModel: WaterAlarmOptionsFragmentViewModel? = null

    /**
     * The base fragment calls this. The same instance is stored in alarmViewModel, so the base
     * class and this fragment act on one view model. The API tag comes from the host activity only
     * when it is a LorvivikAbstractActivity; otherwise it is null.
     */
    override fun initViewModel(): LorvivikViewModel? {

        viewModel =
            ViewModelProvider(this).get(WaterAlarmOptionsFragmentViewModel::class.java).apply {
                init(
                    data = LorvivikProtect.getData(),
                    activityTag = if (activity is LorvivikAbstractActivity) (activity as LorvivikAbstractActivity).apiTag else null
                )
            }
        alarmViewModel = viewModel

        return viewModel
    }

    override val layout: Int
        get() = R.layout.fragment_water_alarm_options

    override fun hideAlarmToolbar() {
        (activity as? LorvivikAbstractActivity)?.hideWaterAlarmToolbar()
    }

    override fun minimizeAlarmDialog() {
        AnalyticsHub.getInstance().event(R.string.Btn_Alarm_Banner_WaterLeak_Collapse)
        (activity as? LorvivikAbstractActivity)?.minimizeWaterAlarmDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHub.getInstance().event(R.string.Screen_Alarm_Banner_WaterLeak)

        // The wheel starts full at 1.0, so it only moves down once the view model pushes a lower
        // value.
        requireView().findViewById<ProgressWheel>(R.id.alertProgress).setInstantProgress(1.0f)
        requireView().findViewById<ProgressWheel>(R.id.alertProgress).setCallback(object :
            ProgressWheel.ProgressCallback {
            override fun onProgressUpdate(progress: Float) {
                if (viewModel?.currentUser != null) {
                    // Both checks are needed: a zero reached before the user is loaded leaves the
                    // toolbar in place.
                    if (progress == 0f) {
                        hideAlarmToolbar()
                    }
                }
            }
        })

        // decreaseCounterEvent is a BehaviorSubject, so any progress pushed before this view
        // existed is delivered as soon as the subscription starts.
        subscribe(viewModel?.decreaseCounterEvent, compositeDisposable) {
            requireView().findViewById<ProgressWheel>(R.id.alertProgress).progress = it
        }

        // Releasing a touch anywhere on the panel collapses the alarm dialog
        view.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                minimizeAlarmDialog()
                // Returning true below consumes each event, which bypasses the view's own click
                // handling, so performClick is called here by hand.
                view.performClick()
            }
            true
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? LorvivikAbstractActivity)?.setStatusBarTheme(true, R.color.event_water_leak)
    }
}
