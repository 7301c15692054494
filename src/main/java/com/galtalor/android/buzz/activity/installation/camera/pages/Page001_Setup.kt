/*
 * Shows the first setup screen of the camera installation and waits for the user to go on. In
 * onViewCreated, a toolbar is built with a close action and checkWifi is called. The Discovery
 * template's primary button then posts a "button.check.permissions" InstallEvent on the default
 * EventBus. The screen's view model is created and filled in initViewModel.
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
import com.lorvivik.protect.templates.v1.discovery.Discovery
import org.greenrobot.eventbus.EventBus

class Page001_Setup : InstallPage<InstallCameraActivity>() {
    /**
     * Null until initViewModel assigns it; the fragment keeps it only to return it to the base
     * page.
     */
    private var viewModel: Page001_SetupViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_install_camera_step0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarFactory.start(this)
            .close()
            .title(resources.getString(R.string.install_camera_page_title))
            .build(object : ToolbarFactory.Toolbar() {
                // install is nullable, so closing does nothing when no install object is attached.
                override fun toolbarClose() {
                    install?.exitConfirmation()
                }
            })

        checkWifi()

        // The safe call skips wiring when the layout has no view with this id, so the button would
        // then post nothing.
        view.findViewById<Discovery>(R.id.discoverTemplate)?.setBtnPrimaryListener {
            onButtonNext()
        }
    }

    private fun onButtonNext() {
        // The event carries the hosting activity along with its name, so the handler gets the
        // activity it should act on.
        EventBus.getDefault().post(InstallEvent("button.check.permissions", this.lorvivikActivity))
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, so later calls return
        // the same instance; init still runs each time and rebuilds the cell list.
        viewModel = ViewModelProvider(this).get(Page001_SetupViewModel::class.java)
        viewModel?.init()
        return viewModel
    }

}
