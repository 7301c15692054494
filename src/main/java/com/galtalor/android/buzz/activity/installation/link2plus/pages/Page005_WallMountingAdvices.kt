/*
 * Shows the wall mounting advice page. initViewModel fetches a fragment-scoped view model and
 * passes isInstall, onCreateView sets the status bar and logs the screen, and onViewCreated
 * subscribes to two tap subjects, adding the subscriptions to compositeDisposable. The toolbar
 * icon goes back through onToolbarBack, while what the primary button does depends on the flow.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import app.common.helpers.postInstallEvent
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page005_WallMountingAdvices : AdviceFragment() {
    private var viewModel: Page005_WallMountingAdvicesViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        // Configured with isInstall so the view model can tailor the page to the current flow.
        viewModel = ViewModelProvider(this).get(Page005_WallMountingAdvicesViewModel::class.java)
        viewModel?.init(isInstall)
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_LinkAdv_Wall)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            onToolbarBack()
        }
        viewModel?.primaryButtonClickEvent.subscribe(compositeDisposable) {
            // Inside the install flow the button posts the button.next install event on the
            // default EventBus; outside it, the button finishes the hosting activity. Unlike
            // Page004_WallOrFurniture, this check does not test the activity type.
            if (isInstall) {
                postInstallEvent("button.next", EventBus.getDefault())
            } else
                lorvivikActivity?.finish()
        }
    }

    override fun getLayout(): Int = R.layout.fragment_install_link_2_wall_mounting_advices

    override fun shouldShowToolbar() = false

}
