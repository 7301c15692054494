/*
 * Shows the camera sticker step of the installation, with a toolbar close action that asks for
 * exit confirmation and a checkWifi call once the view exists. The fragment wires no button of its
 * own; its view model offers onBtnPrimaryClicked, which posts "button.next".
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.common.helper.ToolbarFactory

class Page010_Sticker : InstallPage<InstallCameraActivity>() {
    private var viewModel: Page010_StickerViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_install_camera_step00
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarFactory.start(this)
            .close()
            .title(resources.getString(R.string.install_camera_page_title))
            .build(object : ToolbarFactory.Toolbar() {
                // Goes through the nullable install, so nothing happens when it is absent.
                override fun toolbarClose() {
                    install?.exitConfirmation()
                }
            })

        checkWifi()
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Unlike the setup page, no init call follows, because this view model holds no state to
        // prepare.
        viewModel = ViewModelProvider(this).get(Page010_StickerViewModel::class.java)
        return viewModel
    }

}
