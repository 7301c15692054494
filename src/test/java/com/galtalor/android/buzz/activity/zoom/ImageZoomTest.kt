package com.galtalor.android.buzz.activity.zoom

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.DashboardAppTest
import com.galtalor.android.buzz.activity.dashboard.home.NoDeviceFragment
import com.galtalor.android.buzz.common.widget.ImageZoomView
import com.galtalor.android.buzz.common.widget.ZoomImageView
import org.junit.Assert.assertTrue
import org.junit.Test

/** The zoom screen: a zoomable picture opens it on the same image, which a pinch enlarges. */
class ImageZoomTest : DashboardAppTest() {

    @Test
    fun aTappedPictureOpensZoomedAndAPinchEnlargesIt() {
        account()
        dashboard(NoDeviceFragment::class.java)
        // no screen of the app holds a ZoomImageView (its only way to this screen): the test puts one on the dashboard
        val picture = ZoomImageView(app.current).apply { setImageResource(R.drawable.big_alert) }
        // 200 × 200 px: painted() draws at the view's own size, so it needs a laid-out, non-zero
        // view.
        app.current.findViewById<ViewGroup>(R.id.content_frame)!!.addView(picture, 200, 200)
        app.settle(300)
        painted(picture) // the screen draws it: drawing gives it its click listener
        picture.performClick()
        app.waitForActivity(ImageZoomActivity::class.java).settle(300)

        val image = app.view("imageView") as ImageZoomView
        val before = painted(image)
        // A blank image would make the before and after comparison meaningless.
        assertTrue(before > 0)
        // The span goes from 180 to 540, three times as wide.
        pinch(image, fromSpan = 180f, toSpan = 540f)
        assertTrue("painted $before before the pinch, ${painted(image)} after", painted(image) > before)
    }

    /** The pixels the view paints. */
    private fun painted(v: View): Int {
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bitmap))
        val pixels = IntArray(v.width * v.height).also { bitmap.getPixels(it, 0, v.width, 0, 0, v.width, v.height) }
        // The bitmap starts fully transparent, so only pixels with non-zero alpha count as
        // painted. An enlarged image covers more of the view.
        return pixels.count { it ushr 24 != 0 }
    }

    /** Two fingers on a horizontal line through the view's centre move apart from [fromSpan] to [toSpan]. */
    private fun pinch(v: View, fromSpan: Float, toSpan: Float) {
        val cx = v.width / 2f
        val cy = v.height / 2f
        val down = SystemClock.uptimeMillis()
        fun event(action: Int, span: Float, pointers: Int = 2): MotionEvent {
            val props = Array(pointers) { i -> MotionEvent.PointerProperties().apply { id = i; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            // Pointer 0 is at cx − span/2 and pointer 1 at cx + span/2. For example, a span of 180
            // on a 200-wide view puts them at x 10 and x 190.
            val coords = Array(pointers) { i -> MotionEvent.PointerCoords().apply { x = cx + (if (i == 0) -span else span) / 2; y = cy; pressure = 1f; size = 1f } }
            // Every event shares the same downTime, so they form one gesture.
            return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, pointers, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        }
        // The first finger goes down alone; the second joins with pointer index 1 in the action's
        // index bits.
        v.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, fromSpan, 1))
        v.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), fromSpan))
        val steps = 6
        // Six moves widen the span by (540 − 180) / 6 = 60 each: 240, 300, … 540.
        for (i in 1..steps) v.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, fromSpan + (toSpan - fromSpan) * i / steps))
        v.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), toSpan))
        v.dispatchTouchEvent(event(MotionEvent.ACTION_UP, toSpan, 1))
        app.settle(100)
    }
}
