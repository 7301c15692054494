/*
 * Shows the fire-alarm banner options and turns its buttons into view-model calls and analytics
 * events. initViewModel() creates a FireAlarmOptionsFragmentViewModel and also hands it to the
 * base class as alarmViewModel, so both work on the same instance. onViewCreated() wires the call
 * button, the collapse gesture and two view-model event streams. callEvent opens a call screen
 * through launchCallScreen(), which subclasses may override. The cancel event asks whether the
 * user is on site before stopping the alarm.
 */
package com.galtalor.android.buzz.common.firealarm

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.axa.AxaContactActivity
import com.galtalor.android.buzz.common.alarm.AbstractAlarmOptionsFragment
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

abstract class AbstractFireAlarmOptionsFragment : AbstractAlarmOptionsFragment() {

    private var fireAlarmViewModel: FireAlarmOptionsFragmentViewModel? = null

    companion object {
        const val TAG = "FireAlarmOptionsFragment"
    }

    override val layout: Int
        get() = R.layout.fragment_fire_alarm_options

    override fun initViewModel(): LorvivikViewModel? {
        // Passing the fragment to ViewModelProvider ties the view model to this fragment, so it
        // survives configuration changes but not removal of the fragment.
        fireAlarmViewModel = ViewModelProvider(this).get(FireAlarmOptionsFragmentViewModel::class.java)
        // The API tag is passed only when hosted by a LorvivikAbstractActivity, otherwise null.
        fireAlarmViewModel?.init(LorvivikProtect.getData(), if (activity is LorvivikAbstractActivity){ (activity as LorvivikAbstractActivity).apiTag } else null)
        // The base class works through alarmViewModel, so it has to point at the same instance as
        // fireAlarmViewModel.
        alarmViewModel = fireAlarmViewModel
        return fireAlarmViewModel
    }

    override fun hideAlarmToolbar() {
        (activity as? LorvivikAbstractActivity)?.hideFireAlarmToolbar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    protected open fun launchCallScreen(isPolice : Boolean){
        if (isPolice) {
            // ACTION_DIAL only opens the dialer with the number filled in. With no current alarm
            // site, the number is empty.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", fireAlarmViewModel?.currentAlarmSite?.policePhoneNumber ?: "", null)))
        } else {
            val intent = Intent(activity, AxaContactActivity::class.java)
            // The site id extra is null when no current alarm site is known.
            intent.putExtra("ALARM_SITE_ID", fireAlarmViewModel?.currentAlarmSite?.siteId)
            startActivity(intent)
        }
    }

    override fun minimizeAlarmDialog() {
        AnalyticsHub.instance.event(R.string.Btn_Alarm_Banner_Daaf_Collapse)
        (activity as? LorvivikAbstractActivity)?.minimizeFireAlarmDialog()
    }

    override fun onResume() {
        super.onResume()
        (activity as? LorvivikAbstractActivity)?.setStatusBarTheme(true, R.color.warning)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHub.instance.event(R.string.Screen_Alarm_Banner_Daaf)
        (requireView().findViewById<View>(R.id.callLayout) as LinearLayout).setOnClickListener {
            fireAlarmViewModel?.call()
            AnalyticsHub.instance.event(R.string.Btn_Alarm_Banner_Daaf_CallEmergency)
        }

        (requireView().findViewById<View>(R.id.bottomLayout) as FrameLayout?)?.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                // Only lifting the finger collapses the dialog. performClick() is invoked on the
                // fragment's root view, not on bottomLayout.
                MotionEvent.ACTION_UP -> {
                    minimizeAlarmDialog()
                    view.performClick()
                }
            }
            // Returning true consumes every touch on bottomLayout, including down and move events.
            true
        }
        // The Boolean emitted by callEvent selects the police dialer (true) or the contact screen
        // (false).
        fireAlarmViewModel?.callEvent.subscribe(compositeDisposable) {
            launchCallScreen(it)
        }
        fireAlarmViewModel?.onCancelLayoutClickedEvent.subscribe(compositeDisposable) {
            AnalyticsHub.instance.event(R.string.Btn_Alarm_Banner_Daaf_CancelAlarm)
            DialogHelper.displayDAAFPresenceDialog(context,
                DialogInterface.OnClickListener { _, _ ->
                    AnalyticsHub.instance.event(R.string.Btn_Alarm_Banner_Daaf_OnSiteConfirm)
                    // Only the on-site answer stops the alarm. The other answer just records an
                    // analytics event.
                    fireAlarmViewModel?.stopAlarm()
                }, DialogInterface.OnClickListener { _, _ ->
                    AnalyticsHub.instance.event(R.string.Btn_Alarm_Banner_Daaf_NotOnSite)
                }
            )
        }
    }
}
