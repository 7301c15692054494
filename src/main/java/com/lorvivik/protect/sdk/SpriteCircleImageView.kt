package com.lorvivik.protect.sdk

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * A SpriteView allows to draw a sprite in a circle shape and in a delayed request
 */
class SpriteCircleImageView: AppCompatImageView {

    /**
     * The used sprite, it will be populated by the glide target
     */
    internal var originalBitmap: Bitmap? = null

    /**
     * The handler used to adapt the delay per records
     */
    internal var delayHandler: Handler? = null

    /**
     * Width of the whole sprite atlas, in bitmap pixels.
     */
    private var spriteWidth = 0f
    /**
     * Despite the name, this is the height of one 16:9 record; records are stacked vertically in
     * the atlas.
     */
    private var frameWidth = 0f
    /**
     * Left inset that centres a square crop of frameWidth pixels inside a record of full sprite
     * width.
     */
    private var frameOffset = 0f
    /**
     * Frames run from 0 to count - 1; the cropper wraps back to 0 after the last one.
     */
    internal var frameIndex = 0
    internal var count = 0

    //region *** Constructors ***
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {}
    //endregion

    //region *** Inner class ***
    /**
     * A custom view target to get the image as bitmap and set it as the sprite of the view
     */
    class SpriteViewTarget(view: SpriteCircleImageView) : CustomViewTarget<SpriteCircleImageView, Bitmap>(view) {
        override fun onLoadFailed(errorDrawable: Drawable?) {
            view.setImageDrawable(errorDrawable)
        }

        override fun onResourceCleared(placeholder: Drawable?) {
            view.setImageDrawable(placeholder)
        }

        override fun onResourceLoading(placeholder: Drawable?) {
            view.setImageDrawable(placeholder)
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            view.setSprite(resource)
        }
    }
    //endregion

    //region *** Rect ***
    private var srcRect = Rect()
    private var dstRect = Rect()

    /**
     * Update the sprite rectangle based on the current the frame width (also the frame height) and the width in the ressource
     */
    internal fun updateCropRect() {
        // Crops a frameWidth x frameWidth square out of record frameIndex. For example, with a
        // 1600 px wide sprite, frameWidth is 900 and the offset is 350, so frame 1 covers x
        // 350..1250 and y 900..1800.
        val x = frameOffset
        val y = frameWidth * frameIndex
        srcRect = Rect(x.toInt(), y.toInt(), (spriteWidth - x).toInt(), (frameWidth * (frameIndex + 1)).toInt())
    }

    //endregion

    //region *** Cropper ***
    /**
     * A runnable used to step through the sprite records, with a longer delay on the last record
     */
    private val cropper = object : Runnable {
        override fun run() {
            // Delay in milliseconds; it stays at 500 while no bitmap is set, so the runnable keeps
            // polling until the sprite arrives.
            var delay = 500 // the default delay between records of the atlas
            originalBitmap?.let {
                // The frame is advanced before the check, so the long pause comes after the last
                // frame is shown.
                frameIndex = if (frameIndex == count - 1) 0 else frameIndex + 1
                if (frameIndex == count - 1) {
                    // longer pause on the last record
                    delay = 2000
                }
                updateCropRect()
                invalidate()
            }
            // The runnable reposts itself until delayHandler is nulled on detach; any callback
            // that is already queued still runs once more.
            delayHandler?.postDelayed(this, delay.toLong())
        }
    }
    //endregion

    //region *** Paint ***

    private val paint: Paint = Paint()

    //endregion

    //region  *** Events ***
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The Handler is bound to the main looper and the cycle starts immediately on attach.
        delayHandler = Handler()
        cropper.run()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        delayHandler = null
    }

    override fun onDraw(canvas: Canvas) {
        originalBitmap?.let {
            // The view is cleared first so that the circle drawn with SRC becomes the only mask
            // the SRC_IN bitmap can paint into.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR)

            paint.xfermode = srcXfermode

            canvas.drawCircle(width.toFloat()/2f, height.toFloat()/2f, width.toFloat()/2f, paint)
            paint.xfermode = srcInXfermode
            canvas.drawBitmap(it, srcRect, dstRect, paint)
            // Fills the area outside the circle with the background colour; the background must be
            // a ColorDrawable, otherwise the cast throws.
            canvas.drawColor((background as ColorDrawable).color, PorterDuff.Mode.DST_OVER)
        } ?: super.onDraw(canvas)
    }

    //endregion

    //region  *** Helper ***

    companion object {
        private val srcXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        private val srcInXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }

    /**
     * Set the sprite
     */
    internal fun setSprite(bitmap: Bitmap) {
        // Frame geometry is derived from the bitmap size. For example, a 1600x2700 atlas gives
        // frameWidth 900 and a count of 3 frames.
        originalBitmap = bitmap
        originalBitmap?.let {
            spriteWidth = it.width.toFloat()
            // by ratio height = width / (16f / 9f)
            frameWidth = spriteWidth / (16f / 9f)
            // count the number of 16/9 squares
            count = (it.height / frameWidth).toInt()
            // The destination rectangle uses the view size at the moment the sprite is set, so a
            // later resize is not reflected in it.
            dstRect = Rect(0,0, width, height)
            frameOffset = (spriteWidth - frameWidth) / 2.0f
            frameIndex = 0
            paint.isAntiAlias = true
            paint.style = Paint.Style.FILL
            updateCropRect()
            invalidate()
        }
    }
    //endregion
}
