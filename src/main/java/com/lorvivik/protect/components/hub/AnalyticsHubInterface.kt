/*
 * Callback through which formatter errors reach an analytics receiver.
 */
package com.lorvivik.protect.components.hub

import com.lorvivik.protect.components.helper.formatter.FormatterException

interface AnalyticsHubInterface {
    fun onFormatterError(error: FormatterException)
}
