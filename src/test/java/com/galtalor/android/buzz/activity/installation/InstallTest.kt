package com.galtalor.android.buzz.activity.installation

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.AppDriver
import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.startup.LoginActivity
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Base of the installation tests: an account whose site holds a master device, signed in from the app's
 * start, and the way to the product choice through the dashboard (menu, My devices, add button).
 */
abstract class InstallTest : AppTest() {

    /** The host around the app (the driver: it binds the install services, lets their animations and timeouts run). */
    val host: AppDriver get() = app
    /**
     * Set by signedIn; pair and installed read this site.
     */
    lateinit var site: String

    /** Signs in to a site that holds [devices] (definition ids) with the cloud's [features] on, and what [prepare] puts on it. */
    fun signedIn(vararg devices: String, features: Array<String> = emptyArray(), prepare: () -> Unit = {}) {
        site = account()
        // Devices get an empty label.
        devices.forEach { cloud.addDevice(site, it, "") }
        cloud.setFeatures(*features)
        prepare()
        signInFromStart()
        // Waits for the app's websocket so that what the cloud sends later reaches the app.
        host.waitFor("the app's websocket") { cloud.openWebsockets(EMAIL) > 0 }
    }

    /** The app's sign-in screens from the launcher (as AppTest.signIn, each field awaited), up to the dashboard. */
    fun signInFromStart() {
        app.launch().waitForActivity(LoginActivity::class.java)
        // app.view throws while the view is absent; runCatching turns that into a false condition
        // that is waited on.
        host.waitFor("the sign-in button") { runCatching { app.view("btnSignIn") }.isSuccess }
        app.click("btnSignIn")
        host.waitFor("the sign-in form") { runCatching { app.view("editEmailView") }.isSuccess }
        app.type("editEmailView", EMAIL).type("editPasswordView", PASSWORD).click("btnValidateView")
        host.waitForActivity(DashboardActivity::class.java)
    }

    /**
     * Types [name] on a device's naming page once the page shows the device's room: the page builds its fields again
     * when the room comes from the cloud, which would drop a name typed before.
     */
    fun nameDevice(name: String) {
        host.waitForText("default_room")
        host.typeInField(name)
    }

    /** Dashboard → menu → My devices → add: the product choice. */
    fun openProductChoice() {
        // The dashboard has texts only once its first screen is built, so the menu is not clicked
        // too early.
        host.waitFor("the dashboard's menu") { app.texts().isNotEmpty() }
        app.click("fakeNavItem_menu")
        host.waitForText("My devices")
        host.tap("My devices")
        host.waitFor("the add button") { app.texts().isNotEmpty() && runCatching { app.view("fab_add") }.isSuccess }
        app.click("fab_add")
        host.waitForActivity(ProductInstallationChoiceActivity::class.java)
    }

    /** From the product choice, the row [label] opens its flow [cls] on its first page [first]. */
    fun startFlow(label: String, cls: Class<out Activity>, first: Class<out Fragment>) {
        openProductChoice()
        host.waitFor("the row '$label'") { showRow(label) }
        host.tap(label)
        host.waitForActivity(cls)
        host.waitForPage(first)
    }

    /** Scrolls the product list (as a finger would) until the row [label] shows; false while the list has none. */
    fun showRow(label: String): Boolean {
        if (app.texts().contains(label)) return true
        // No list yet: returns false so the caller's wait tries again.
        val list = runCatching { app.view("list_device") }.getOrNull() as? RecyclerView ?: return false
        // Scrolls one position at a time and lets the list lay out for 50 ms, since rows off
        // screen have no text to find.
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            app.settle(50)
            if (app.texts().contains(label)) return true
        }
        return false
    }

    fun next() = tap("Next")

    /** Taps the row or button showing [text] once it shows (the kit's cells appear a moment after their page). */
    fun tap(text: String) {
        host.waitForText(text)
        host.tap(text)
    }

    /** Plays the device: answers the pairing window that the app opened; returns the new device's id. */
    fun pair(definitionId: String, label: String = ""): String {
        // Pairs only once the app has opened the window for that kind of device.
        host.waitFor("the pairing window of $definitionId") { cloud.pairingWindowOpen(site, definitionId) }
        return cloud.pairDevice(site, definitionId, label, "")
    }

    /** The labels of the site's devices of one kind on the stand-in. */
    @Suppress("UNCHECKED_CAST")
    fun installed(definitionId: String): List<String> = cloud.devices(site)
        .filter { (it["device_definition"] as Map<String, Any?>)["device_definition_id"] == definitionId }
        .map { it["label"].toString() }

    /** After a flow's last button the install activity closes and the dashboard is back. */
    fun finishes() {
        host.waitForActivity(DashboardActivity::class.java)
    }

    /**
     * Compared as lists, so order and count must both match: a duplicate device fails.
     */
    fun assertInstalled(definitionId: String, vararg labels: String) = assertEquals(labels.toList(), installed(definitionId))

    /** The install tests' name for [AppDriver.clickRow]. */
    fun AppDriver.tap(text: String) = clickRow(text)

    /** Android reports these as the running services (ActivityManager.getRunningServices). */
    fun AppDriver.reportRunning(vararg classes: Class<*>) {
        val context = RuntimeEnvironment.getApplication()
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Each class becomes a running service entry named in the app's own package.
        shadowOf(am).setServices(classes.map { cls -> ActivityManager.RunningServiceInfo().apply { service = ComponentName(context, cls) } })
    }
}

