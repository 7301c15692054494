package com.lorvivik.protect.components.helper.font

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import java.util.Hashtable

abstract class AbstractFontHelper {
    enum class FontName {
        FONT_REGULAR,
        FONT_BOLD,
        FONT_MEDIUM
    }

    /**
     * Keyed per font name, so each typeface is loaded at most once per helper instance while loads
     * succeed.
     */
    private val typefaceCache: Hashtable<FontName, Typeface?> = Hashtable()
    @FontRes
    abstract fun getFontFromName(name: FontName): Int

    fun getFont(context: Context, name: FontName): Typeface? {
        // A null result from ResourcesCompat.getFont is not cached, so the null check sends the
        // next call back to the resource lookup, and only loaded typefaces are reused.
        var typeFace = typefaceCache[name]
        if (typeFace == null) {
            typeFace = ResourcesCompat.getFont(context, getFontFromName(name))
            if (typeFace != null) typefaceCache[name] = typeFace
        }

        return typeFace
    }
}
