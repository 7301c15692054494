/*
 * Lists the current site's calendar scenarios and lets the user open, add, enable or disable, and
 * long-press-delete them through the LorvivikProtect API. The list rows are filled only in
 * onDataUpdate, which runs while the fragment is registered as an ApiDataListener, from
 * onViewCreated to onDestroyView. loadScenarios fetches scenarios on view creation and on
 * swipe-to-refresh, and uses the results to decide whether to auto-open the add screen and whether
 * to show the add button. HKP sites use their own scenario endpoints. Every request carries the
 * tag "CalendarSettingsFrag", so onDestroyView can cancel them all at once.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.calendar

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.ActionMode
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFragment
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.ApiDataListener
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteScenario
import com.lorvivik.protect.sdk.model.UpdaterSiteScenario
import com.lorvivik.protect.sdk.model.api.exception.ApiException

// CHECKSTYLE:OFF
class CalendarSettingsFragment : GaltalorFragment(), ApiDataListener, `CalendarEntryRecyclerView$OnCalendarClickListener`,
    `CalendarEntryRecyclerView$OnCalendarSwitchCheckedChangeListener` {

    companion object

    /**
     * Built in onViewCreated with this fragment as both the click listener and the switch
     * listener. It stays null until then, so every use goes through a safe call.
     */
    private var adapter: `CalendarEntryRecyclerView$CalendarScenarioAdapter`? = null
    /**
     * Holds the contextual action bar started by a long click. onDestroyActionMode resets it to
     * null, so the next long click starts a fresh one instead of reusing a finished mode.
     */
    private var actionMode: ActionMode? = null
    /**
     * Set on every long click and never cleared, so a delete acts on the most recently
     * long-pressed scenario.
     */
    private var selectedScenarioId: String? = null
    /**
     * Replaced on each onResume with the button the activity adds; it is null when no activity is
     * attached.
     */
    private var fab: FloatingActionButton? = null
    /**
     * Allows the add-entry screen to open by itself only once per fragment instance. It does so
     * the first time a load finds no scenarios that are not pending deletion.
     */
    private var autoOpenAddEntry: Boolean = true
    /**
     * Limits the calendar-count analytics event to the first data update this fragment receives.
     */
    private var firstDataUpdate: Boolean = true

    private val actionModeCallback = object : ActionMode.Callback {

        // Called when the action mode is created; startSupportActionMode() was called
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            // Inflate the menu for the CAB
            val inflater = mode.menuInflater
            // The scenario menu supplies the delete item, which is looked up right after. findItem
            // returns null if the id is absent, and deleteItem.icon would then throw.
            inflater.inflate(R.menu.scenario_menu, menu)
            val deleteItem = menu.findItem(R.id.delete)
            val deleteIcon = deleteItem.icon
            val context = activity
            if (context != null) {
                val alphaColor = ContextCompat.getColor(context, R.color.white_background_app)
                // mutate() detaches this drawable's state before tinting. Without it, the colour
                // filter could reach other users of the same icon resource.
                deleteIcon.mutate().setColorFilter(alphaColor, PorterDuff.Mode.SRC_IN)
            }
            deleteItem.icon = deleteIcon
            return true
        }

        // Called each time the action mode is shown. Always called after onCreateActionMode

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu

        ): Boolean { return false // Return false if nothing is done
        }

        // Called when the user selects a contextual menu item
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem

        ): Boolean { when (item.itemId) {
            // Delete is the only handled action. Any other item falls through and returns false,
            // leaving the click unhandled.
            R.id.delete ->
            // Action picked, so close the CAB
            {
                // Finishing first triggers onDestroyActionMode, which clears the adapter
                // selection. The scenario id is still read afterwards from the field, which finish
                // does not touch.
                mode.finish()
                val currentsite = LorvivikProtect.getCurrentSite()
                if(currentsite != null) {
                    val selectedScenarioId1 = selectedScenarioId
                    if(selectedScenarioId1 != null) {
                        if(currentsite.isHkp) {
                            // HKP sites delete through a separate endpoint. Neither branch defines
                            // a success handler, so this callback changes no rows; the shown code
                            // updates the list only through onDataUpdate.
                            LorvivikProtect.getApi().scenario.deleteHkpSiteScenario(currentsite.getSiteId(), selectedScenarioId1)
                                .subscribe(object : ApiCallback<Any?>() {
                                    override fun onApiError(exception: ApiException) {
                                        handleServerFailure(exception)
                                    }

                                    override fun onApiLoading(loading: Boolean) {
                                        // The view can be gone by the time a callback fires, so
                                        // both lookups are null-safe and the spinner update is
                                        // then skipped.
                                        val view = view?.findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)
                                        view?.setRefreshing(loading)
                                    }

                                    // Returns the same tag as every other request here, which is
                                    // what lets stopRequests in onDestroyView cancel this delete
                                    // too.
                                    override fun getTag(): String {
                                        return "CalendarSettingsFrag"
                                    }
                                })
                        }
                        else {
                            // Non-HKP sites delete through the plain scenario endpoint and use the
                            // siteId property instead of getSiteId().
                            LorvivikProtect.getApi().scenario.deleteSiteScenario(currentsite.siteId, selectedScenarioId1)
                                .subscribe(object : ApiCallback<Any?>() {
                                    override fun onApiError(exception: ApiException) {
                                        handleServerFailure(exception)
                                    }

                                    override fun onApiLoading(loading: Boolean) {
                                        val view = view?.findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)
                                        view?.setRefreshing(loading)
                                    }

                                    override fun getTag(): String {
                                        return "CalendarSettingsFrag"
                                    }
                                })
                        }
                    }
                }
                return true
            }
        }
            return false
        }
        // Called when the user exits the action mode
        override fun onDestroyActionMode(mode: ActionMode) {
            actionMode = null
            adapter?.clearSelection()
        }
    }

    /**
     * Picks the endpoints from the site passed in. The requests themselves, though, use the site
     * current at call time. A null or non-HKP site takes the else branch.
     */
    private fun loadScenarios(currentsite: LorvivikProtectSite?) {
        if(currentsite != null && currentsite.isHkp) {
            LorvivikProtect.getCurrentSite()?.let {
                LorvivikProtect.getApi().scenario.siteHkpScenario(it.siteId).subscribe(
                    object : ApiCallback<List<LorvivikProtectSiteScenario>>() {
                        override fun onApiSuccess(scenarios: List<LorvivikProtectSiteScenario>) {
                            val arrayList = ArrayList<LorvivikProtectSiteScenario>()
                            for (scenario: LorvivikProtectSiteScenario in scenarios) {
                                // Scenarios with status "pending_delete" are dropped. For example,
                                // if the server returns two scenarios and both are pending
                                // deletion, the list counts as empty and can trigger the auto-open
                                // below.
                                if (scenario.getStatus() != "pending_delete") {
                                    arrayList.add(scenario)
                                }
                            }
                            // Auto-opens the HKP add screen only while autoOpenAddEntry is true.
                            // The flag is cleared even when no activity is attached, so a later
                            // empty result will not open it again.
                            if (arrayList.isEmpty() && autoOpenAddEntry) {
                                val activity = lorvivikActivity
                                if (activity != null) {
                                    activity.changeFragment(AddHkpCalendarEntrySettingsFragment())
                                }
                                autoOpenAddEntry = false
                            }
                        }

                        override fun onApiError(exception: ApiException) {
                            handleServerFailure(exception)
                        }

                        override fun onApiLoading(loading: Boolean) {
                            val view = view?.findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)
                            view?.setRefreshing(loading)
                        }

                        override fun getTag(): String {
                            return "CalendarSettingsFrag"
                        }
                    }
                )
            }
            LorvivikProtect.getCurrentSite()?.let {
                // A second, independent request that fetches the full HKP scenario list only to
                // size the add button. Its result can arrive before or after the first request's
                // result.
                LorvivikProtect.getApi().scenario.siteFullHkpScenario(it.siteId).subscribe(
                    object : ApiCallback<List<LorvivikProtectSiteScenario>>() {
                        @SuppressLint("RestrictedApi")
                        override fun onApiSuccess(scenarios: List<LorvivikProtectSiteScenario>) {
                            if (fab != null) {
                                // Hides the add button once the site has ten or more scenarios:
                                // nine leaves it VISIBLE, ten makes it GONE. The count includes
                                // scenarios pending deletion, since this list is not filtered.
                                fab?.visibility = if (scenarios.size > 9) View.GONE else View.VISIBLE
                            }
                        }

                        override fun getTag(): String {
                            return "CalendarSettingsFrag"
                        }
                    })
            }
        } else {
            LorvivikProtect.getCurrentSite()?.let {
                // Non-HKP sites return a paged wrapper, so the scenarios are read from its items
                // before filtering.
                LorvivikProtect.getApi().scenario.siteScenario(it.siteId).subscribe(object :
                    ApiCallback<LorvivikProtectItems<LorvivikProtectSiteScenario>>() {
                    override fun onApiSuccess(scenarios: LorvivikProtectItems<LorvivikProtectSiteScenario>) {
                        val arrayList: ArrayList<LorvivikProtectSiteScenario> = ArrayList()
                        val items = scenarios.items
                        for (scenario : LorvivikProtectSiteScenario in items) {
                            if (scenario.getStatus() != "pending_delete") {
                                arrayList.add(scenario)
                            }
                        }
                        // Same auto-open rule as the HKP branch, opening the generic add screen
                        // with a null scenario id, which stands for a new entry.
                        if (arrayList.size == 0 && autoOpenAddEntry) {
                            val activity = lorvivikActivity
                            if (activity != null) {
                                activity.changeFragment(AddCalendarEntrySettingsFragment.newInstanceForScenario(null))
                            }
                            autoOpenAddEntry = false
                        }
                    }

                    override fun onApiError(exception: ApiException) {
                        handleServerFailure(exception)
                    }

                    override fun onApiLoading(loading: Boolean) {
                        // Qualifies the view with the fragment, because view on its own inside
                        // this anonymous callback might resolve to a callback member.
                        val view = this@CalendarSettingsFragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)
                        view?.setRefreshing(loading)
                    }

                    override fun getTag(): String {
                        return "CalendarSettingsFrag"
                    }
                })
            }
        }
    }

    override fun onBackPressedDelegate(): Boolean {
        val view = view?.findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)
        // Stops the refresh spinner before the default back handling. The !! requires the view to
        // still exist when back is pressed.
        stopSwipeRefreshLayout(view!!)
        return super.onBackPressedDelegate()
    }

    /**
     * Sends only the enabled flag for the toggled scenario. A failure goes to handleServerFailure,
     * and the switch state is not reverted here.
     */
    override fun onCheckedChange(item: LorvivikProtectSiteScenario, is_checked: Boolean, v: View) {
        val currentSiteId = LorvivikProtect.getCurrentSite()
        if (currentSiteId != null) {
            LorvivikProtect.getApi().scenario
                .updateSiteScenario(
                    currentSiteId.siteId,
                    item.scenarioId,
                    UpdaterSiteScenario().setEnabled(is_checked)
                )
                .subscribe(object : ApiCallback<Any?>() {
                    override fun onApiError(exception: ApiException) {
                        handleServerFailure(exception)
                    }

                    override fun onApiLoading(loading: Boolean) {
                        val view = view?.findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)
                        view?.setRefreshing(loading)
                    }

                    override fun getTag(): String {
                        return "CalendarSettingsFrag"
                    }
                })
        }
    }

    /**
     * Opens the edit screen for the tapped scenario, passing its id where the add button passes
     * null.
     */
    override fun onClick(item: LorvivikProtectSiteScenario) {
        val activity = lorvivikActivity
        if (activity != null) {
            activity.changeFragment(AddCalendarEntrySettingsFragment.newInstanceForScenario(item.scenarioId))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels in-flight requests by the shared tag before unregistering. This stops callbacks
        // from touching a destroyed view and stops data updates from reaching the adapter.
        LorvivikProtect.getApi().stopRequests("CalendarSettingsFrag")
        LorvivikProtect.getApi().unregisterApiDataListener(this)
    }

    override fun onLongClick(item: LorvivikProtectSiteScenario): Boolean {
        // The id is stored even when an action mode is already open, so long-pressing another row
        // retargets the delete without restarting the bar.
        selectedScenarioId = item.scenarioId
        if (actionMode == null) {
            val activity = lorvivikActivity
            actionMode = activity?.startSupportActionMode(actionModeCallback)
        }
        return false
    }

    /**
     * Shows the bottom navigation again when leaving. The cast requires the host to be
     * DashboardActivity, or it throws.
     */
    override fun onPause() {
        super.onPause()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
    }

    override fun onResume() {
        super.onResume()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
        val currentSite = LorvivikProtect.getCurrentSite()
        val lorvivikActivity = lorvivikActivity
        // A new add button is requested on every resume. Its click listener captures the site that
        // was current at this resume, not at click time.
        fab = if (lorvivikActivity != null) lorvivikActivity.addFloatingActionButton(R.layout.fab_add) else null
        if (fab != null) {
            fab!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    AnalyticsHub.getInstance().event(R.string.Btn_Calendar_Add)
                    // HKP sites open their own add screen; all other sites open the generic add
                    // screen with no scenario id.
                    if(currentSite != null && currentSite.isHkp) {
                        val lorvivikActivity: LorvivikAbstractActivity =
                            lorvivikActivity ?: return
                        lorvivikActivity.changeFragment(AddHkpCalendarEntrySettingsFragment())
                    } else {
                        val lorvivikActivity: LorvivikAbstractActivity =
                            lorvivikActivity ?: return
                        lorvivikActivity.changeFragment(AddCalendarEntrySettingsFragment.newInstanceForScenario(null))
                    }
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentSite = LorvivikProtect.getCurrentSite()
        ToolbarHelper.startNewToolbar(activity)
        ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(activity, this.getString(R.string.MA_001_appNameCalendar))
        ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_back, com.quby.apps.toonSecurity.R.id.toolbar_back)
        ToolbarHelper.endNewToolbar(activity)
        // Cast to a nullable RecyclerView, so a layout without this id only skips the setup below
        // instead of crashing.
        val listScenario = view.findViewById<View>(R.id.list_calendar_entries) as RecyclerView?
        adapter = `CalendarEntryRecyclerView$CalendarScenarioAdapter`(listScenario, this, this)
        if (listScenario != null) {
            listScenario.layoutManager = LinearLayoutManager(activity)
        }
        if (listScenario != null) {
            listScenario.setHasFixedSize(true)
        }

        // setting recyclerView adapter
        if (listScenario != null) {
            listScenario.adapter = adapter
        }
        val swipeToRefresh = view.findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)
        if (swipeToRefresh != null) {
            swipeToRefresh.setColorSchemeResources(R.color.primary)
        }
        swipeToRefresh?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Reuses the site captured when the view was created, so refreshes keep the
                // endpoint family chosen then.
                loadScenarios(currentSite)
            }
        })
        // Registers before the first load so that data updates pushed during or after it reach
        // onDataUpdate. It is unregistered in onDestroyView.
        LorvivikProtect.getApi().registerApiDataListener(this)
        loadScenarios(currentSite)
    }

    override fun onDataUpdate(data: GaltalorData, fromCache: Boolean) {
        val currentSite = LorvivikProtect.getCurrentSite()
        if (currentSite != null) {
            // Refills the rows from the current site's scenarios, unfiltered. Rows can therefore
            // include entries that loadScenarios skips as pending deletion.
            adapter?.refresh(currentSite.scenarios)
            (if(firstDataUpdate) AnalyticsHub.getInstance() else null)?.event(R.string.Screen_Calendar, R.string.calendar_count, currentSite.scenarios.size)
        }
        // Cleared even when there is no current site, so the analytics event is sent only if the
        // very first update had a site.
        firstDataUpdate = false
    }

    override fun getLayout(): Int {
        return R.layout.fragment_settings_calendar
    }
}
