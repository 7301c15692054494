/*
 * An install page that tells the user a configuration is already present. initViewModel stores the
 * provided view model in viewModel and hands it to the InstallPage base, and getLayout gives the
 * layout to inflate. After the base has built the view, onViewCreated subscribes to the view
 * model's close event. The next button is not handled here, because the view model posts that
 * event itself on the EventBus.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivity
import com.galtalor.android.buzz.common.helper.subscribe

class Page003_ConfigurationAlreadyPresent : InstallPage<InstallWindowCoveringActivity>() {

    /**
     * View Models
     */
    private var viewModel: Page003_ConfigurationAlreadyPresentViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Sets the status bar theme with false before the inflated view is returned. The call is
        // skipped when lorvivikActivity is null.
        lorvivikActivity?.setStatusBarTheme(false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Left toolbar button clicked
         */
        viewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            // Closing from this page leaves the install without a confirmation step, unlike the
            // test remote page, which calls exitConfirmation. The subscription is held in
            // compositeDisposable.
            install?.exitWithoutConfirmation()
        }
    }

    /*******************************API********************************/
    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment. A recreated view
        // therefore gets the same instance and the same subjects.
        viewModel =
            ViewModelProvider(this).get(Page003_ConfigurationAlreadyPresentViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_windowcovering_configuration_already_present
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
