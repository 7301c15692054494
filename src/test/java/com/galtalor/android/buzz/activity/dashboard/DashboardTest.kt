package com.galtalor.android.buzz.activity.dashboard

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.help.HelpFragment
import com.galtalor.android.buzz.activity.dashboard.home.CameraCommunityFragment
import com.galtalor.android.buzz.activity.dashboard.home.CameraOwnerFragment
import com.galtalor.android.buzz.activity.dashboard.home.EmptyDashboard
import com.galtalor.android.buzz.activity.dashboard.home.NoDeviceFragment
import com.galtalor.android.buzz.activity.dashboard.home.NoSiteFragment
import com.galtalor.android.buzz.activity.dashboard.home.SecurityCommunityFragment
import com.galtalor.android.buzz.activity.dashboard.home.SecurityGuestKidFragment
import com.galtalor.android.buzz.activity.dashboard.home.SecurityOwnerFragment
import com.galtalor.android.buzz.activity.dashboard.home.UpsellTab1
import com.galtalor.android.buzz.activity.dashboard.home.VideoOnlyGuestKidFragment
import com.galtalor.android.buzz.activity.dashboard.home.VideoOnlyOwnerFragment
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuFragment
import com.galtalor.android.buzz.activity.dashboard.sitehistory.SiteHistoryFragment
import com.galtalor.android.buzz.activity.installation.ProductInstallationChoiceActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.Config

/** The dashboard's shell: its tabs, and the home screen it picks from the user's profile and the site's devices. */
class DashboardTest : DashboardAppTest() {

    @Test
    fun theOwnersDashboardHasHomeCameraEventAndMenuTabs() {
        val site = account(site = "Beach house")
        cloud.addDevice(site, "mss_plug", "Link")
        cloud.addDevice(site, "mss_pir", "Hall")
        // The site name passed to account() has to appear on the owner's home.
        dashboard(SecurityOwnerFragment::class.java).waitForText("Beach house")

        // With no camera on the site, the camera tab is expected to show UpsellTab1, searched
        // among all the manager's fragments.
        app.tab("camera").waitFor("the camera upsell") { a -> a.supportFragments().any { it is UpsellTab1 } }
        app.tab("event").waitForFragment(SiteHistoryFragment::class.java)
        // "Ann" is account()'s default first name, expected on the menu.
        app.tab("menu").waitForFragment(MenuFragment::class.java).waitForText("Ann")
        // back on another tab's screen comes home before leaving the app
        app.back().waitForFragment(SecurityOwnerFragment::class.java)
    }

    @Test
    fun theOwnersHomeFollowsTheSitesDevices() {
        val site = account()
        // account() creates a site but no devices, so the home is NoDeviceFragment.
        dashboard(NoDeviceFragment::class.java)
        app.click("btn_addequip").waitForActivity(ProductInstallationChoiceActivity::class.java)
        // Back from the installation choice must return to the dashboard.
        app.back().waitForActivity(DashboardActivity::class.java)

        // a camera of the older kind works alone, without a master
        cloud.addDevice(site, "mss_camera_galtalor_1", "Garden")
        app.pullToRefresh().waitForFragment(CameraOwnerFragment::class.java)
        // an indoor camera is the master of a site without a box: the video-only alarm
        cloud.addDevice(site, "sp_indoor_cam1", "Living")
        app.pullToRefresh().waitForFragment(VideoOnlyOwnerFragment::class.java)
        cloud.addDevice(site, "mss_plug", "Link")
        cloud.addDevice(site, "mss_pir", "Hall")
        // Once a Link and another device are added, the home is expected to be
        // SecurityOwnerFragment, even with both cameras still on the site.
        app.pullToRefresh().waitForFragment(SecurityOwnerFragment::class.java)
    }

    @Test
    fun aMembersHomeFollowsTheirProfile() {
        val site = account()
        // member() creates Bob with the shared PASSWORD as a family member of the site.
        member(site, "family")
        // A member of a site with no devices is expected to see EmptyDashboard.
        dashboard(EmptyDashboard::class.java, BOB)

        cloud.addDevice(site, "mss_plug", "Link")
        cloud.addDevice(site, "mss_pir", "Hall")
        app.pullToRefresh().waitForFragment(SecurityCommunityFragment::class.java)
        // Adding the same user again with "kid" changes Bob's profile, and the refreshed home
        // follows it.
        cloud.addMember(site, BOB, "kid")
        app.pullToRefresh().waitForFragment(SecurityGuestKidFragment::class.java)
    }

    @Test
    fun onACameraSiteMembersSeeTheCamerasAndGuestsTheirAlarm() {
        val site = account()
        cloud.addDevice(site, "sp_indoor_cam1", "Living")
        member(site, "family")
        // On a site whose only device is an indoor camera, a family member is expected to see
        // CameraCommunityFragment.
        dashboard(CameraCommunityFragment::class.java, BOB)

        cloud.addMember(site, BOB, "guest")
        app.pullToRefresh().waitForFragment(VideoOnlyGuestKidFragment::class.java)
    }

    @Test
    fun withoutASiteTheDashboardLeadsToTheProductInstallation() {
        // The user is created without createSite, so the account has no site.
        cloud.createUser(EMAIL, PASSWORD, "Ann", "Lee")
        dashboard(NoSiteFragment::class.java)
        app.click("btn_addsite").waitForActivity(ProductInstallationChoiceActivity::class.java)
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp") // a menu tall enough for its help row
    fun theTabTutorialShowsOnceAndWalksThroughTheTabs() {
        val site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        cloud.addDevice(site, "mss_pir", "Hall")
        // firstLaunch = true keeps the tab tutorial open, where the other tests close it.
        dashboard(SecurityOwnerFragment::class.java, firstLaunch = true).waitFor("the tutorial") { app.shows("tuto_tabbar") }

        // Each tuto_next moves the tutorial and the tab behind it: camera, then events, then menu;
        // tuto_prev steps back one tab.
        app.click("tuto_next").waitFor("the camera tab") { a -> a.supportFragments().any { it is UpsellTab1 } }
        app.click("tuto_next").waitForFragment(SiteHistoryFragment::class.java)
        app.click("tuto_next").waitForFragment(MenuFragment::class.java)
        app.click("tuto_prev").waitForFragment(SiteHistoryFragment::class.java)

        // relaunch() ends the activities but not the process, so the session is kept and the
        // tutorial must not show again.
        relaunch().waitForActivity(DashboardActivity::class.java).waitForFragment(SecurityOwnerFragment::class.java)
        assertFalse(app.shows("tuto_tabbar"))
        // the help screen plays it again
        app.tab("menu").waitForFragment(MenuFragment::class.java)
        // The row is found by the help label read from resources, so the match follows the app's
        // own string.
        app.clickRow(app.current.getString(R.string.BM_001_txt_help)).waitForFragment(HelpFragment::class.java)
        app.click("btn_tuto").waitFor("the tutorial again") { app.shows("tuto_tabbar") }
    }
}

/**
 * The cast is unchecked: an activity that is not a FragmentActivity throws ClassCastException
 * here.
 */
private fun android.app.Activity.supportFragments() =
    (this as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
