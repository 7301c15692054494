/*
 * Covers the product choice screen reached through InstallTest's helpers: which devices it offers
 * for a site with no master device, the site creation that comes before a first install, and its
 * refusals for an armed site or a full device limit. The waits use runCatching around view
 * lookups, because a lookup throws until the view exists. The device limits are built by seeding
 * the site with several devices of one kind before sign-in.
 */
package com.galtalor.android.buzz.activity.installation

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity
import com.galtalor.android.buzz.activity.installation.one.InstallOneActivity
import com.galtalor.android.buzz.activity.installation.site.CreateSiteActivity
import com.lorvivik.protect.sdk.LorvivikProtect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The product choice in its two modes, the site creation before a first install, what it refuses (armed site, limits). */
class ChoiceTest : InstallTest() {

    @Test
    fun siteWithoutMasterOffersTheMasterDevicesWhoseButtonOpensItsFlow() {
        signedIn()
        openProductChoice()
        // The buttons are drawn a moment after the activity opens, so the test polls until the
        // lookup stops throwing.
        host.waitFor("the master buttons") { runCatching { app.view("btn_install_aio") }.isSuccess }
        app.click("btn_install_aio")
        host.waitForActivity(InstallOneActivity::class.java)
    }

    @Test
    fun userWithoutSiteCreatesOneBeforeHerFirstInstall() {
        // The user exists but has no site, so after sign-in the dashboard offers the add-site
        // button.
        cloud.createUser(EMAIL, PASSWORD, "Ann", "Lee")
        signInFromStart()
        host.waitFor("the add-site button") { runCatching { app.view("btn_addsite") }.isSuccess }
        app.click("btn_addsite")
        host.waitForActivity(ProductInstallationChoiceActivity::class.java)
        host.waitFor("the master buttons") { runCatching { app.view("btn_install_aio") }.isSuccess }
        app.click("btn_install_aio")
        // With no site yet, picking a master device first goes through site creation.
        host.waitForActivity(CreateSiteActivity::class.java)
        app.type("edit_name", "Beach house")
        app.click("btn_next")
        // The first Next saves the name; the address form comes on a later page, hence the wait.
        host.waitFor("the address form") { runCatching { app.view("edit_address") }.isSuccess }
        app.type("edit_address", "1 Ocean Drive")
        app.type("edit_zip", "12345")
        app.type("edit_town", "Seaside")
        app.click("btn_next")
        host.waitFor("the emergency number") { runCatching { app.view("btn_done") }.isSuccess }
        app.click("btn_done")
        host.waitForActivity(InstallOneActivity::class.java)
        // The SDK's current site is the one just created, so the install starts on it.
        assertEquals("Beach house", LorvivikProtect.getCurrentSite()?.label)
    }

    @Test
    fun armedSiteRefusesToStartAnAccessoryInstall() {
        // prepare runs before sign-in, so the app loads a site that is already armed.
        signedIn("mss_plug") { cloud.setSiteFields(site, mapOf("security_level" to "armed")) }
        openProductChoice()
        host.waitFor("the row 'Indoor siren'") { showRow("Indoor siren") }
        tap("Indoor siren")
        host.waitForText("Disarm your system before changing this setting.")
        // The refusal is only a message; the user stays on the choice screen.
        assertEquals(ProductInstallationChoiceActivity::class.java, app.current.javaClass)
    }

    @Test
    fun keypadIsNoLongerOfferedOnceTheSiteHoldsAsManyAsItMay() {
        // Five keypads are seeded, and the feature flag is on so that keypads are supported at
        // all.
        signedIn("mss_plug", "sp_keypad", "sp_keypad", "sp_keypad", "sp_keypad", "sp_keypad", features = arrayOf("sp_keypad_support"))
        openProductChoice()
        // Waiting for the siren row makes sure the list is filled, so a missing keypad row means
        // it was left out, not that it has not loaded yet.
        host.waitFor("the row 'Indoor siren'") { showRow("Indoor siren") }
        assertFalse(showRow("Keypad"))
    }

    @Test
    fun fifthVideoDeviceIsInstalledOnlyAfterTheLimitWarning() {
        // Four cameras are already on the site, so this tap asks for a fifth.
        signedIn("mss_plug", "sp_indoor_cam1", "sp_indoor_cam1", "sp_indoor_cam1", "sp_indoor_cam1")
        openProductChoice()
        host.waitFor("the row 'Indoor camera'") { showRow("Indoor camera") }
        tap("Indoor camera")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The warning dialog shows while the choice screen stays current; only its positive button
        // goes on to the camera flow.
        assertEquals(ProductInstallationChoiceActivity::class.java, app.current.javaClass)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.waitForActivity(InstallCameraActivity::class.java)
    }
}
