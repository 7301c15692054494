/*
 * Fragment page shown when a PIR install times out. It gets its layout through the InstallPage
 * base and builds a toolbar that has only a close action. It then binds a
 * PageErrorTimeoutViewModel, initialised with the SDK's current site, whose description text
 * depends on that site's master device. Closing goes through the host activity's exit confirmation
 * instead of leaving at once.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.lorvivik.protect.sdk.LorvivikProtect

/**
 * Error install timeout
 */
class PageErrorTimeout : InstallPage<InstallPirActivity>() {
    private var viewModel: PageErrorTimeoutViewModel? = null

    override fun getLayout(): Int
        = R.layout.fragment_pir_err_timeout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        ToolbarFactory.start(this)
                .close()
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        // When install is null, the safe call makes the close button do nothing.
                        install?.exitConfirmation()
                    }
                })

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the model to this fragment, so a retained instance may
        // come back, and init runs on whichever instance is returned.
        viewModel = ViewModelProvider(this).get(PageErrorTimeoutViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }
}
