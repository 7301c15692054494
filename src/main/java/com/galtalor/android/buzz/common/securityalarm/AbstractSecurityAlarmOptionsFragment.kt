package com.galtalor.android.buzz.common.securityalarm

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.axa.AxaContactActivity
import com.galtalor.android.buzz.common.alarm.AbstractAlarmOptionsFragment
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import com.pnikosis.materialishprogress.ProgressWheel

abstract class AbstractSecurityAlarmOptionsFragment : AbstractAlarmOptionsFragment() {

    private var securityAlarmViewModel: SecurityAlarmOptionsFragmentViewModel? = null

    companion object {
        const val TAG = "SecurityAlarmOptionsFragment"
    }

    override val layout: Int
        get() = R.layout.fragment_alarm_call

    override fun initViewModel(): LorvivikViewModel? {
        securityAlarmViewModel = ViewModelProvider(this).get(SecurityAlarmOptionsFragmentViewModel::class.java)
        securityAlarmViewModel?.init(LorvivikProtect.getData(), if (activity is LorvivikAbstractActivity) { (activity as LorvivikAbstractActivity).apiTag } else null)
        alarmViewModel = securityAlarmViewModel
        return securityAlarmViewModel
    }

    override fun hideAlarmToolbar() {
        (activity as? LorvivikAbstractActivity)?.hideSecurityAlarmToolbar()
    }

    override fun minimizeAlarmDialog() {
        (activity as? LorvivikAbstractActivity)?.minimizeSecurityAlarmDialog()
    }

    protected open fun launchCallScreen(isPolice: Boolean) {
        if (isPolice) {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", securityAlarmViewModel?.currentAlarmSite?.policePhoneNumber ?: "", null)))
        } else {
            val intent = Intent(activity, AxaContactActivity::class.java)
            intent.putExtra("ALARM_SITE_ID", securityAlarmViewModel?.currentAlarmSite?.siteId)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? LorvivikAbstractActivity)?.setStatusBarTheme(true, R.color.red)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<View>(R.id.btnCall).setOnClickListener {
            securityAlarmViewModel?.call()
        }
        securityAlarmViewModel?.callEvent.subscribe(compositeDisposable) {
            launchCallScreen(it)
        }
        securityAlarmViewModel?.decreaseCounterEvent.subscribe(compositeDisposable) {
            requireView().findViewById<ProgressWheel>(R.id.alertProgress)?.progress = it
        }
    }
}
