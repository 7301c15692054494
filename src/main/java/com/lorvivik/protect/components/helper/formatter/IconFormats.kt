/*
 * Sealed set of icon sources: an optional URL with an optional name placeholder, a bitmap, a
 * nullable drawable id, or a name placeholder alone. The URL and placeholder cases default to the
 * slate_grey_light background and white text color resources.
 */
package com.lorvivik.protect.components.helper.formatter

import android.graphics.Bitmap
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.lorvivik.protect.components.R

sealed class IconFormats {
    class ImageUrl(val url: String?, val namePlaceHolder: String? = null, @ColorRes val backgroundColor: Int = R.color.slate_grey_light, @ColorRes val textColor: Int = R.color.white) : IconFormats()
    class ImageBitmap(val imageBitmap: Bitmap): IconFormats()
    class DrawableSimple(@DrawableRes val drawable: Int?): IconFormats()
    class StringPlaceholder(val namePlaceHolder: String, @ColorRes val backgroundColor: Int = R.color.slate_grey_light, @ColorRes val textColor: Int = R.color.white) : IconFormats()
}
