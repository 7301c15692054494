/*
 * Shows the outdoor siren's association-success page. The toolbar close button asks the hosting
 * installation to confirm exit. initViewModel builds a Page050_SuccessViewModel and initializes it
 * with the current site, which lets the success text depend on that site's master device.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.lorvivik.protect.sdk.LorvivikProtect

class Page050_Success : InstallPage<InstallOutdoorSirenActivity>() {

    private var viewModel: Page050_SuccessViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarFactory.start(this).close().build(object : ToolbarFactory.Toolbar() {
            override fun toolbarClose() {
                // The safe call on install makes the close button do nothing when no installation
                // is attached.
                install?.exitConfirmation()
            }
        })
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // returns after a configuration change.
        viewModel = ViewModelProvider(this).get(Page050_SuccessViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_install_outdoor_siren_step4

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
