/*
 * Shows the first key fob install page, built from a fixed layout, with a close button in the
 * toolbar. It binds a view model that is set up from the current site. Tapping close hands control
 * to the host activity's exit confirmation instead of leaving directly.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.fob.InstallFobActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.lorvivik.protect.sdk.LorvivikProtect

class Page001_Setup: InstallPage<InstallFobActivity>() {

    private var viewModel: Page001_SetupViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        ToolbarFactory.start(this).close().build(object: ToolbarFactory.Toolbar() {
            override fun toolbarClose() {
              // When install is null the tap has no effect.
              install?.exitConfirmation()

            }

        })
        return rootView
    }
    override fun initViewModel(): LorvivikViewModel? {
        // The provider is scoped to this fragment, so the same view model is returned while the
        // fragment lives, but init still runs on each call and re-reads the current site.
        this.viewModel = ViewModelProvider(this).get(Page001_SetupViewModel::class.java)
        this.viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_fob_step0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
