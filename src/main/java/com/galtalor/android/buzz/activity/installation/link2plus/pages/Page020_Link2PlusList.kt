/*
 * Fragment for the install step that lists the Link2Plus devices found over Bluetooth and lets the
 * user pick one. initViewModel stores a fragment-scoped view model in viewModel. The subscription
 * in onViewCreated and the forwarding in onStateChanged both read that field, so they rely on
 * initViewModel having already run. Each new install state is passed to the view model, which
 * builds the list. A tap on the toolbar close button goes through the view model's event and comes
 * back here to ask for exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusState
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page020_Link2PlusList : InstallPage<InstallLink2PlusActivity>(), InstallStateListener<InstallLink2PlusState> {

    private var viewModel: Page020_Link2PlusListViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The status bar theme and the screen-view analytics event are applied each time the view
        // is created, not once per fragment.
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.instance.event(R.string.Screen_LinkAdv_ChoiceList)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Closing from the toolbar asks for confirmation instead of leaving the flow at once. The
        // subscription is held in compositeDisposable.
        subscribe(viewModel?.onLeftToolbarButtonClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }

    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // returned for the fragment's lifetime.
        val vm: Page020_Link2PlusListViewModel = ViewModelProvider(this).get(Page020_Link2PlusListViewModel::class.java)
        viewModel = vm
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_link_2_plus_step26_link_2_plus_list
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStateChanged(newState: InstallLink2PlusState) {
        // If initViewModel has not yet set viewModel, the safe call drops the state.
        viewModel?.onStateChanged(newState)
    }

}
