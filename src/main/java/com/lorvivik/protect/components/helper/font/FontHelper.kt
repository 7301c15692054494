package com.lorvivik.protect.components.helper.font

import androidx.annotation.FontRes
import com.lorvivik.protect.components.R

class FontHelper: AbstractFontHelper() {

    @FontRes
    override fun getFontFromName(name: FontName): Int {
        // The when has to cover every FontName, so adding an enum value won't compile until a
        // resource is mapped here.
        return when (name) {
            FontName.FONT_REGULAR -> R.font.notosans_regular
            FontName.FONT_BOLD -> R.font.notosans_bold
            // No dedicated medium font; the regular one is used instead
            FontName.FONT_MEDIUM -> R.font.notosans_regular
        }
    }
}
