/*
 * The first Link2Plus install screen logs a discovery screen event, colours the status bar, and
 * turns view-model clicks into install steps. The start button posts a permission-check
 * InstallEvent on the default EventBus, carrying the hosting activity. The toolbar's left button
 * asks the install activity to confirm exit. The subscriptions read viewModel, which stays null
 * until initViewModel assigns it.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

import org.greenrobot.eventbus.EventBus

class Page001_DiscoverDevice : InstallPage<InstallLink2PlusActivity?>() {
    /** VIEW MODEL  */
    private var viewModel: Page001_DiscoverDeviceViewModel? = null

    override fun getLayout(): Int = R.layout.fragment_install_link_2_plus_discover_device

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHub.instance.event(R.string.Screen_LinkAdv_Discovery)
        val installActivity = install
        installActivity?.setStatusBarTheme(true, R.color.primary)
        subscribe<Boolean>(viewModel?.onBtnStartEvent, compositeDisposable) {
            EventBus.getDefault()
                .post(InstallEvent("button.check.permissions", lorvivikActivity))
        }
        // install is read again when the click arrives, so if the host is gone by then, no exit
        // prompt appears.
        subscribe<Boolean>(viewModel?.onLeftToolbarClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment. It therefore survives
     * configuration changes and keeps the same click subjects.
     */
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(
            Page001_DiscoverDeviceViewModel::class.java
        )
        return viewModel
    }

    /**
     * Adds nothing beyond the base teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
