/*
 * Registers a single object as the components library's analytics hub and forwards formatter
 * errors to Crashlytics. Registration runs in init, so it happens only once something first
 * references the object.
 */
package com.galtalor.android.buzz.common.analytics

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvivik.protect.components.helper.formatter.FormatterException
import com.lorvivik.protect.components.hub.AnalyticsHubInterface
import com.lorvivik.protect.components.hub.AnalyticsProvider
import java.lang.ref.WeakReference

object LorvivikProtectComponentsAnalyticsHub : AnalyticsHubInterface {

    init {
        AnalyticsProvider.analyticsHubInstance = this
    }

    /**
     * Records the wrapped exception, not the FormatterException itself.
     */
    override fun onFormatterError(error: FormatterException) {
        FirebaseCrashlytics
                .getInstance()
                .recordException(error.exception)
    }

    private var contextRef: WeakReference<Context?>? = null
    /**
     * Refers to the object itself, so getInstance returns the singleton.
     */
    private val cachedInstance = LorvivikProtectComponentsAnalyticsHub

    internal fun init(context: Context?) {
        this.contextRef = WeakReference(context)
    }

    fun getInstance() = cachedInstance
}
