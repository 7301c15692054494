/*
 * Runs the site activity-history screen: a toolbar with a calendar button, a pull-to-refresh list,
 * and a SiteEventsAdapter fed by SiteHistoryFragmentViewModel. initViewModel creates and
 * initialises the view model. onViewCreated then wires the list and the refresh gesture, and
 * subscribes so that new row lists go to the adapter and API errors go to handleServerFailure.
 * Pulling to refresh reloads the first events, and picking a date asks the view model for that
 * day's events.
 */
package com.galtalor.android.buzz.activity.dashboard.sitehistory

import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.OnClick
import com.galtalor.android.buzz.ApplicationBuzz
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.widget.DatePickerWidget
import com.lorvivik.protect.sdk.LorvivikProtect

class SiteHistoryFragment : LorvivikAbstractFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created the first time launchCalendar runs and reused after that, keeping its listener.
     */
    private var datePicker: DatePickerWidget?= null
    /**
     * Stays null until initViewModel assigns it, which is why every use goes through a safe call.
     */
    private var viewModel: SiteHistoryFragmentViewModel? = null

    //region INITIALISATION
    private val toolbarViews = ToolbarViews()

    private val adapter = SiteEventsAdapter()

    fun addToolbar() {
        activity?.let {
            ToolbarHelper.startNewToolbar(it)
            ToolbarHelper.addComponent(it, R.layout.toolbar_calendar)
            ToolbarHelper.addComponent(it, R.layout.toolbar_simple_title)
            ToolbarHelper.setToolbarTitle(it, getString(R.string.TB_001_txt_activity_feed))
            ToolbarHelper.endNewToolbar(it)
            // inject runs after the components are added, because the toolbar_calendar view that
            // ToolbarViews binds comes from one of them.
            ToolbarHelper.inject(toolbarViews, it)
        }
    }
    //endregion

    //region LISTENERS
    override fun onRefresh() {
        // The indicator is handed to stopSwipeRefreshLayout right away instead of being left to
        // run while the view model reloads.
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)?.run {
            stopSwipeRefreshLayout(this)
        }
        viewModel?.loadFirstEvents()
    }
    //endregion

    //region LIFECYCLE
    override fun onResume() {
        super.onResume()
        AnalyticsHub.instance.event(R.string.Screen_RecentActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addToolbar()
        requireView().findViewById<RecyclerView>(R.id.listEvents)?.apply {
            layoutManager = LinearLayoutManager(activity)
            setHasFixedSize(true)
            adapter = this@SiteHistoryFragment.adapter
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)?.run {
            // The user must pull this many pixels before onRefresh fires.
            setDistanceToTriggerSync(100)
            setColorSchemeResources(R.color.primary)
            elevation = 16f
            setOnRefreshListener(this@SiteHistoryFragment)
        }
        // Both subscriptions are added to compositeDisposable; each emitted list replaces all of
        // the adapter's rows.
        viewModel?.refreshAdapterEvent.subscribe(compositeDisposable) { siteEventItems ->
            adapter.refresh(siteEventItems)
        }
        viewModel?.apiErrorEvent.subscribe(compositeDisposable) { exception ->
            handleServerFailure(exception)
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Because it is scoped to this fragment, the provider returns the same instance across
        // configuration changes.
        viewModel = ViewModelProvider(this@SiteHistoryFragment).get(SiteHistoryFragmentViewModel::class.java)
        activity?.let {
            // init runs only while the fragment is attached to an activity, and receives the
            // current site, the user, and whether the device uses 24-hour time.
            viewModel?.init(LorvivikProtect.getCurrentSite(),
                    LorvivikProtect.getData().user,
                    DateFormat.is24HourFormat(ApplicationBuzz.getContext()))
        }
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_dashboard_recent_activity
    }

    override fun onBackPressedDelegate(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    //endregion

    //region TOOLBAR
    private fun launchCalendar() {
        AnalyticsHub.instance.event(R.string.Screen_RecentActivity_Calendar)
        if (datePicker == null) {
            datePicker = DatePickerWidget().apply {
                // Each picked date goes to the view model as year, month and day, exactly as the
                // picker reports them.
                setListener { _, year, month, day ->
                    viewModel?.loadDateEventsForSelectedDate(year, month, day)
                }
            }
        }
        // Checking isAdded stops a second tap from showing the dialog again while it is already on
        // screen.
        if (datePicker?.isAdded == false) {
            activity?.supportFragmentManager?.let {
                datePicker?.show(it, DatePickerWidget::class.java.name)
            }
        }
    }

    /**
     * An inner class, so its click handler can call launchCalendar; addToolbar passes an instance
     * of it to ToolbarHelper.inject.
     */
    inner class ToolbarViews {

        //region LISTENERS
        @OnClick(R.id.toolbar_calendar)
        fun calendar() {
            launchCalendar()
        }
        //endregion
    }
    //endregion
}
