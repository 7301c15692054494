/*
 * Shows the menu screen: onViewCreated builds the toolbar, and initViewModel creates the
 * fragment's MenuFragmentViewModel and feeds it the current site, user and the activity's
 * DashboardActivityViewModel. onResume then subscribes to the row list, and each emitted list
 * replaces the RecyclerView's adapter with a new MenuAdapter.
 */
package com.galtalor.android.buzz.activity.dashboard.home.menu

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivityViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.lorvivik.protect.sdk.LorvivikProtect
import kotlinx.android.synthetic.main.fragment_menu.*

/**
 * Menu fragment.
 */
class MenuFragment : LorvivikAbstractFragment() {

    /**
     * View model.
     */
    private var viewModel18: MenuFragmentViewModel? = null

    /**
     * Add toolbar.
     */
    fun addToolbar() {
        // Builds the activity toolbar from the simple-title layout, with the menu title set
        // between the start and end calls.
        ToolbarHelper.startNewToolbar(activity)
        ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(activity, getString(R.string.menu_title))
        ToolbarHelper.endNewToolbar(activity)
    }

    /**
     * On resume.
     */
    override fun onResume() {
        super.onResume()
        // Logs the menu screen event on every resume, not only the first.
        AnalyticsHub.instance.event(R.string.Screen_Menu)

        val recyclerView = menuRecyclerView

        // The rows come from a BehaviorSubject, so subscribing replays the latest list at once,
        // and each resume rebuilds the adapter. The subscription is kept in compositeDisposable.
        // If viewModel18 is unset, null is passed in place of a stream.
        subscribe(viewModel18?.getRows(), compositeDisposable) {
            val menuAdapter = MenuAdapter(it)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = menuAdapter
            menuAdapter.notifyDataSetChanged()
        }
    }

    /**
     * On view created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addToolbar()
    }

    /**
     * Init view model.
     */
    override fun initViewModel(): LorvivikViewModel? {
        viewModel18 = ViewModelProvider(this).get<MenuFragmentViewModel>(MenuFragmentViewModel::class.java)

        activity?.let {
            // This view model is scoped to the activity, so selections sent through
            // onSelectMenuItem reach the dashboard. With no activity, init is skipped and no rows
            // are emitted.
            val dashboardViewModel = ViewModelProvider(it)[DashboardActivityViewModel::class.java]
            viewModel18?.init(LorvivikProtect.getCurrentSite(), LorvivikProtect.getData().user, dashboardViewModel)
        }

        return viewModel18
    }

    /**
     * Get layout.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_menu
    }

    /**
     * On back pressed delegate.
     */
    override fun onBackPressedDelegate(): Boolean {
        // Always false; this fragment handles no back press itself.
        return false
    }

    /**
     * On destroy view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
