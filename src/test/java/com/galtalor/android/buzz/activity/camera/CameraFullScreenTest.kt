/*
 * Rotates the open camera player to landscape and checks that the timeline, privacy button and
 * back button are hidden. It then checks that a tap on the video brings the toolbar back.
 */
package com.galtalor.android.buzz.activity.camera

import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The player turned sideways: the video fills the screen, a tap on it brings the toolbar. */
class CameraFullScreenTest : CameraAppTest() {

    @Test
    fun turnedSidewaysThePlayerFillsTheScreenAndATapShowsTheToolbar() {
        cameraSite()
        openPlayer().waitFor("the live stream") { app.shows("text_status") }
        RuntimeEnvironment.setQualifiers("+land")
        // setQualifiers only changes the resources; passing the new configuration to the top
        // activity of app.stack is what makes it lay out for landscape.
        app.stack.last().configurationChange(RuntimeEnvironment.getApplication().resources.configuration)
        app.settle(500)
        assertFalse(app.shows("timeline"))
        assertFalse(app.shows("container_privacy"))
        assertFalse(app.shows("toolbar_back"))
        val video = app.view("root")
        val down = SystemClock.uptimeMillis()
        // A tap is a DOWN and an UP at the same point, 50 ms apart, both carrying the same down
        // time.
        video.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
        video.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 50f, 50f, 0))
        // The toolbar appears asynchronously, so this polls until the privacy container shows.
        app.waitFor("the toolbar") { app.shows("container_privacy") }
    }
}
