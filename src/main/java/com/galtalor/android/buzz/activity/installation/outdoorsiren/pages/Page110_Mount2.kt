/*
 * Shows a mounting step for the outdoor siren, using the fragment_mount_outdoor_siren_step1
 * layout. The page makes no decision itself. Its two buttons only post InstallEvents,
 * "button.next" or "button.no", on the default EventBus, and whatever listens there chooses the
 * next step. The toolbar close button asks the hosting installation to confirm exit. initViewModel
 * builds PageOutdoorSiren_Mount2ViewModel and initializes it with the current site.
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
import kotlinx.android.synthetic.main.fragment_mount_outdoor_siren_step1.*
import org.greenrobot.eventbus.EventBus

class Page110_Mount2 : InstallPage<InstallOutdoorSirenActivity>() {

    private var viewModel: PageOutdoorSiren_Mount2ViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarFactory.start(this).close().build(object : ToolbarFactory.Toolbar() {
            override fun toolbarClose() {
                install?.exitConfirmation()
            }
        })

        // The event carries only its key and no payload.
        btnNext.setOnClickListener {
            EventBus.getDefault().post(InstallEvent("button.next"))
        }
        btnNoFlash.setOnClickListener {
            // Same channel as btnNext, told apart only by the "button.no" key.
            EventBus.getDefault().post(InstallEvent("button.no"))
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) ties the view model to this fragment, and init receives whatever
        // getCurrentSite returns at that moment.
        viewModel = ViewModelProvider(this).get(PageOutdoorSiren_Mount2ViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_mount_outdoor_siren_step1

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
