package com.galtalor.android.buzz.activity.dashboard

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galtalor.android.buzz.AppDriver
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.find
import org.robolectric.Shadows.shadowOf

/** Base of the dashboard's tests: the way into the dashboard. */
abstract class DashboardAppTest : AppTest() {

    /** Another account that the stand-in holds, member of [siteId] with [profile] (family, kid, guest, admin...). */
    fun member(siteId: String, profile: String, email: String = BOB): String {
        cloud.createUser(email, PASSWORD, "Bob", "Ray")
        cloud.addMember(siteId, email, profile)
        return email
    }

    /**
     * Signs in from the app's start (the tab tutorial of a first sign-in closed, unless [firstLaunch] keeps it) and
     * waits for the dashboard's home tab to show [home], and for the app's websocket (the app opens it within seconds
     * of the sign-in).
     */
    fun dashboard(home: Class<out Fragment>, email: String = EMAIL, firstLaunch: Boolean = false): AppDriver {
        // A first launch does not use signInToDashboard, which closes the tutorial; it waits only
        // for the activity.
        if (firstLaunch) signIn(email).waitForActivity(DashboardActivity::class.java) else signInToDashboard(email)
        return app.waitForFragment(home).waitFor("the websocket") { cloud.openWebsockets(email) > 0 }
    }

    companion object {
        const val BOB = "bob@example.com"
    }
}

/** The fragment in the activity's content frame. */
fun Activity.shownFragment(): Fragment? =
    (this as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.content_frame)

/** Taps a tab of the bottom bar: "home", "camera", "event" or "menu". */
fun AppDriver.tab(name: String) = click("fakeNavItem_$name")

/** The user pulls the screen down: the SwipeRefreshLayout tells its listener, as at the gesture's end. */
fun AppDriver.pullToRefresh(): AppDriver {
    val layout = find(current.window.decorView) { it is SwipeRefreshLayout && it.isShown } as SwipeRefreshLayout?
        ?: error("nothing to pull on ${describe()}")
    // The pull gesture itself is not played; the refresh flag is set and the non-public listener
    // is called, as the layout does at a gesture's end.
    layout.isRefreshing = true
    val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
    (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    return settle(500)
}

/** Clicks the row around [text] and runs what the click posted, leaving what it starts for the test to read. */
fun AppDriver.tapRow(text: String) {
    rowAround(text).performClick()
    // Idling the main looper runs the tasks the click posted that are already due; later delayed
    // work is left for the test.
    shadowOf(Looper.getMainLooper()).idle()
}

private fun AppDriver.rowAround(text: String): View {
    var v: View? = find(current.window.decorView) { it.isShown && (it as? TextView)?.text?.toString() == text }
        ?: error("no visible text '$text' on ${describe()}")
    // This walks up from the text to the first view with a click listener, which may be the text
    // itself.
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    return v ?: error("nothing clickable around '$text'")
}
