package com.galtalor.android.buzz.activity.dashboard.servicesv2

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.galtalor.android.buzz.AppDriver
import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.dialogTexts
import com.galtalor.android.buzz.find
import com.galtalor.android.buzz.walk
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** An account whose site has a Link, as the services need; returns the site id. */
fun AppTest.siteWithLink(): String {
    // The services screens need a Link on the site, so one is added to every account made here.
    val site = account()
    cloud.addDevice(site, "mss_plug", "Link")
    return site
}

/** Signs in, opens the dashboard's menu tab, then its services entry. */
fun AppTest.openServices(): AppDriver {
    signInToDashboard()
    app.click("fakeNavItem_menu").waitForText("My services")
    return app.clickRow("My services").waitForActivity(ServicesActivity::class.java)
}

/** Presses back while the screen's bottom sheet (a dialog fragment) is up: the sheet goes. */
fun AppDriver.backOnSheet(): AppDriver {
    // Only a dialog fragment whose dialog is showing counts, so a sheet that was dismissed but is
    // still held by the fragment manager is skipped.
    val sheet = (current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
        .firstOrNull { it.dialog?.isShowing == true } ?: error("no sheet on ${describe()}")
    // Back goes to the sheet's own dialog rather than the activity, so the sheet closes and the
    // screen stays.
    sheet.dialog!!.onBackPressed()
    return settle(300)
}

/** Taps the button [label] of the dialog on top (an alert the screen showed). */
fun AppDriver.answerDialog(label: String): AppDriver {
    // This is the last dialog created. If it was already dismissed, the isShown test below finds
    // no button and raises the error.
    val dialog = ShadowDialog.getLatestDialog() ?: error("no dialog on ${describe()}")
    // The label match ignores case, so "End them" also matches "END THEM".
    val button = find(dialog.window!!.decorView) { it.isShown && (it as? TextView)?.text?.toString().equals(label, true) }
        ?: error("no button '$label' in the dialog: ${dialogTexts()}")
    button.performClick()
    return settle(300)
}

/** Clicks #[idName] and returns the intent the screen then hands to another app (dialer, browser), before the driver drops it. */
fun AppDriver.clickForOutsideIntent(idName: String): Intent {
    view(idName).performClick()
    // Idling the main looper runs the click's posted work, so startActivity has happened before
    // the intent is read.
    shadowOf(Looper.getMainLooper()).idle()
    // The intent may be started from the application or from the activity, so both queues are
    // asked. Reading it takes it off the queue.
    return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(current).nextStartedActivity
        ?: error("#$idName started nothing")
}

/** The views of class [cls] under this one. */
fun <T : View> View.findViewsOf(cls: Class<T>): List<T> {
    val list = ArrayList<T>()
    walk(this) { if (cls.isInstance(it)) list += cls.cast(it) }
    return list
}

/** The URL that the web view of the screen on top was asked to load. */
fun AppDriver.webViewUrl(): String? {
    // Returns null when the screen has no WebView, rather than failing.
    val web = find(current.window.decorView) { it is WebView } as WebView? ?: return null
    return shadowOf(web).lastLoadedUrl
}
