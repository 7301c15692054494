/*
 * Shows the current site's installation devices in a swipe-to-refresh list, with a floating add
 * button and a toolbar with a back button. onViewCreated builds the toolbar, list adapter and
 * refresh layout, and subscribes to three events of the view model that initViewModel binds to the
 * current site. The swipe gesture, onResume and the view model's refreshEvent drive reloading and
 * keep the adapter and spinner in step. SDK data updates arrive through ApiDataListener between
 * onResumeSafe, which registers it, and onPause, which unregisters it.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.installation.ProductInstallationChoiceActivity
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.ApiDataListener
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.GaltalorDeviceCompatibility

open class AbstractMyInstallationFragment : LorvivikAbstractFragment(), ApiDataListener, SwipeRefreshLayout.OnRefreshListener {

    override fun getLayout(): Int {
        return R.layout.fragment_myinstallation
    }

    /**
     * Only assigned in initViewModel; every use goes through a safe call, so calls made before
     * then do nothing.
     */
    private var installationViewModel: MyInstallationFragmentViewModel? = null

    /**
     * Created in onViewCreated only when the list view exists; reloaded from the current site by
     * onResumeSafe and onDataUpdate.
     */
    private var adapter: MyInstallationRecyclerView.MyInstallationAdapter? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        // Undoes onResume by showing the bottom navigation again, and stops the SDK data callbacks
        // registered in onResumeSafe.
        super.onPause()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
        LorvivikProtect.getApi().unregisterApiDataListener(this)
    }

    override fun onRefresh() {
        installationViewModel?.onRefresh()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHub.getInstance().event(R.string.Screen_MyDevices)
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
        val activity = lorvivikActivity
        // Under Ilo branding the view model handles the click, and its
        // deviceCompatibilityItemsEvent, subscribed in onViewCreated, is what calls
        // startInstallActivity; other builds open the choice screen directly.
        val floatingActionButton = activity?.addFloatingActionButton(R.layout.fab_add)
        floatingActionButton?.setOnClickListener {
            AnalyticsHub.getInstance().event(R.string.Btn_MyDevices_Add)
            if (ApplicationConfig.isIloBranding()) {
                installationViewModel?.onFabClick()
            } else {
                startActivity(Intent(this.activity, ProductInstallationChoiceActivity::class.java))
            }
        }
        installationViewModel?.onRefresh()
    }

    override fun onResumeSafe() {
        LorvivikProtect.getApi().registerApiDataListener(this)
        val site = LorvivikProtect.getCurrentSite()
        // A null view or spinner counts as not refreshing, so the adapter reloads; it is skipped
        // while the spinner shows, and whenever there is no current site.
        if (site != null && view?.findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)?.isRefreshing != true) adapter?.refresh(site)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = lorvivikActivity
        if (activity != null) {
            ToolbarHelper.startNewToolbar(activity)
            ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title)
            ToolbarHelper.setToolbarTitle(activity, getString(R.string.settings_installation_devices))
            ToolbarHelper.addBackComponent(activity, R.layout.toolbar_back, R.id.toolbar_back)
            ToolbarHelper.endNewToolbar(activity)
        }
        (requireView().findViewById(R.id.list_installation) as RecyclerView?)?.also { recyclerView ->
            adapter = MyInstallationRecyclerView.MyInstallationAdapter()
            recyclerView.layoutManager = LinearLayoutManager(this.activity)
            // setHasFixedSize tells the RecyclerView that adapter changes never change its own
            // size.
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = adapter
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)?.setColorSchemeResources(R.color.primary)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)?.setOnRefreshListener(this)

        installationViewModel?.deviceCompatibilityItemsEvent.subscribe(compositeDisposable) {
            startInstallActivity(it)
        }

        installationViewModel?.apiErrorEvent.subscribe(compositeDisposable) {
            handleServerFailure(it)
        }

        // this.view is read when the event fires and may be null, in which case only the adapter
        // is updated.
        installationViewModel?.refreshEvent.subscribe(compositeDisposable) { refreshing ->
            adapter?.setRefreshing(refreshing)
            this.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)?.isRefreshing = refreshing
        }
    }

    /**
     * The base version ignores the list and opens the product installation choice screen;
     * subclasses can override it to use the list.
     */
    open fun startInstallActivity(deviceCompatibilityItems: List<GaltalorDeviceCompatibility>) {
        startActivity(Intent(this.activity, ProductInstallationChoiceActivity::class.java))
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider keeps one instance for this fragment's scope, but init runs on every
        // call with whatever site is current, possibly null.
        installationViewModel = ViewModelProvider(this).get(MyInstallationFragmentViewModel::class.java).also {
            it.init(LorvivikProtect.getCurrentSite())
        }
        return installationViewModel
    }

    override fun onDataUpdate(data: GaltalorData, fromCache: Boolean) {
        // data and fromCache are ignored; the adapter reloads from the current site, and nothing
        // happens without one.
        LorvivikProtect.getCurrentSite()?.also { site ->
            adapter?.refresh(site)
        }
    }

    override fun onBackPressedDelegate(): Boolean {
        // Stops the spinner before the base back handling decides the result.
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)?.also {
            stopSwipeRefreshLayout(it)
        }
        return super.onBackPressedDelegate()
    }
}
