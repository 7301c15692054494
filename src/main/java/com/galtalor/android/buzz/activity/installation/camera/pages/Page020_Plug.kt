/*
 * Shows the step that asks whether the camera is plugged in and sends the flow one of two ways. A
 * toolbar close action asks for exit confirmation. The template's primary button calls
 * onButtonYes, which reads wifiChangeMode from the install arguments and picks the event to post.
 * The view model adds a "button.no" path.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.lorvivik.protect.templates.v1.illustrationdescription.IllustrationDescription
import org.greenrobot.eventbus.EventBus
import app.common.helpers.CommonHelpers

class Page020_Plug : InstallPage<InstallCameraActivity>() {

    private var viewModel: Page020_PlugViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_install_camera_step1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarFactory.start(this)
            .close()
            .title(resources.getString(R.string.install_camera_page_title))
            .build(object : ToolbarFactory.Toolbar() {
                override fun toolbarClose() {
                    install?.exitConfirmation()
                }
            })

        // If the layout lacks this template id, no listener is set and the yes button posts
        // nothing.
        view.findViewById<IllustrationDescription>(R.id.idPage020Template)?.setBtnPrimaryListener {
            onButtonYes()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page020_PlugViewModel::class.java)
        return viewModel
    }

    private fun onButtonYes(){
        // mode is null when install, its arguments or the flag itself is missing.
        val mode = install?.arguments?.wifiChangeMode
        // The == true test treats null as false. For example, wifiChangeMode true posts
        // "button.check.permissions" with the activity, while false or null posts "button.yes"
        // through the helper.
        if(mode == true) EventBus.getDefault().post(InstallEvent("button.check.permissions", this.lorvivikActivity))
        else CommonHelpers.postInstallEvent("button.yes", EventBus.getDefault())
    }

}
