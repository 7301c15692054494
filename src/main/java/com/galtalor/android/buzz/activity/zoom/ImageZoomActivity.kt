/*
 * Shows one drawable full-screen under a back-button toolbar and lets the user pinch to scale it.
 * start puts the drawable id into the launching intent, and onGaltalorCreate builds the toolbar,
 * loads that drawable into the zoom view and creates the gesture detector. Touches reach the
 * detector through onTouchEvent, and ScaleListener updates the shared factor and applies it to the
 * view. Because the listener reads the companion fields, onGaltalorCreate must set them before any
 * touch arrives.
 */
package com.galtalor.android.buzz.activity.zoom

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.core.content.ContextCompat
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorActivity
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.widget.ImageZoomView
import com.lorvivik.protect.components.common.TintableImageView

class ImageZoomActivity : GaltalorActivity() {

    companion object {
        const val RESOURCE = "RESOURCE"

        // TODO : Correct GC
        private var scaleDetector: ScaleGestureDetector? = null
        private var mImageView: ImageZoomView? = null
        /**
         * Running zoom applied to both axes: it starts at 1, which means unscaled, and onScale
         * keeps it between 0.1 and 10.
         */
        var mScaleFactor = 1f

        /**
         * Takes any view so callers need only a view to launch the zoom screen; resource is a
         * drawable id read back in onGaltalorCreate.
         */
        fun start(view: View, resource: Int) {
            val intent = Intent(view.context, ImageZoomActivity::class.java)
            intent.putExtra(RESOURCE, resource)
            view.context.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_zoom_image
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_back)
        ToolbarHelper.endNewToolbar(this)

        findViewById<TintableImageView>(R.id.toolbar_back).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onBackPressedSafe()
                }
            }
        )

        mImageView = findViewById(R.id.imageView)
        mImageView?.setImageDrawable(ContextCompat.getDrawable(this, intent.getIntExtra(RESOURCE, 0)))
        scaleDetector = ScaleGestureDetector(this, ScaleListener())
    }

    /**
     * Configuration u ScaleDetection
     */
    private class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
            // Each gesture step multiplies the running scale. At 8 with a step of 1.5 the product
            // 12 is clamped to 10, and a product of 0.05 is raised to 0.1.
            mScaleFactor *= scaleGestureDetector.scaleFactor
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));

            mImageView?.scaleX = mScaleFactor
            mImageView?.scaleY = mScaleFactor

            return true
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        scaleDetector?.onTouchEvent(event)
        // Returns true whatever the detector does, so the activity keeps getting the rest of the
        // gesture's events.
        return true
    }
}
