package com.galtalor.android.buzz.activity.dashboard.myaccount

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galtalor.android.buzz.AppDriver
import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.dialog
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.DashboardActivityViewModel
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuItem
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/*
 * Helpers of the account, users, site and help tests: the way in through the dashboard's menu, rows, dialogs, and
 * what other apps (the gallery, the dialer) are asked and answer.
 */

/** Signs in from the app's start and opens the menu tab of the dashboard's bottom bar. */
fun AppTest.openMenu(email: String = AppTest.EMAIL, password: String = AppTest.PASSWORD): AppDriver {
    signIn(email, password).waitForActivity(DashboardActivity::class.java)
    // The menu tab is reached through the bottom bar's item; "My account" marks it as loaded.
    return app.click("fakeNavItem_menu").waitForText("My account")
}

/** Opens an entry of the dashboard's menu, as the user taps its row (scrolling the list down to it). */
fun AppTest.openMenuEntry(title: String, email: String = AppTest.EMAIL, password: String = AppTest.PASSWORD): AppDriver {
    openMenu(email, password)
    // Entries below the first screen are not laid out, so the list is scrolled to its last item to
    // bring them in.
    if (!app.texts().contains(title)) {
        val list = app.view("menuRecyclerView") as RecyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        app.settle(300)
    }
    return app.waitForText(title).clickRow(title)
}

/**
 * Selects a menu entry through the dashboard's menu event, as its row does: for the entries that this build's
 * branding (Toon) leaves out of the menu list (My installer, the AXA entries).
 */
fun AppDriver.selectMenuItem(item: MenuItem): AppDriver {
    // The event goes straight to the activity's view model instead of through the list. current
    // must be the dashboard, or the cast throws.
    ViewModelProvider(current as DashboardActivity).get(DashboardActivityViewModel::class.java).menuSelectedEvent.onNext(item)
    return settle(300)
}

/** The fragment in the content frame of the activity on top. */
fun AppDriver.fragment(): Fragment? =
    (current as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.content_frame)

/** The account tests' name for [AppDriver.clickRow]. */
fun AppDriver.row(text: String): AppDriver = clickRow(text)

/** Waits until a row (a visible text that is no edit field) shows [text]. */
fun AppDriver.waitForRow(text: String): AppDriver = waitFor("a row '$text'") { showsText(text) }

/** Clicks the button or list item [text] of the dialog on screen. */
fun AppDriver.dialogClick(text: String): AppDriver {
    // Fails with a description of the screen when no dialog is shown, rather than clicking a
    // matching text elsewhere.
    dialog() ?: error("no dialog on ${describe()}")
    return clickText(text)
}

/** A picture file the gallery would hand out: a solid 300x200 JPEG. */
fun galleryPicture(): Uri {
    // Every call uses the same file name, so each call overwrites the previous picture.
    val file = File(RuntimeEnvironment.getApplication().cacheDir, "gallery.jpg")
    val bmp = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)
    bmp.eraseColor(0xff3366aa.toInt())
    file.outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    return Uri.fromFile(file)
}

/** Picks [picture] in the gallery for the photo chooser that the screen opened. */
fun AppDriver.pickFromGallery(picture: Uri): AppDriver {
    dialogClick(current.getString(R.string.btnChoosePhotoFromLibrary))
    // Only an ACTION_PICK intent is answered, with RESULT_OK and the picture as its data.
    return answer(Activity.RESULT_OK, Intent().setData(picture)) { it.action == Intent.ACTION_PICK }
}

/** The error that the form shows on the text field [idName]. */
fun AppDriver.fieldError(idName: String): String? = (view(idName) as TextView).error?.toString()

/** Selects the entry whose key is [key] in the spinner [idName], as the user picks it. */
fun AppDriver.select(idName: String, key: String): AppDriver {
    val spinner = view(idName) as Spinner
    // Entries are matched on toString, so the adapter's items must print as their keys.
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
        // Each round moves the looper's clock 16 ms and sleeps 5 ms of real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(5)
    }
    error("no activity started by #$idName")
}
