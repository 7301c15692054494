/*
 * Exercises the rating prompt shown on a relaunch. usedFor writes the install date and launch
 * count into the rate preferences, and the relaunch is one more launch, after which the dashboard
 * shows RatePopup. Answering no leads to AskWhyPopup and sends the typed reason to the cloud as
 * feedback. Answering yes opens the store, and the prompt stays away on later launches.
 */
package com.galtalor.android.buzz.common.marketing

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.startup.StartAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class RatePromptTest : StartAppTest() {

    /** The app was installed [days] ago and opened [launches] times since (what AppRateManager keeps). */
    private fun usedFor(days: Int, launches: Int) {
        // The install date is set days back in milliseconds, for example 11 days as 11 ×
        // 86,400,000 ms before now; commit writes at once, so the relaunch reads the new values.
        RuntimeEnvironment.getApplication().getSharedPreferences("android_new_rate", 0).edit()
            .putLong("android_rate_install_date", System.currentTimeMillis() - days * 24L * 3600 * 1000)
            .putInt("android_rate_launch_times", launches).commit()
    }

    /**
     * Returns the first fragment of type T in the current activity, but only while its dialog is
     * showing, so a dismissed dialog counts as absent.
     */
    private inline fun <reified T : DialogFragment> shown(): T? =
        (app.current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
            ?.takeIf { it.dialog?.isShowing == true }

    /**
     * Clicks the view with id inside the showing dialog (failing if none shows), then lets the app
     * settle for 300 ms.
     */
    private inline fun <reified T : DialogFragment> tap(id: Int) =
        shown<T>()!!.dialog!!.findViewById<View>(id).performClick().also { app.settle(300) }

    @Test
    fun theTenthLaunchAfterTenDaysAsksForARatingAndANoAsksWhy() {
        signedIn()
        // Nine launches plus the relaunch below make the tenth, eleven days after install.
        usedFor(days = 11, launches = 9)
        relaunch().waitForActivity(DashboardActivity::class.java).waitFor("the rating prompt") { shown<RatePopup>() != null }
        tap<RatePopup>(R.id.btn_no)
        app.waitFor("the why popup") { shown<AskWhyPopup>() != null }
        shown<AskWhyPopup>()!!.dialog!!.findViewById<EditText>(R.id.message).setText("The siren is too loud")
        tap<AskWhyPopup>(R.id.btn_send)
        app.waitForText(app.current.getString(R.string.appRating_thanks))
        assertEquals("The siren is too loud", cloud.feedback().single().values.first { it == "The siren is too loud" })
    }

    @Test
    fun ratingOpensTheStoreAndThePromptNeverComesBack() {
        signedIn()
        usedFor(days = 11, launches = 9)
        relaunch().waitForActivity(DashboardActivity::class.java).waitFor("the rating prompt") { shown<RatePopup>() != null }
        shown<RatePopup>()!!.dialog!!.findViewById<View>(R.id.btn_yes).performClick()
        val store = shadowOf(app.current).nextStartedActivity
        assertTrue(store.dataString!!.startsWith("market://details?id="))
        // Even 30 days and 20 launches bring no prompt once the user has chosen to rate.
        usedFor(days = 30, launches = 20)
        relaunch().waitForActivity(DashboardActivity::class.java).settle(1000)
        assertTrue(shown<RatePopup>() == null)
    }
}
