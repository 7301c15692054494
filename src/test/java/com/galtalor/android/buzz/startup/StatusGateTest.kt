/*
 * Tests of what the app shows at launch, depending on connectivity and on the status the cloud
 * reports. Each test sets the network or calls cloud.setStatus, launches, and waits for the
 * expected activity or text. The store checks read the intent of the next started activity and
 * compare its host. The update tests find the dialog through dialog() and press its negative or
 * positive button.
 */
package com.galtalor.android.buzz.startup

import com.galtalor.android.buzz.dialog
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class StatusGateTest : StartAppTest() {

    @Test
    fun withoutInternetTheNoInternetScreenShows() {
        // The retry click comes after the offline block has returned, and it must lead on to
        // LoginActivity.
        offline { app.launch().waitForActivity(NoInternetActivity::class.java) }
        app.click("btn_retry").waitForActivity(LoginActivity::class.java)
    }

    @Test
    fun backFromTheNoInternetScreenAfterAWhileChecksAgain() {
        signedIn()
        offline {
            away(5100).waitForActivity(NoInternetActivity::class.java)
            // A further 5100 ms of real time passes with the no-internet screen showing before
            // back is played.
            Thread.sleep(5100)
            // back as Android plays it: the dashboard resumes before the screen it leaves is destroyed
            val (dashboard, noInternet) = app.stack.takeLast(2)
            noInternet.get().finish()
            noInternet.pause()
            dashboard.restart().resume()
            noInternet.stop().destroy()
            app.stack.remove(noInternet)
            // Comparing by identity makes the wait need a new NoInternetActivity, not the instance
            // that was just destroyed.
            app.waitFor("the no-internet screen again") { it is NoInternetActivity && it !== noInternet.get() }
        }
    }

    @Test
    fun aServerThatDoesNotAnswerShowsTheTimeoutScreen() {
        offline(networkUp = true) { app.launch().waitForActivity(NoServerActivity::class.java) }
        // The timeout text tells this case apart from maintenance, which shows the same activity
        // with a different string.
        app.waitForText(app.current.getString(com.galtalor.android.buzz.R.string.no_server_timeout_txt))
    }

    @Test
    fun maintenanceShowsTheNoServerScreen() {
        cloud.setStatus(true, false, false, null)
        app.launch().waitForActivity(NoServerActivity::class.java)
            .waitForText(app.current.getString(com.galtalor.android.buzz.R.string.no_server_maintenance_txt))
    }

    @Test
    fun maintenanceWinsOverAForcedUpdate() {
        // All three flags and a version are set, and the first flag still decides the outcome: the
        // launch ends on NoServerActivity.
        cloud.setStatus(true, true, true, "99.0.0")
        app.launch().waitForActivity(NoServerActivity::class.java)
    }

    @Test
    fun anAppTooOldMustBeUpdated() {
        cloud.setStatus(false, true, false, "99.0.0")
        app.launch().waitForActivity(IncompatibleAppActivity::class.java)
        app.view("btn_update").performClick()
        val store = shadowOf(app.current).nextStartedActivity
        assertEquals("play.google.com", store.data?.host)
    }

    @Test
    fun anOptionalUpdateAsksAndTheAppGoesOnWhenDeclined() {
        cloud.setStatus(false, false, true, "99.0.0")
        app.launch().waitFor("update dialog") { dialog() != null }
        assertEquals(app.current.getString(com.galtalor.android.buzz.R.string.app_update_popup_text), dialogText())
        (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        app.waitForActivity(LoginActivity::class.java)
    }

    @Test
    fun goingToTheStoreFromTheUpdateDialogHoldsTheAppBack() {
        cloud.setStatus(false, false, true, "99.0.0")
        app.launch().waitFor("update dialog") { dialog() != null }
        (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work that the click posted to the main looper before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val store = shadowOf(app.current).nextStartedActivity
        assertEquals("play.google.com", store.data?.host)
        // After a second of settling, the dialog is gone and the app is held on MainActivity
        // instead of going on to LoginActivity.
        app.settle(1000)
        assertNull(dialog())
        assertEquals(MainActivity::class.java, app.current.javaClass)
    }
}
