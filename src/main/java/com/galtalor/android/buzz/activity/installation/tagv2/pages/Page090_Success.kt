/*
 * Final success page of the tag installation flow. Each time its view is created, it logs a
 * success-screen analytics event with the tag type. It sends the close button to the activity's
 * exit confirmation. The done button is handled inside the view model, so this page subscribes
 * only to the toolbar event.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2Activity
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2State
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page090_Success : InstallPage<InstallTagV2Activity>() {

    private var viewModel203: Page090_SuccessViewModel?=null

    override fun getLayout(): Int
        = R.layout.fragment_install_tagv2_success

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

       // If lastState is null, the tag type is null and is still passed to the analytics event.
       val typeTag =  (install?.lastState as InstallTagV2State?)?.tagType
        AnalyticsHub.instance.eventSupportType(R.string.Screen_Tag_Success, typeTag)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This relies on viewModel203 having been set by initViewModel. While it is null, the safe
        // call skips the subscription.
        viewModel203?.leftToolbarButtonClickEvent.subscribe(compositeDisposable, {
            install?.exitConfirmation()
        })
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel203 = ViewModelProvider(this).get(Page090_SuccessViewModel::class.java)
        return viewModel203
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
