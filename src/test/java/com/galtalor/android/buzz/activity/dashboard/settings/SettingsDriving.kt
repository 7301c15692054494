package com.galtalor.android.buzz.activity.dashboard.settings

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.galtalor.android.buzz.AppDriver
import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.find
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Signs in, opens the dashboard's menu tab, then its settings entry. */
fun AppTest.openSettings(): AppDriver {
    signInToDashboard()
    app.click("fakeNavItem_menu").waitForText("Settings")
    app.clickRow("Settings").waitForFragment(SettingsFragment::class.java)
    return app
}

/** The phone's id (Settings.Secure.ANDROID_ID, which a real phone has). */
const val PHONE_ID = "9774d56d682e549c"

/**
 * The user lets the app use the phone's location (the system's permission dialog answered yes); the phone has its
 * id, as real phones do.
 */
fun locationGranted() {
    val app = RuntimeEnvironment.getApplication()
    // Granted on the application's shadow, so permission checks pass without the system dialog.
    shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
    // Stored in the application's content resolver, so reads of ANDROID_ID return PHONE_ID.
    android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, PHONE_ID)
}

/** Opens a settings entry from the settings list, as the user taps its row. */
fun AppTest.openSettingsEntry(title: String): AppDriver {
    openSettings().waitForText(title)
    return app.clickRow(title)
}

/** Taps the switch (the CompoundButton at or inside the view [idName]). */
fun AppDriver.toggle(idName: String): AppDriver {
    val v = view(idName)
    // The id may name the switch itself or a container. Inside a container only a shown
    // CompoundButton counts.
    val b = (v as? CompoundButton) ?: find(v) { it is CompoundButton && it.isShown } ?: error("#$idName holds no switch")
    b.performClick()
    return settle(300)
}

/** Taps the switch in the list row that shows [text]. */
fun AppDriver.toggleRow(text: String): AppDriver {
    // Starts at the text and climbs one parent at a time, searching each parent's whole subtree,
    // so the switch nearest the text wins. It fails once the root is passed.
    var row: View? = findText(current.window.decorView, text) ?: error("no visible text '$text' on ${describe()}")
    var b: View? = null
    while (row != null && b == null) {
        row = row.parent as? View
        b = row?.let { r -> find(r) { it is CompoundButton && it.isShown } }
    }
    (b ?: error("no switch around '$text'")).performClick()
    return settle(300)
}

/** Ticks the checkable card that shows [text]. */
fun AppDriver.checkRow(text: String): AppDriver {
    var v: View? = findText(current.window.decorView, text) ?: error("no visible text '$text' on ${describe()}")
    // The search starts at the text view itself, so a Checkable text view counts as the card.
    while (v != null && v !is android.widget.Checkable) v = v.parent as? View
    (v ?: error("no checkable card around '$text'")).performClick()
    return settle(300)
}

/** Taps the row showing [text] and takes the activity intent it starts, without starting that screen. */
fun AppDriver.takeIntentOfRow(text: String): Intent {
    var v: View? = findText(current.window.decorView, text) ?: error("no visible text '$text' on ${describe()}")
    // The click goes to the first view, from the text upward, that has a click listener.
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    (v ?: error("nothing clickable around '$text'")).performClick()
    // 300 ms of main-looper time lets delayed click handling run. Only the application's queue is
    // read, and reading it removes the intent.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: error("'$text' started nothing")
}

/** Whether the visible view showing [text] (or the clickable view around it) can be tapped. */
fun AppDriver.isEnabledText(text: String): Boolean {
    // Missing text counts as not enabled rather than failing.
    var v: View? = findText(current.window.decorView, text) ?: return false
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    // False when nothing around the text is clickable.
    return v?.isEnabled == true
}

/**
 * Whether the switch at or inside #[idName] is checked. Unlike toggle, a hidden switch counts
 * here; if there is no switch at all, the cast throws.
 */
fun AppDriver.isOn(idName: String): Boolean {
    val v = view(idName)
    return ((v as? CompoundButton) ?: find(v) { it is CompoundButton } as CompoundButton).isChecked
}

/**
 * The text must match exactly after trimming, including case. Only shown views count, and the
 * first match in find's order is returned.
 */
private fun findText(v: View, text: String): View? = find(v) { it.isShown && (it as? TextView)?.text?.toString()?.trim() == text }
