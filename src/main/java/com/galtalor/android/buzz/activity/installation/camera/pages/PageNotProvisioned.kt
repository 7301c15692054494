/*
 * Shows the error page for a camera that is not provisioned. It inflates its layout through the
 * base page, then adds a close-only toolbar whose close action asks the install activity to
 * confirm exit. Once the view exists, the customer service button is wired to post the
 * "button.help" install event on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import org.greenrobot.eventbus.EventBus

class PageNotProvisioned : InstallPage<InstallCameraActivity>() {

    override fun getLayout() = R.layout.fragment_install_camera_error_not_provisioned

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = super.onCreateView(inflater, container, savedInstanceState)

        ToolbarFactory.start(this)
                .close()
                .title(resources.getString(R.string.install_camera_page_title))
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        // The safe call means closing does nothing when no install activity is
                        // attached.
                        install?.exitConfirmation()
                    }
                })
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireView is valid here because onViewCreated runs only after onCreateView has
        // returned a view.
        requireView().findViewById<AppCompatButton>(R.id.btn_customer_service).setOnClickListener {
            // The page posts only an event named "button.help" and opens no help screen itself.
            CommonHelpers.postInstallEvent("button.help", EventBus.getDefault())
        }
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }
}
