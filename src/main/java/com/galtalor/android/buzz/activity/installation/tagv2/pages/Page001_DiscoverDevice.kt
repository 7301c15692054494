/*
 * First page of the tag installation flow. It inflates a fixed layout, themes the status bar and
 * logs a discovery screen event, then turns two signals from its view model into actions. A
 * start-button signal posts a "button.next" install event on the default EventBus, and a toolbar
 * close signal asks the install activity for exit confirmation. The view model is set in
 * initViewModel and read in onViewCreated, so the subscriptions find it only if initViewModel has
 * run first.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page001_DiscoverDevice : InstallPage<InstallTagV2Activity>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The status bar gets white text on the primary color here through lorvivikActivity, and
        // again in onViewCreated through install.
        lorvivikActivity?.setStatusBarTheme(isStatusBarTextWhite = true, color = R.color.primary)
        AnalyticsHub.instance.event(R.string.Screen_Tag_Discovery)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        install?.setStatusBarTheme(isStatusBarTextWhite = true, color = R.color.primary)

        //On listen les events
        subscribe(viewModel?.getOnBtnStartEvent(), compositeDisposable) {
            CommonHelpers.postInstallEvent("button.next", EventBus.getDefault())
        }
        //On listen les events
        subscribe(viewModel?.getOnLeftToolbarClickEvent(), compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    /**
     * This stays null until initViewModel assigns it, so the subscriptions in onViewCreated reach
     * it only through safe calls. ViewModelProvider(this) ties the instance to this fragment, and
     * it survives configuration changes.
     */
    private var viewModel: Page001_DiscoverDeviceViewModel? = null
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page001_DiscoverDeviceViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_tagv2_discover_device
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
