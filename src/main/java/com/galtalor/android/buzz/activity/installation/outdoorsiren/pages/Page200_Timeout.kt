/*
 * Error page shown when the outdoor siren installation times out. Its two buttons post
 * InstallEvents on the default EventBus: "button.test" for a retry and "button.help" for the FAQ.
 * Whatever listens there decides what follows. The toolbar close button asks the hosting
 * installation to confirm exit. initViewModel builds PageOutdoorSiren_TimeoutViewModel and
 * initializes it with the current site.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.lorvivik.protect.sdk.LorvivikProtect
import kotlinx.android.synthetic.main.fragment_install_outdoor_siren_err_timeout.*
import org.greenrobot.eventbus.EventBus

class Page200_Timeout : InstallPage<InstallOutdoorSirenActivity>() {

    private var viewModel: PageOutdoorSiren_TimeoutViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarFactory.start(this).close().build(object : ToolbarFactory.Toolbar() {
            override fun toolbarClose() {
                install?.exitConfirmation()
            }
        })

        btnRetry.setOnClickListener {
            // Retry posts "button.test" instead of a retry key, so the listener handles it as a
            // new test.
            EventBus.getDefault().post(InstallEvent("button.test"))
        }
        btnFaq.setOnClickListener {
            // This page does not open the FAQ itself; it only posts "button.help".
            EventBus.getDefault().post(InstallEvent("button.help"))
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // The view model is scoped to this fragment by ViewModelProvider(this) and initialized
        // with the site current at that moment.
        viewModel = ViewModelProvider(this).get(PageOutdoorSiren_TimeoutViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_install_outdoor_siren_err_timeout

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
