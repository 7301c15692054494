/*
 * An install page where the user tests a remote. Its view model only emits on subjects, and
 * onViewCreated turns those emissions into actions. A next tap becomes the "button.next" EventBus
 * install event, and a close tap becomes exitConfirmation. Both subscriptions are added to
 * compositeDisposable.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivity
import com.galtalor.android.buzz.common.helper.subscribe
import app.common.helpers.CommonHelpers
import org.greenrobot.eventbus.EventBus

class Page010_TestRemote : InstallPage<InstallWindowCoveringActivity>() {
    /**
     * View Models
     */
    private var viewModel: Page010_TestRemoteViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike the already present page, the status bar theme is set here in onViewCreated
        // through install, with the primary colour. That page sets it in onCreateView through
        // lorvivikActivity instead.
        install?.setStatusBarTheme(true, R.color.primary)

        /**
         * Next button clicked
         */
        viewModel?.onBtnNextEvent.subscribe(compositeDisposable) {
            CommonHelpers.postInstallEvent("button.next", EventBus.getDefault())
        }

        /**
         * Left toolbar button clicked
         */
        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            // A close tap here asks the user to confirm leaving, whereas the already present page
            // exits without confirmation.
            install?.exitConfirmation()

        }


    }

    /*******************************API********************************/
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page010_TestRemoteViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_windowcovering_step_test_remote
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
