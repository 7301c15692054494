package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.widget.TextView
import com.galtalor.android.buzz.AppDriver
import com.galtalor.android.buzz.activity.dashboard.DashboardAppTest
import com.galtalor.android.buzz.activity.dashboard.home.SecurityOwnerFragment
import com.galtalor.android.buzz.activity.dashboard.tab
import com.galtalor.android.buzz.find

/** Base of the device tests: the owner's way from the app's start to the site's device list. */
abstract class DevicesAppTest : DashboardAppTest() {

    /** Signs in from the app's start, then opens the menu tab's "My devices". */
    fun myDevices(home: Class<out androidx.fragment.app.Fragment> = SecurityOwnerFragment::class.java): AppDriver =
        dashboard(home).tab("menu").clickRow("My devices").waitForFragment(MyInstallationFragment::class.java)

    /** Animations are off on the test phone, as usual for UI tests: the screens' endless Lottie animations don't play. */
    @org.junit.Before
    fun animationsOff() {
        // Runs before each test, so every test starts with the animator scale at 0.
        android.provider.Settings.Global.putFloat(org.robolectric.RuntimeEnvironment.getApplication().contentResolver,
            android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    /** The services that the app started (an install flow's) end while the SDK still runs, before the start's end of process. */
    @org.junit.After
    fun stopServicesFirst() = app.stopServices()

    /** From the device list, opens the settings of the device labelled [label]. */
    fun openDevice(label: String): AppDriver = app.scrollTo(label).clickRow(label)
}

/** The visible texts from [first] on, in screen order. */
fun AppDriver.textsFrom(first: String): List<String> = texts().let { it.drop(it.indexOf(first)) }

/** Taps the button of the dialog on top ("positive", "negative" or "neutral"). */
fun AppDriver.answerDialog(which: String = "positive"): AppDriver {
    // Only an AppCompat AlertDialog is answered. Any other dialog, or none, fails with the
    // screen's description.
    val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog
        ?: error("no dialog on ${describe()}")
    // The latest dialog stays known after it is dismissed, so a closed one is refused rather than
    // clicked.
    check(dialog.isShowing) { "the last dialog is gone on ${describe()}" }
    // Any value other than "positive" or "negative", misspelled ones included, presses the neutral
    // button.
    dialog.getButton(when (which) {
        "positive" -> android.content.DialogInterface.BUTTON_POSITIVE
        "negative" -> android.content.DialogInterface.BUTTON_NEGATIVE
        else -> android.content.DialogInterface.BUTTON_NEUTRAL
    }).performClick()
    // Gives the click's effects 300 ms before the next step.
    return settle(300)
}

/** The message of the dialog on top, if one shows. */
fun dialogMessage(): String? = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/** The view [idName] of the screen on top, shown or not. */
fun AppDriver.anyView(idName: String): android.view.View {
    // An unknown name yields id 0, which finds no view, so the lookup ends in the error below.
    val id = current.resources.getIdentifier(idName, "id", current.packageName)
    // Searches the whole window, so views that are not shown are found too.
    return current.window.decorView.findViewById(id) ?: error("no view #$idName on ${describe()}")
}

/** The user drags the seek bar [idName] to [progress] and lets go. */
fun AppDriver.slide(idName: String, progress: Int): AppDriver {
    val bar = view(idName) as android.widget.SeekBar
    // Without a listener only the progress changes, with no start or stop callbacks.
    val listener = org.robolectric.Shadows.shadowOf(bar).onSeekBarChangeListener
    listener?.onStartTrackingTouch(bar)
    // Set between start and stop, as in a drag, so code reacting on stop reads the new progress.
    bar.progress = progress
    listener?.onStopTrackingTouch(bar)
    return settle(300)
}

/** Clicks the clickable view inside the component [idName] (a kit cell whose button is a child). */
fun AppDriver.clickIn(idName: String): AppDriver {
    // The component itself may not hold the click listener, so the first shown, clickable view
    // within it is clicked.
    val v = find(view(idName)) { it.isShown && it.hasOnClickListeners() } ?: error("nothing clickable in #$idName on ${describe()}")
    v.performClick()
    return settle(300)
}
