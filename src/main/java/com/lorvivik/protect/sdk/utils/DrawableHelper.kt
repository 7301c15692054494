/*
 * Converts a possibly null drawable to a Bitmap: a BitmapDrawable holding a bitmap returns that
 * same instance, any other drawable is painted onto a new ARGB_8888 bitmap, and null yields null.
 * Because the extension is declared inside the object, callers reach it within the object's scope,
 * e.g. with(DrawableHelper) { d.getBitmapFromDrawable() }.
 */
package com.lorvivik.protect.sdk.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object DrawableHelper {

    fun Drawable?.getBitmapFromDrawable(): Bitmap? {
        return when {
            this is BitmapDrawable && this.bitmap != null -> {
                this.bitmap
            }
            else -> {
                val bitmap: Bitmap? = if (this != null) {
                    // Drawables with no size, such as a ColorDrawable (intrinsic size -1), get a
                    // 1x1 bitmap.
                    if (this.intrinsicWidth > 0 && this.intrinsicHeight > 0) {
                        Bitmap.createBitmap(
                            this.intrinsicWidth,
                            this.intrinsicHeight,
                            Bitmap.Config.ARGB_8888
                        )
                    } else {
                        Bitmap.createBitmap(
                            1, 1, Bitmap.Config.ARGB_8888
                        ) // Single color bitmap will be created of 1x1 pixel
                    }
                } else null

                bitmap?.let {
                    val canvas = Canvas(it)
                    this?.setBounds(0, 0, canvas.width, canvas.height)
                    this?.draw(canvas)
                }

                bitmap
            }
        }
    }
}
