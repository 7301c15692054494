/*
 * Shows the Settings screen as a list of rows. initViewModel creates a SettingsFragmentViewModel
 * and passes it the current site, the account data, the Play Services status, the branding flags
 * and the activity's DashboardActivityViewModel; from these the view model builds the rows.
 * onViewCreated subscribes to those rows and hands each list it receives to a SettingsAdapter.
 * onResume and onPause hide the dashboard's bottom navigation and show it again, so the host must
 * be a DashboardActivity.
 */
package com.galtalor.android.buzz.activity.dashboard.settings

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.galtalor.android.buzz.ApplicationBuzz
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.DashboardActivityViewModel
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import kotlinx.android.synthetic.main.fragment_settings.*
import java.util.Locale

open class SettingsFragment : LorvivikAbstractFragment() {
    /**
     * Stays null until initViewModel runs, so the safe calls on it below do nothing before then.
     */
    private var viewModel: SettingsFragmentViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(SettingsFragmentViewModel::class.java)
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val galtalorActivity = activity
        // Without an activity the view model is still created and returned, but init is skipped,
        // so rows never emits and the list stays empty.
        if (galtalorActivity != null) {
            // Scoped to the activity, so this is the same DashboardActivityViewModel instance the
            // host uses; item selections are reported through it.
            val dashboardViewModel = ViewModelProvider(galtalorActivity).get(DashboardActivityViewModel::class.java)
            viewModel?.init(
                LorvivikProtect.getCurrentSite(),
                LorvivikProtect.getData(),
                googleApiAvailability.isGooglePlayServicesAvailable(galtalorActivity),
                ApplicationConfig.isToonBranding, ApplicationConfig.isIloBranding, dashboardViewModel)
        }
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        val activity = requireActivity()
        // The title and back components are added between startNewToolbar and endNewToolbar, which
        // open and close the toolbar build.
        ToolbarHelper.startNewToolbar(activity)
        ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(activity, getString(R.string.BM_001_txt_settings))
        ToolbarHelper.addBackComponent(
            lorvivikActivity,
            R.layout.toolbar_back,
            com.quby.apps.toonSecurity.R.id.toolbar_back
        )
        ToolbarHelper.endNewToolbar(activity)

        val googleApiAvailability = GoogleApiAvailability.getInstance()
        if (googleApiAvailability.isGooglePlayServicesAvailable(activity) != 0) {
            // The manufacturer string is lower-cased before the comparison, so "Samsung" in any
            // casing skips the warm-up.
            if (Build.MANUFACTURER.toLowerCase(Locale.getDefault()) != "samsung") {
                // Warm up the map components in the background
                Thread {
                    try {
                        val mapView = MapView(ApplicationBuzz.getContext())
                        MapsInitializer.initialize(ApplicationBuzz.getContext())
                        // Drives the throwaway MapView through create, resume, pause and destroy
                        // in that order on the background thread, without attaching it to any
                        // layout.
                        mapView.onCreate(null)
                        mapView.onResume()
                        mapView.onPause()
                        mapView.onDestroy()
                    } catch (e: Exception) {
                    }
                }
                    .start()
            }
        }

        return view
    }

    override fun getLayout(): Int {
        return R.layout.fragment_settings
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adapter
        val adapter = SettingsAdapter()
        // Subscribe on viewModel data update
        viewModel?.rows.subscribe(compositeDisposable) {
            // The layout manager and adapter are set again on every emission. While no view
            // exists, settingsRecyclerView is null and only the adapter data is updated.
            settingsRecyclerView?.apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }
            // Set adapter data
            adapter.invalidateItems(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Log screen name to Analytics
        AnalyticsHub.instance.event(R.string.Screen_Settings)
        // Hide bottom navigation view
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
    }

    /**
     * Reverses the hiding done in onResume, so the bottom navigation is hidden only while this
     * screen is resumed.
     */
    override fun onPause() {
        super.onPause()
        // Show bottom navigation view
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
    }
}
