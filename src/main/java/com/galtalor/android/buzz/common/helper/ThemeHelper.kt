package com.galtalor.android.buzz.common.helper

import android.app.Activity
import android.content.res.Configuration

/**
 * Check if theme is "dark" on an activity
 */
fun Activity.isDarkTheme() : Boolean {
    // Masking keeps just the night bits of uiMode, so the other UI mode flags cannot affect the
    // result.
    return when (this.resources.configuration.uiMode and
            Configuration.UI_MODE_NIGHT_MASK) {
        // Both UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED count as light.
        Configuration.UI_MODE_NIGHT_YES -> true
        // Night mode is not active, we're using the light theme
        else -> false
    }
}
