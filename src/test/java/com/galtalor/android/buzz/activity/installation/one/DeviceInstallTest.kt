package com.galtalor.android.buzz.activity.installation.one

import android.content.Context
import android.content.DialogInterface
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.dialog
import com.galtalor.android.buzz.walk
import com.galtalor.android.buzz.activity.installation.InstallTest
import com.galtalor.android.buzz.activity.installation.ProductInstallationChoiceActivity
import devicestandin.Phone
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Base of the tests of the installations that talk to the device: the phone has its location and Bluetooth on and
 * sees the home network in its Wi-Fi scans; the user signs in from the app's start and opens the product choice
 * from the dashboard; the system's dialogs (permissions) are answered as a user would.
 */
abstract class DeviceInstallTest : InstallTest() {

    val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun phone() {
        Phone.radiosOn()
        Phone.networksAround(HOME to Phone.WPA2)
    }

    /** Signs in from the app's start to a site that holds [devices] (definition ids); returns their ids. */
    fun signedInWith(vararg devices: String): List<String> {
        site = account()
        val ids = devices.map { cloud.addDevice(site, it, "") }
        signInToDashboard()
        return ids
    }

    /** Dashboard → menu → My devices → add: the product choice. */
    fun productChoice() {
        app.click("fakeNavItem_menu")
        host.waitForText("My devices")
        host.tap("My devices")
        host.waitFor("the add button") { runCatching { app.view("fab_add") }.isSuccess }
        app.click("fab_add")
        host.waitForActivity(ProductInstallationChoiceActivity::class.java)
    }

    /** Dashboard → menu → My devices → the device [label]'s settings. */
    fun deviceSettings(label: String) {
        app.click("fakeNavItem_menu")
        host.waitForText("My devices")
        host.tap("My devices")
        host.waitForText(label)
        host.tap(label)
    }

    /** Taps the button [which] (DialogInterface.BUTTON_…) of the dialog on top. */
    fun answerDialog(which: Int = DialogInterface.BUTTON_POSITIVE) {
        val d = host.waitFor("a dialog") { dialog() != null }.let { dialog()!! }
        when (d) {
            is androidx.appcompat.app.AlertDialog -> d.getButton(which).performClick()
            is android.app.AlertDialog -> d.getButton(which).performClick()
            else -> error("not an alert dialog: $d")
        }
        app.settle(300)
    }

    /** The location question of the flows: the app explains (OK), then the system asks (the host allows it). */
    fun allowLocation() = answerDialog()

    /** Scrolls the lists of the screen to their end, as a finger does to reach the buttons below. */
    fun scrollDown() {
        walk(app.current.window.decorView) { v ->
            if (v is RecyclerView && v.isShown && v.adapter != null) v.scrollToPosition(v.adapter!!.itemCount - 1)
        }
        app.settle(300)
    }

    /**
     * The QR way of the camera and One flows, from the Wi-Fi list [list]: the phone picks the home network, its
     * password on [password], the code's how-to [howTo] and the code [code]; the device beeped when it read the code,
     * and the flow goes on to [next].
     */
    fun homeNetworkByQrCode(list: Class<*>, password: Class<*>, howTo: Class<*>, code: Class<*>, next: Class<*>) {
        waitForPage(list)
        host.waitForText(HOME)
        host.tap(HOME)
        waitForPage(password)
        app.type("edit_password", HOME_PASSWORD)
        host.tap("Next")
        waitForPage(howTo)
        host.tap("Next")
        waitForPage(code)
        host.tap("Yes")
        waitForPage(next)
    }

    fun waitForPage(cls: Class<*>) {
        @Suppress("UNCHECKED_CAST")
        host.waitForPage(cls as Class<out androidx.fragment.app.Fragment>)
    }

    /** The site's device of that id on the stand-in. */
    @Suppress("UNCHECKED_CAST")
    fun device(id: String): Map<String, Any?> = cloud.devices(site).first { it["device_id"] == id }

    companion object {
        const val HOME = "HomeNet"
        const val HOME_PASSWORD = "hunter22"
    }
}
