/*
 * Hosts the post-installation page that offers scenario setup, reacting to the two click streams
 * of Page090_ScenariosViewModel. Quitting posts the "button.done" install event. Choosing to edit
 * scenarios opens the scenarios settings screen and closes the installation activity without
 * asking for confirmation.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsActivity
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivity
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page090_Scenarios : InstallPage<InstallWindowCoveringActivity>() {

    private var viewModel: Page090_ScenariosViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Applies the status bar theme with the primary color, unlike the fail page, which passes
        // false and no color.
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both subscriptions are added to compositeDisposable from the base page, so they are
        // released together with it rather than individually.
        subscribe(viewModel?.onQuitClickEvent, compositeDisposable) {
            EventBus.getDefault().post(InstallEvent("button.done"))
        }

        subscribe(viewModel?.onScenariosClickEvent, compositeDisposable) {
            val intent = Intent(activity, ScenariosSettingsActivity::class.java)
            intent.putExtra("HAS_CLOSE_NAV_BAR", true)
            // The settings screen is started first and the installation activity is then closed
            // directly, skipping the confirmation prompt that the fail page uses.
            startActivity(intent)
            install?.exitWithoutConfirmation()     //Close install activity
        }
    }

    override fun initViewModel(): LorvivikViewModel {
        viewModel = ViewModelProvider(this).get(Page090_ScenariosViewModel::class.java)
        return viewModel as LorvivikViewModel
    }

    override fun getLayout(): Int = R.layout.fragment_install_windowcovering_step_scenarios

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
