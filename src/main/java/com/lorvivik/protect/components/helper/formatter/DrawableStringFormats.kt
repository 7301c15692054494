/*
 * Sealed type whose one case pairs a string resource id with a drawable resource id.
 */
package com.lorvivik.protect.components.helper.formatter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class DrawableStringFormats {
    class StringResWithLeftDrawable(
        @StringRes val stringRes: Int,
        @DrawableRes val drawableRes: Int
    ) : DrawableStringFormats()
}
