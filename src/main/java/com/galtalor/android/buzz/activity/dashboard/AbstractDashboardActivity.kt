/*
 * This base activity hosts the dashboard's tab screens and turns the view model's events into
 * screen changes. Tab changes go through selectTab, which either sets the bar's selected item or
 * calls showTab directly. showTab empties the back stack and builds the tab's screen from the
 * current site on every call. Subscriptions made in onGaltalorCreate and tied to
 * compositeDisposable drive menu and settings navigation, data refreshes, conditional reloads and
 * the site-intervention dialog. Private shared preferences hold each site's intervention status
 * and whether its dialog was shown, keyed by site id, and onResume feeds both back to the view
 * model.
 */
package com.galtalor.android.buzz.activity.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.UrlSchemeHelper
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.axa.AxaAssistanceFragment
import com.galtalor.android.buzz.activity.camera.LorvivikProtectCameraActivity
import com.galtalor.android.buzz.activity.dashboard.globaltesting.GlobalTestingFragment
import com.galtalor.android.buzz.activity.dashboard.globaltesting.TroubleshootingSubscriptionFragment
import com.galtalor.android.buzz.activity.dashboard.help.HelpFragment
import com.galtalor.android.buzz.activity.dashboard.home.CameraCommunityFragment
import com.galtalor.android.buzz.activity.dashboard.home.CameraOwnerFragment
import com.galtalor.android.buzz.activity.dashboard.home.EmptyDashboard
import com.galtalor.android.buzz.activity.dashboard.home.NoDeviceFragment
import com.galtalor.android.buzz.activity.dashboard.home.NoSiteFragment
import com.galtalor.android.buzz.activity.dashboard.home.SecurityCommunityFragment
import com.galtalor.android.buzz.activity.dashboard.home.SecurityGuestKidFragment
import com.galtalor.android.buzz.activity.dashboard.home.SecurityOwnerFragment
import com.galtalor.android.buzz.activity.dashboard.home.UpcellFragmentPagerAdapter
import com.galtalor.android.buzz.activity.dashboard.home.VideoOnlyGuestKidFragment
import com.galtalor.android.buzz.activity.dashboard.home.VideoOnlyOwnerFragment
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuFragment
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuItem
import com.galtalor.android.buzz.activity.dashboard.myaccount.MyAccountFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.MyInstallationFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.MySiteFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.SurvSiteFragment
import com.galtalor.android.buzz.activity.dashboard.myinstaller.MyInstallerFragment
import com.galtalor.android.buzz.activity.dashboard.servicesv2.ServicesActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.axa.AxaContactActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.activity.dashboard.settings.KidsSettingsFragment
import com.galtalor.android.buzz.activity.dashboard.settings.PrivacySettingsFragment
import com.galtalor.android.buzz.activity.dashboard.settings.SettingsFragment
import com.galtalor.android.buzz.activity.dashboard.settings.SettingsItem
import com.galtalor.android.buzz.activity.dashboard.settings.alexa.AlexaActivity
import com.galtalor.android.buzz.activity.dashboard.settings.calendar.CalendarSettingsFragment
import com.galtalor.android.buzz.activity.dashboard.settings.countdown.CountdownSettingsHomeFragment
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.GeofencingSettingsHomeFragment
import com.galtalor.android.buzz.activity.dashboard.settings.googleassistant.GoogleAssistantActivity
import com.galtalor.android.buzz.activity.dashboard.settings.nightmode.HkpNightModeSettingsFragment
import com.galtalor.android.buzz.activity.dashboard.settings.nightmode.NightModeSettingsFragment
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsActivity
import com.galtalor.android.buzz.activity.dashboard.settings.somfyaround.LorvivikAroundSettingsFragment
import com.galtalor.android.buzz.activity.dashboard.settings.tahoma.TahomaActivity
import com.galtalor.android.buzz.activity.dashboard.sitehistory.SiteHistoryFragment
import com.galtalor.android.buzz.activity.dashboard.sites.SitesFragment
import com.galtalor.android.buzz.activity.dashboard.users.CommunityListFragment
import com.galtalor.android.buzz.activity.dashboard.users.UsersListFragment
import com.galtalor.android.buzz.activity.tutorials.OnTutoIndexChanged
import com.galtalor.android.buzz.activity.tutorials.TabTutoView
import com.galtalor.android.buzz.activity.videostorage.VideoStorageSettingsActivity
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.addDispose
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.marketing.AppRateManager
import com.galtalor.android.buzz.common.widget.CustomBottomNavigationView
import com.galtalor.android.buzz.startup.AbstractMainActivity
import com.lorvivik.protect.sdk.DeeplinkingHelper
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.GaltalorServiceV2
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The dashboard: a bottom bar with the home, camera, event and menu tabs over the content frame,
 * the home screen chosen from the user's profile on the current site and from its devices, and the
 * screens opened from the menu and settings entries.
 */
abstract class AbstractDashboardActivity : LorvivikAbstractActivity(), OnTutoIndexChanged {

    /**
     * Null until initViewModel runs; every use goes through ?. or an early return, so nothing
     * happens without it.
     */
    private var viewModel: DashboardActivityViewModel? = null

    private var bottomNavigationView: CustomBottomNavigationView? = null
    private var tabTutoView: TabTutoView? = null
    private var upsellPager: ViewPager2? = null

    /**
     * Written only by showTab, so it names the tab whose screen was built last; it starts on home.
     */
    private var currentTabId = R.id.navigation_home
    /**
     * The class of the screen showTab last built, or null when the camera tab showed the upsell
     * pages. hardReloadDashboardIfNeeded compares against it.
     */
    private var currentTabFragmentClass: Class<*>? = null

    override fun getLayout(): Int {
        return R.layout.activity_dashboard
    }

    override fun initViewModel(): LorvivikViewModel? {
        // The provider scopes the instance to this activity, so it survives configuration changes.
        // init then receives the current site and user.
        viewModel = ViewModelProvider(this).get(DashboardActivityViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite(), LorvivikProtect.getData().user)
        return viewModel
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        ToolbarHelper.setToolbar(this)

        upsellPager = findViewById(R.id.upsell_pager)
        tabTutoView = findViewById(R.id.tuto_tabbar)
        // Index changes in the tutorial overlay come back through indexChanged and switch tabs.
        tabTutoView?.tutoIndexChangedListener = this

        bottomNavigationView = findViewById(R.id.bottom_navigation)
        bottomNavigationView?.inflateMenu(R.menu.navigation_dashboard)
        // A tap on the bar rebuilds that tab through showTab; returning true marks the tapped item
        // as selected.
        bottomNavigationView?.setOnNavigationItemSelectedListener { item ->
            showTab(item.itemId)
            true
        }

        // Every subscription here is tied to compositeDisposable, so all of them end together when
        // it is disposed.
        subscribe(viewModel?.menuSelectedEvent, compositeDisposable) { menuItem: MenuItem -> onMenuItemSelected(menuItem) }
        subscribe(viewModel?.settingsSelectedEvent, compositeDisposable) { settingsItem: SettingsItem -> onSettingsItemSelected(settingsItem) }
        subscribe(viewModel?.onDataUpdateEvent, compositeDisposable) {
            // A data update reads the current site and user again rather than taking them from the
            // event.
            viewModel?.updateData(LorvivikProtect.getCurrentSite(), LorvivikProtect.getData().user)
        }
        subscribe(viewModel?.hardReloadDashboardIfNeededEvent, compositeDisposable) { hardReloadDashboardIfNeeded() }
        subscribe(viewModel?.showConfigureSiteInterventionDialogEvent, compositeDisposable) { show: Boolean ->
            if (show) showConfigureSiteInterventionDialog()
        }
        subscribe(viewModel?.saveSiteInterventionStatusEvent, compositeDisposable) { status: GaltalorServiceV2.Status ->
            LorvivikProtect.getCurrentSite()?.let {
                // The status name is stored under the prefix plus the site id, e.g. site id "42"
                // gives the key "android_site_intervention_status42". With no current site,
                // nothing is saved.
                getDashboardPreferences().edit().putString(PREF_SITE_INTERVENTION_STATUS + it.siteId, status.name).apply()
            }
        }
        subscribe(viewModel?.apiErrorEvent, compositeDisposable) { e -> handleServerFailure(e) }
        // observeOn moves the handler to the main thread, where the sites screen can be pushed.
        viewModel?.routeToPendingInvitationEvent
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe { _ -> changeFragmentFromTop(SitesFragment()) }
                ?.addDispose(compositeDisposable)

        // Only on a fresh start: after recreation the fragment manager restores the screens, and
        // the launching intent was already handled.
        if (savedInstanceState == null) {
            showTab(R.id.navigation_home)
            // Runs after the home tab is built, so a link's tab or screen replaces it.
            onDashboardIntent(intent)
            AppRateManager.monitor(supportFragmentManager)
            if (DashboardShowTutorial.shouldShowTutorial()) {
                // the tutorial's reveal animation needs the views attached: after the first layout
                window.decorView.post { showTutorial() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val site = LorvivikProtect.getCurrentSite()
        viewModel?.onResume(site, LorvivikProtect.getData().user)
        if (site != null) {
            // A missing key reads as null, which the check below treats as not configured.
            val status = getDashboardPreferences().getString(PREF_SITE_INTERVENTION_STATUS + site.siteId, null)
            // The second flag is true only when a status is stored and it is not incomplete. For
            // example, no stored status gives false, and "incomplete" also gives false.
            viewModel?.checkDialogMonitoringServiceConfigured(DashboardShowTutorial.isNewUser(),
                    status != null && status != GaltalorServiceV2.Status.incomplete.name,
                    getDashboardPreferences().getBoolean(PREF_SITE_INTERVENTION_DIALOG_SHOWN + site.siteId, false))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The camera player asks for the services screen through this result code for
        // REQUEST_CAMERA_PLAYER.
        if (requestCode == REQUEST_CAMERA_PLAYER && resultCode == LorvivikProtectCameraActivity.RESULT_GO_SERVICES) {
            menuServices()
        }
    }

    override fun onBackPressedDelegate(): Boolean {
        // Back on another tab's root screen goes to the home tab before leaving the app.
        if (currentTabId != R.id.navigation_home && supportFragmentManager.backStackEntryCount == 0) {
            // selectTab rather than showTab, so the bar's highlight moves together with the
            // screen.
            selectTab(R.id.navigation_home)
            return true
        }
        return super.onBackPressedDelegate()
    }

    override fun indexChanged(index: Int) {
        // The tutorial index is the position of an item in the bar's menu. Indexes at or past the
        // item count are ignored, e.g. index 4 with four items does nothing.
        val menu = bottomNavigationView?.actualBottomNavView?.menu ?: return
        if (index < menu.size()) {
            selectTab(menu.getItem(index).itemId)
        }
    }

    fun hideBottomNavigationView(hide: Boolean) {
        // GONE rather than INVISIBLE, so the bar takes no space while hidden.
        bottomNavigationView?.visibility = if (hide) View.GONE else View.VISIBLE
    }

    /**
     * Rebuilds the screen of the current tab from the current site, dropping the screens opened
     * above it.
     */
    fun hardReloadDashboard() {
        showTab(currentTabId)
    }

    /**
     * Rebuilds the dashboard; without keepCurrentTab it comes back to the home tab.
     */
    fun hardReloadDashboardAndTab(keepCurrentTab: Boolean) {
        // On the home tab, reloading in place and going home are the same thing, so both cases
        // rebuild the current tab.
        if (keepCurrentTab || currentTabId == R.id.navigation_home) {
            hardReloadDashboard()
        } else {
            // Switching tabs also rebuilds home, because showTab always builds a fresh screen.
            selectTab(R.id.navigation_home)
        }
    }

    fun changeFragmentGlobalTesting() {
        changeFragment(GlobalTestingFragment())
    }

    fun changeFragmentTroubleshootingGSMSubscription() {
        changeFragment(TroubleshootingSubscriptionFragment.getInstance(ServiceType.link_over_gsm))
    }

    fun showTutorial() {
        hideBottomNavigationView(false)
        // The tutorial gets one step for each item of the bar's menu.
        bottomNavigationView?.actualBottomNavView?.menu?.size()?.let { tabTutoView?.tabCount = it }
        tabTutoView?.showTuto(true)
    }

    fun menuServices() {
        startActivity(Intent(this, ServicesActivity::class.java))
    }

    abstract fun menuSecuritas()

    private fun selectTab(itemId: Int) {
        val navigationView = bottomNavigationView?.actualBottomNavView
        // Setting a different selected item goes through the bar's listener, which calls showTab.
        // If the item is already selected, or there is no bar, showTab runs directly so the tab is
        // still rebuilt.
        if (navigationView != null && navigationView.selectedItemId != itemId) {
            navigationView.selectedItemId = itemId
        } else {
            showTab(itemId)
        }
    }

    private fun showTab(itemId: Int) {
        currentTabId = itemId
        removeAllFloatingActionButton()
        hideBottomNavigationView(false)
        // Popping everything first means a tab always opens on its root screen.
        popAllBackStackSafe()
        // Any id other than camera, event or menu, including home, builds the home screen.
        val fragment: Fragment? = when (itemId) {
            R.id.navigation_camera -> createCameraFragment(LorvivikProtect.getCurrentSite())
            R.id.navigation_event -> SiteHistoryFragment()
            R.id.navigation_menu -> MenuFragment()
            else -> createHomeFragment(LorvivikProtect.getCurrentSite())
        }
        // Recorded before the null check, so the upsell case stores null.
        currentTabFragmentClass = fragment?.javaClass
        if (fragment != null) {
            upsellPager?.visibility = View.GONE
            // Both visibilities are reset on each call, because an earlier camera visit may have
            // hidden the frame behind the upsell pager.
            findViewById<FrameLayout>(R.id.content_frame)?.visibility = View.VISIBLE
            // Tab roots get no back-stack entry, so back pops only screens opened above them.
            changeFragmentNoBackStack(fragment)
        } else {
            // A site without camera gets the camera upsell pages in this tab.
            findViewById<FrameLayout>(R.id.content_frame)?.visibility = View.GONE
            ToolbarHelper.startNewToolbar(this)
            ToolbarHelper.endNewToolbar(this)
            upsellPager?.let {
                // The adapter is created on the first upsell visit only and reused afterwards.
                if (it.adapter == null) it.adapter = UpcellFragmentPagerAdapter(this)
                it.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Replaces the screen of the home or camera tab only when the current site now calls for
     * another one.
     */
    private fun hardReloadDashboardIfNeeded() {
        val model = viewModel ?: return
        // No change while blocked or while a screen is open above the tab root, so a reload never
        // drops what the user opened.
        if (model.blockFragmentChange || supportFragmentManager.backStackEntryCount > 0) return
        val site = LorvivikProtect.getCurrentSite()
        // Only the home and camera screens depend on the site; the event and menu tabs return
        // here.
        val needed: Class<*>? = when (currentTabId) {
            // Fragments are built only to learn their class. For example, if a site loses its last
            // camera, the camera tab needs null, which differs from CameraOwnerFragment and
            // triggers a rebuild into the upsell pages.
            R.id.navigation_home -> createHomeFragment(site).javaClass
            R.id.navigation_camera -> createCameraFragment(site)?.javaClass
            else -> return
        }
        if (needed != currentTabFragmentClass) {
            // Raised before the rebuild; while it stays raised, the check at the top returns
            // without rebuilding.
            model.blockFragmentChange = true
            showTab(currentTabId)
        }
    }

    private fun createHomeFragment(site: LorvivikProtectSite?): Fragment {
        // The checks run in order: no site, no devices, video-only devices, then security. For
        // example, an admin on a video-only site without a master gets CameraOwnerFragment.
        if (site == null) {
            return NoSiteFragment()
        }
        val profiles = site.profiles
        if (site.devices.isEmpty()) {
            // On a site with no devices, only an admin gets NoDeviceFragment; everyone else gets
            // an empty dashboard.
            return if (profiles.isAdmin) NoDeviceFragment() else EmptyDashboard()
        }
        if (site.hasOnlyVideoDevices()) {
            // Without a master the cameras work alone, and the home screen is the camera list.
            if (site.masterDevice == null) {
                return if (profiles.isAdmin) CameraOwnerFragment() else CameraCommunityFragment()
            }
            // With a master present, a profile that is neither admin nor guest-kid falls through
            // to CameraCommunityFragment.
            return when {
                profiles.isAdmin -> VideoOnlyOwnerFragment()
                profiles.isGuestKid -> VideoOnlyGuestKidFragment()
                else -> CameraCommunityFragment()
            }
        }
        // Community is checked before guest-kid, so any profile that is neither admin nor
        // community ends on SecurityGuestKidFragment.
        return when {
            profiles.isAdmin -> SecurityOwnerFragment()
            profiles.isCommunity -> SecurityCommunityFragment()
            else -> SecurityGuestKidFragment()
        }
    }

    private fun createCameraFragment(site: LorvivikProtectSite?): Fragment? {
        // Null, not a fragment, tells showTab to show the upsell pages. A site with any video
        // device gets a camera list, even if it also has other devices.
        if (site == null || !site.hasVideoDevices()) {
            return null
        }
        return if (site.profiles.isAdmin) CameraOwnerFragment() else CameraCommunityFragment()
    }

    private fun onMenuItemSelected(menuItem: MenuItem) {
        // Items that are not listed return without any action.
        when (menuItem) {
            MenuItem.MY_PROFILE_ITEM -> changeFragment(MyAccountFragment())
            MenuItem.MY_INFORMATION_ITEM -> changeFragment(MySiteFragment.newInstance(true))
            MenuItem.MY_DEVICES_ITEM -> changeFragment(MyInstallationFragment())
            MenuItem.USERS_ITEM -> changeFragment(UsersListFragment())
            MenuItem.COMMUNITY_ITEM -> changeFragment(CommunityListFragment())
            MenuItem.MY_INSTALLER_ITEM -> changeFragment(MyInstallerFragment())
            MenuItem.SETTINGS_ITEM -> changeFragment(SettingsFragment())
            MenuItem.SITE_SETTINGS_ITEM -> changeFragment(SurvSiteFragment())
            MenuItem.AXA_SERVICES_ITEM -> startActivity(Intent(this, AxaContactActivity::class.java))
            MenuItem.SERVICES_ITEM -> menuServices()
            MenuItem.AXA_ASSISTANCE_ITEM -> changeFragment(AxaAssistanceFragment())
            // The subclass decides what this item opens, through the abstract menuSecuritas.
            MenuItem.SECURITAS_ITEM -> menuSecuritas()
            MenuItem.HELP_ITEM -> changeFragment(HelpFragment())
            else -> return
        }
    }

    private fun onSettingsItemSelected(settingsItem: SettingsItem) {
        when (settingsItem) {
            SettingsItem.PRIVACY_ITEM -> changeFragment(PrivacySettingsFragment())
            SettingsItem.KIDS_ITEM -> changeFragment(KidsSettingsFragment())
            SettingsItem.CALENDAR_ITEM -> changeFragment(CalendarSettingsFragment())
            SettingsItem.LORVIVIK_AROUND_ITEM -> changeFragment(LorvivikAroundSettingsFragment())
            SettingsItem.GEOFENCING_ITEM -> changeFragment(GeofencingSettingsHomeFragment())
            SettingsItem.COUNTDOWN_ITEM -> changeFragment(CountdownSettingsHomeFragment())
            // The night-mode screen follows the current site's isHkp flag; with no site, the plain
            // screen opens.
            SettingsItem.NIGHT_MODE_ITEM -> changeFragment(
                    if (LorvivikProtect.getCurrentSite()?.isHkp == true) HkpNightModeSettingsFragment() else NightModeSettingsFragment())
            SettingsItem.AUTOMATION_ITEM -> startActivity(Intent(this, ScenariosSettingsActivity::class.java))
            SettingsItem.ALEXA_ITEM -> startActivity(Intent(this, AlexaActivity::class.java))
            SettingsItem.GOOGLE_ITEM -> startActivity(Intent(this, GoogleAssistantActivity::class.java))
            SettingsItem.VIDEO_STORAGE_ITEM -> startActivity(Intent(this, VideoStorageSettingsActivity::class.java))
            SettingsItem.TAHOMA_ITEM -> startActivity(Intent(this, TahomaActivity::class.java))
            else -> return
        }
    }

    /**
     * Follows what the dashboard was opened for: a notification, a camera to play, or a screen of a
     * link.
     */
    private fun onDashboardIntent(intent: Intent) {
        // Cancels all of this app's shown notifications when the launching intent asks for it.
        if (intent.getBooleanExtra(EXTRA_CLEAR_NOTIFICATIONS, false)) {
            NotificationManagerCompat.from(this).cancelAll()
        }
        // A camera link needs both the app action and a device id. The player receives all of the
        // link's extras plus the device and site ids under its own keys, and its result comes back
        // to onActivityResult.
        if (intent.action == DeeplinkingHelper.KEY_APP_ACTION && intent.hasExtra(DeeplinkingHelper.KEY_APP_DEVICEID)) {
            val cameraIntent = Intent(this, LorvivikProtectCameraActivity::class.java)
            cameraIntent.putExtras(intent)
            cameraIntent.putExtra(LorvivikProtectCameraActivity.EXTRA_DEVICE_ID, intent.getStringExtra(DeeplinkingHelper.KEY_APP_DEVICEID))
            cameraIntent.putExtra(LorvivikProtectCameraActivity.EXTRA_SITE_ID, intent.getStringExtra(DeeplinkingHelper.KEY_APP_SITEID))
            startActivityForResult(cameraIntent, REQUEST_CAMERA_PLAYER)
            // A camera link skips the screen routing below.
            return
        }
        // Unknown or absent screen values change nothing. Screens inside the menu tab select that
        // tab first, so they open over the menu root rather than over the tab that was showing.
        when (intent.getStringExtra(AbstractMainActivity.SCHEME_DASHBOARD_SCREEN)) {
            UrlSchemeHelper.SCREEN_MENU -> selectTab(R.id.navigation_menu)
            UrlSchemeHelper.SCREEN_RECENT_ACTIVITY -> selectTab(R.id.navigation_event)
            UrlSchemeHelper.SCREEN_DASHBOARD_CAMERA -> selectTab(R.id.navigation_camera)
            UrlSchemeHelper.SCREEN_DEVICES -> {
                selectTab(R.id.navigation_menu)
                changeFragment(MyInstallationFragment())
            }
            UrlSchemeHelper.SCREEN_SETTINGS -> {
                selectTab(R.id.navigation_menu)
                changeFragment(SettingsFragment())
            }
        }
    }

    private fun showConfigureSiteInterventionDialog() {
        val model = viewModel ?: return
        val site = LorvivikProtect.getCurrentSite() ?: return
        // blockPopupDisplay limits the dialog to one display for each view model instance.
        if (model.blockPopupDisplay) return
        model.blockPopupDisplay = true
        // Recorded before the dialog appears, so a dismissed or interrupted dialog still counts as
        // shown for this site.
        getDashboardPreferences().edit().putBoolean(PREF_SITE_INTERVENTION_DIALOG_SHOWN + site.siteId, true).apply()
        DialogHelper.displayCustomDialog(this, R.string.dashboard_site_intervention_popup_txt, R.string.dashboard_site_intervention_popup_ttl,
                R.string.dashboard_site_intervention_popup_btn, R.string.btnCancel, null, true,
                { _, _ ->
                    startActivity(Intent(this, ServiceDetailActivity::class.java).apply {
                        putExtra(ServiceDetailActivity.TYPE, ServiceType.on_site_intervention_and_monitoring)
                    })
                }, null, null)
    }

    /**
     * One private preferences file, named android_dashboard, holds the keys of every site.
     */
    private fun getDashboardPreferences() = getSharedPreferences(PREFERENCES_DASHBOARD, Context.MODE_PRIVATE)

    companion object {
        // onActivityResult uses this request code to recognise the camera player's result.
        const val REQUEST_CAMERA_PLAYER = 4574
        // Boolean extra read by onDashboardIntent; true cancels all notifications.
        const val EXTRA_CLEAR_NOTIFICATIONS = "clearnotif"

        private const val PREFERENCES_DASHBOARD = "android_dashboard"
        // Key prefixes; the site id is appended to each one.
        private const val PREF_SITE_INTERVENTION_STATUS = "android_site_intervention_status"
        private const val PREF_SITE_INTERVENTION_DIALOG_SHOWN = "android_site_intervention_dialog_shown"
    }
}
