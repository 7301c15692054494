/*
 * Fragment for the step where the tag is stuck in place. initViewModel creates the page's view
 * model and passes it the tag type from the install activity's last state. The view model then
 * picks the illustration and texts. onCreateView sets the status bar and logs an analytics screen
 * event. onViewCreated turns the view model's close-toolbar signal into the activity's exit
 * confirmation.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2Activity
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.activity.LorvivikViewModel

class Page030_Stick : InstallPage<InstallTagV2Activity>() {

    private var viewModel: Page030_StickViewModel? = null

    override fun getLayout(): Int = R.layout.fragment_install_tagv2_stick

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance can
        // come back. init runs again on every call and rebuilds its content.
        viewModel = ViewModelProvider(this).get(Page030_StickViewModel::class.java)
        // A null install, lastState or tagType passes null to init, which then falls to its garage
        // (else) branch.
        viewModel?.init(install?.lastState?.tagType)
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        // Logs the screen with the current tag type each time the view is created, so recreating
        // the view logs it again.
        AnalyticsHub.getInstance().eventSupportType(R.string.Screen_Tag_Sticking, install?.lastState?.tagType)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewModel?.onQuitToolbarClickEvent).subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
