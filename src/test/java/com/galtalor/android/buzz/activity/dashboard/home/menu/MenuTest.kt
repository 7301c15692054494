/*
 * Checks the dashboard's menu tab through the UI. menu builds the user's site and runs an optional
 * hook with the site id before the dashboard opens, so cloud data such as a photo or a paid order
 * is in place when the app loads. It then switches to the menu tab and waits for the user's name.
 * The tests look for the photo among the images on screen, walk each entry to its screen and back,
 * and capture the dialer intent of the private security screen.
 */
package com.galtalor.android.buzz.activity.dashboard.home.menu

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.DashboardAppTest
import com.galtalor.android.buzz.activity.dashboard.help.HelpFragment
import com.galtalor.android.buzz.activity.dashboard.home.SecurityOwnerFragment
import com.galtalor.android.buzz.activity.dashboard.myaccount.MyAccountFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.MyInstallationFragment
import com.galtalor.android.buzz.activity.dashboard.servicesv2.ServicesActivity
import com.galtalor.android.buzz.activity.dashboard.settings.SettingsFragment
import com.galtalor.android.buzz.activity.dashboard.tab
import com.galtalor.android.buzz.activity.dashboard.toon.PrivateSecurityPhoneActivity
import com.galtalor.android.buzz.activity.dashboard.users.CommunityListFragment
import com.galtalor.android.buzz.activity.dashboard.users.UsersListFragment
import com.galtalor.android.buzz.find
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream

/** The menu tab: the user's row with their photo, the entries of the site, and the screens they open. */
@Config(qualifiers = "w360dp-h1600dp") // a screen tall enough for every row
class MenuTest : DashboardAppTest() {

    private fun string(id: Int) = app.current.getString(id)

    /** Ann's site with a Link and a detector, and the menu tab open on it; returns the site's id. */
    private fun menu(before: (String) -> Unit = {}): String {
        val site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        cloud.addDevice(site, "mss_pir", "Hall")
        // The hook runs after the devices exist and before the dashboard opens. Changes made later
        // would not be loaded by the first screen.
        before(site)
        dashboard(SecurityOwnerFragment::class.java)
        app.tab("menu").waitForFragment(MenuFragment::class.java).waitForText("Ann")
        return site
    }

    @Test
    fun theMenuShowsTheUserWithTheirPhoto() {
        // A 40x40 solid JPEG at quality 90; these bytes are what the cloud hands to the app as the
        // user's photo.
        val photo = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF2266AA.toInt()) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        menu { cloud.setPhoto(EMAIL, photo) }

        // the picture the stand-in holds, as the phone decodes it
        val served = BitmapFactory.decodeByteArray(photo, 0, photo.size).getPixel(20, 20)
        // Passes once any shown ImageView holds a bitmap whose centre pixel equals that colour
        // exactly, whatever size the app scaled it to.
        app.waitFor("the photo") { a ->
            find(a.window.decorView) { v ->
                v.isShown && ((v as? ImageView)?.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) } == served
            } != null
        }
    }

    @Test
    fun theMenuEntriesOpenTheirScreens() {
        menu()
        // Each pair links a menu label to the fragment its row must open inside the dashboard.
        val entries = listOf<Pair<Int, Class<out Fragment>>>(
            R.string.BM_001_txt_account to MyAccountFragment::class.java,
            R.string.settings_installation_devices to MyInstallationFragment::class.java,
            R.string.BM_001_txt_users to UsersListFragment::class.java,
            R.string.My_community_txt to CommunityListFragment::class.java,
            R.string.BM_001_txt_help to HelpFragment::class.java)
        for ((label, screen) in entries) {
            app.clickRow(string(label)).waitForFragment(screen)
            // Back must bring the menu fragment back before the next row is tapped, or clickRow
            // would not find it.
            app.back().waitForFragment(MenuFragment::class.java)
        }
        // Services opens its own activity, so after back the test waits for the dashboard activity
        // first and then for its menu fragment.
        app.clickRow(string(R.string.BM_001_txt_services)).waitForActivity(ServicesActivity::class.java)
        app.back().waitForActivity(DashboardActivity::class.java).waitForFragment(MenuFragment::class.java)
        // Settings comes last, so no back step follows it.
        app.clickRow(string(R.string.BM_001_txt_settings)).waitForFragment(SettingsFragment::class.java)
    }

    @Test
    fun withMonitoringTheMenuCallsThePrivateSecurity() {
        // The monitoring order is placed and marked paid before the dashboard opens; the test then
        // expects the calling row in the menu.
        menu { site -> cloud.markOrderPaid(cloud.placeOrder(site, "monitoring")) }

        app.clickRow(string(R.string.toon_calling_title)).waitForActivity(PrivateSecurityPhoneActivity::class.java)
        app.view("phone_icon").performClick()
        val dial = shadowOf(app.current).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The intent's data is URI-decoded before the comparison, so an encoded number matches the
        // plain resource string.
        assertEquals("tel:" + string(R.string.toon_calling_phone_number), dial.dataString?.let { android.net.Uri.decode(it) })
    }
}
