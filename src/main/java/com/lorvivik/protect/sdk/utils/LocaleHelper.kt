/*
 * Returns the default locale as language_country, e.g. "fr_FR"; with no country it gives "fr_".
 */
package com.lorvivik.protect.sdk.utils

import java.util.Locale

object LocaleHelper {
    fun getDefaultLocaleAPICode() : String{
        val def = Locale.getDefault()
        return def.language + "_" + def.country
    }
}
