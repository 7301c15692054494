/*
 * Shows the camera reset step of the install flow. It inflates its layout through the base page,
 * then sets up a toolbar whose close action asks the install activity to confirm exit. Its Next
 * button posts the "button.next" install event on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import org.greenrobot.eventbus.EventBus

class PageDiagnosticReset : InstallPage<InstallCameraActivity>() {

    override fun getLayout() = R.layout.fragment_install_camera_reset

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The toolbar is built after the base view is inflated, because it attaches to this page's
        // view.
        ToolbarFactory.start(this)
                .close()
                .title(getString(R.string.install_camera_page_title))
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        // The safe call skips the confirmation when no install activity is
                        // attached.
                        install?.exitConfirmation()
                    }
                })

        // The id comes from the SDK's R class, so the reset layout must contain a view with that
        // SDK id.
        view.findViewById<View>(com.lorvivik.protect.sdk.R.id.btn_next).setOnClickListener {
            CommonHelpers.postInstallEvent("button.next", EventBus.getDefault())
        }

        return view
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }
}
