/*
 * Global holder that forwards formatter errors to the registered hub; with none set, errors are
 * dropped and null is returned.
 */
package com.lorvivik.protect.components.hub

import com.lorvivik.protect.components.helper.formatter.FormatterException

object AnalyticsProvider {

    var analyticsHubInstance: AnalyticsHubInterface? = null

    @JvmStatic
    fun formatterError(error: FormatterException): Unit? {
        return analyticsHubInstance?.onFormatterError(error)
    }
}
