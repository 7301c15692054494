/*
 * Drives the home tab's site chooser for a user with several sites. A plain second site opens in
 * this app. A site of another brand is handed to the partner app, or to its store page while that
 * app is absent. Robolectric shadows record the intents the chooser starts, installIloApp makes
 * the package manager report the partner app, and positiveButton confirms the dialog that comes
 * before each launch.
 */
package com.galtalor.android.buzz.activity.dashboard.sites

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.galtalor.android.buzz.activity.dashboard.DashboardAppTest
import com.galtalor.android.buzz.activity.dashboard.tapRow
import com.galtalor.android.buzz.activity.dashboard.home.NoDeviceFragment
import com.galtalor.android.buzz.activity.dashboard.home.SecurityOwnerFragment
import com.galtalor.android.buzz.common.ApplicationConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The site chooser of the home tab's toolbar: the user's sites, switching to one, the partner app's sites. */
class SitesTest : DashboardAppTest() {

    /** Ann's "Home" with a Link and a detector; returns its id. */
    private fun home(): String {
        val site = account(site = "Home")
        cloud.addDevice(site, "mss_plug", "Link")
        cloud.addDevice(site, "mss_pir", "Hall")
        return site
    }

    @Test
    fun theSiteChooserSwitchesToAnotherSiteOfTheUser() {
        home()
        cloud.createSite(EMAIL, "Beach house")
        // The dashboard must settle on the owner's home fragment before the toolbar title can be
        // clicked.
        dashboard(SecurityOwnerFragment::class.java)

        app.click("toolbar_site_title").waitForFragment(SitesFragment::class.java)
        // The new site has no devices, so switching to it lands on the no-device fragment, which
        // shows the site's name.
        app.clickRow("Beach house").waitForFragment(NoDeviceFragment::class.java).waitForText("Beach house")
    }

    @Test
    fun aSiteOfTheIloAppOpensInThatAppOrItsStorePage() {
        home()
        val flat = cloud.createSite(EMAIL, "Flat")
        cloud.setBrand(flat, "ilo")
        dashboard(SecurityOwnerFragment::class.java)
        app.click("toolbar_site_title").waitForFragment(SitesFragment::class.java)

        // without the app: its store page
        app.clickRow("Flat")
        // Tapping a partner-brand site opens a dialog first; only its positive button goes on to a
        // launch.
        positiveButton()
        // The package is not installed yet, so the started intent carries the store URL built from
        // the configured app id.
        assertEquals("https://play.google.com/store/apps/details?id=${ApplicationConfig.getIloAppId()}",
            shadowOf(app.current).nextStartedActivity.dataString)

        // with the app: the app opens on the site
        installIloApp()
        app.clickRow("Flat")
        positiveButton()
        val open = shadowOf(app.current).nextStartedActivity
        assertEquals(ApplicationConfig.getIloAppId(), open.`package`)
        // Accepts the site id either as a query parameter of the intent's data or as an extra,
        // whichever one the launch sets.
        assertEquals(flat, open.data?.getQueryParameter("site_id") ?: open.getStringExtra("SCHEME_SITE_ID"))
        // once confirmed, the app opens without asking again
        app.tapRow("Flat")
        // No dialog is confirmed before this check, so the intent itself shows that the question
        // was skipped.
        assertEquals(ApplicationConfig.getIloAppId(), shadowOf(app.current).nextStartedActivity.`package`)
    }

    private fun positiveButton() {
        // Takes the most recent dialog, so this must run right after the tap that opens it. Idling
        // the main looper then runs the work that the click posts.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun installIloApp() {
        // Registers the package and gives it a launcher activity, so a query for the app's launch
        // intent resolves to it.
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val id = ApplicationConfig.getIloAppId()
        pm.installPackage(PackageInfo().apply { packageName = id })
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(id)
        pm.addResolveInfoForIntent(launcher, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = id; name = "$id.MainActivity" }
        })
    }
}
