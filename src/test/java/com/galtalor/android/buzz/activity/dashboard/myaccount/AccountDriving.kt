package com.galtalor.android.buzz.activity.dashboard.myaccount

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.AppDriver
import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.DashboardActivityViewModel
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuItem
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/*
 * Helpers of the account, users, site and help tests: the way in through the dashboard's menu, rows, dialogs, and
 * the answers that other apps (the gallery, the dialer) and finished activities give back.
 */

/** Signs in from the app's start and opens the menu tab of the dashboard's bottom bar. */
fun AppTest.openMenu(email: String = AppTest.EMAIL, password: String = AppTest.PASSWORD): AppDriver {
    watchActivities()
    signIn(email, password).waitForActivity(DashboardActivity::class.java)
    return app.click("fakeNavItem_menu").waitForText("My account")
}

/** Opens an entry of the dashboard's menu, as the user taps its row (scrolling the list down to it). */
fun AppTest.openMenuEntry(title: String, email: String = AppTest.EMAIL, password: String = AppTest.PASSWORD): AppDriver {
    openMenu(email, password)
    if (!app.texts().contains(title)) {
        val list = app.view("menuRecyclerView") as RecyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        app.settle(300)
    }
    return app.waitForText(title).row(title)
}

/**
 * Selects a menu entry through the dashboard's menu event, as its row does: for the entries that this build's
 * branding (Toon) leaves out of the menu list (My installer, the AXA entries).
 */
fun AppDriver.selectMenuItem(item: MenuItem): AppDriver {
    ViewModelProvider(current as DashboardActivity).get(DashboardActivityViewModel::class.java).menuSelectedEvent.onNext(item)
    return settle(300)
}

/** The fragment in the content frame of the activity on top. */
fun AppDriver.fragment(): Fragment? =
    (current as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.content_frame)

fun AppDriver.waitForFragment(cls: Class<out Fragment>, timeoutMs: Long = 15000) =
    waitFor(cls.simpleName, timeoutMs) { cls.isInstance(fragment()) }

private fun findText(v: View, text: String): View? {
    if (v.isShown && v !is EditText && (v as? TextView)?.text?.toString() == text) return v
    if (v is ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
    return null
}

private fun click(found: View) {
    var v: View? = found
    while (v != null && !v.hasOnClickListeners()) {
        val parent = v.parent
        if (parent is AbsListView) {
            parent.performItemClick(v, parent.getPositionForView(v), 0)
            return
        }
        v = parent as? View
    }
    (v ?: error("nothing clickable around '${(found as? TextView)?.text}'")).performClick()
}

/** Clicks the row (the nearest clickable view) around the visible text [text]. */
fun AppDriver.row(text: String): AppDriver {
    click(findText(current.window.decorView, text) ?: error("no visible text '$text' on ${describe()}"))
    return settle(300)
}

/** Waits until a row (a visible text that is no edit field) shows [text]. */
fun AppDriver.waitForRow(text: String): AppDriver = waitFor("a row '$text'") { findText(it.window.decorView, text) != null }

/** The dialog on screen (an AlertDialog or a dialog fragment's), if any. */
fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

/** Clicks the button or list item [text] of the dialog on screen. */
fun AppDriver.dialogClick(text: String): AppDriver {
    val d = dialog() ?: error("no dialog on ${describe()}")
    click(findText(d.window!!.decorView, text) ?: error("no '$text' in the dialog"))
    return settle(300)
}

/** Answers the last request for a result whose intent matches, as the other app (gallery, contacts…) would. */
fun AppDriver.answer(resultCode: Int, data: Intent?, match: (Intent) -> Boolean): AppDriver {
    val shadow = shadowOf(current)
    var found: Intent? = null
    while (true) {
        val next = shadow.nextStartedActivityForResult ?: break
        if (match(next.intent)) found = next.intent
    }
    shadow.receiveResult(found ?: error("no matching request for a result"), resultCode, data)
    return settle(300)
}

private val created = ArrayList<Activity>()
private var watched: Application? = null

/** Keeps the activities the app creates from now on, so that a test can pass on their results. */
fun watchActivities() {
    val application = RuntimeEnvironment.getApplication()
    if (watched === application) return
    watched = application
    created.clear()
    application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { created += activity }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    })
}

/** The last activity of class [cls] that the app created (it may be finished by now). */
fun <T : Activity> lastCreated(cls: Class<T>): T = cls.cast(created.lastOrNull { cls.isInstance(it) } ?: error("no ${cls.simpleName} created"))

/** Gives the result that the finished activity of class [cls] set to the activity on top, as Android does. */
fun AppDriver.passResult(cls: Class<out Activity>): AppDriver {
    val from = lastCreated(cls)
    waitFor("${cls.simpleName} finished") { from.isFinishing }
    val s = shadowOf(from)
    return answer(s.resultCode, s.resultIntent) { it.component?.className == cls.name }
}

/** A picture file the gallery would hand out: a solid 300x200 JPEG. */
fun galleryPicture(): Uri {
    val file = File(RuntimeEnvironment.getApplication().cacheDir, "gallery.jpg")
    val bmp = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)
    bmp.eraseColor(0xff3366aa.toInt())
    file.outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    return Uri.fromFile(file)
}

/** Picks [picture] in the gallery for the photo chooser that the screen opened. */
fun AppDriver.pickFromGallery(picture: Uri): AppDriver {
    dialogClick(current.getString(R.string.btnChoosePhotoFromLibrary))
    return answer(Activity.RESULT_OK, Intent().setData(picture)) { it.action == Intent.ACTION_PICK }
}

/** The texts of the dialog on screen. */
fun dialogTexts(): List<String> {
    val list = ArrayList<String>()
    dialog()?.window?.decorView?.let { collectTexts(it, list) }
    return list
}

private fun collectTexts(v: View, out: MutableList<String>) {
    if (v.isShown && v is TextView && v.text.isNotBlank()) out += v.text.toString()
    if (v is ViewGroup) for (i in 0 until v.childCount) collectTexts(v.getChildAt(i), out)
}

/** The error that the form shows on the text field [idName]. */
fun AppDriver.fieldError(idName: String): String? = (view(idName) as TextView).error?.toString()

/** Selects the entry whose key is [key] in the spinner [idName], as the user picks it. */
fun AppDriver.select(idName: String, key: String): AppDriver {
    val spinner = view(idName) as Spinner
    val position = (0 until spinner.adapter.count).firstOrNull { spinner.adapter.getItem(it).toString() == key }
        ?: error("no entry '$key' in #$idName")
    spinner.setSelection(position)
    return settle(300)
}

/** Clicks [idName] and returns the intent the app started for another app (a browser, the dialer…). */
fun AppDriver.clickForIntent(idName: String): Intent {
    view(idName).performClick()
    // the app may start it from a posted callback: run the main looper (not settle, which drops other apps' intents)
    val until = System.currentTimeMillis() + 5000
    while (System.currentTimeMillis() < until) {
        (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(current).nextStartedActivity)?.let { return it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(5)
    }
    error("no activity started by #$idName")
}
