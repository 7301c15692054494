/*
 * At process start, this Application stores the application context for static access, starts the
 * launch trace, and registers the SDK with its client id and secret. It then sets the SDK's brand
 * and environment flag, initialises both analytics hubs and fetches remote configuration. On
 * Android 8 and later it also creates four notification channels: default, alarm, arm and disarm.
 * Each step runs once per process, on the main thread, before any activity is created.
 */
package com.galtalor.android.buzz

import android.annotation.SuppressLint
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.analytics.LorvivikProtectComponentsAnalyticsHub
import com.galtalor.android.buzz.common.feature.RemoteConfigHelper
import com.galtalor.android.buzz.common.performance.PerformanceManager
import com.lorvivik.protect.sdk.LorvivikProtect

class ApplicationBuzz : Application() {

    companion object {
        /**
         * The OAuth client id and secret that the SDK signs in with.
         */
        const val LOCAL_PLACEHOLDER_CLIENT_ID = "local-placeholder-client-id"
        const val LOCAL_PLACEHOLDER_CLIENT_SECRET = "local-placeholder-client-secret"

        /**
         * Holds the application context rather than an activity, so keeping it static ties it to
         * the process, not to a screen.
         */
        @SuppressLint("StaticFieldLeak")
        private lateinit var context: Context

        /**
         * Reading this before onCreate has set the field throws
         * UninitializedPropertyAccessException, because the field is lateinit.
         */
        @JvmStatic
        fun getContext(): Context = context
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first, so getContext already works while the SDK and analytics calls below run.
        context = applicationContext

        // The trace is nullable, and when it is absent the launch is simply not traced.
        PerformanceManager.overallLaunchingTrace?.start()

        // Registration comes before setBrand and setIsMultiEnv, which configure the SDK once it is
        // registered.
        LorvivikProtect.register(this, LOCAL_PLACEHOLDER_CLIENT_ID, LOCAL_PLACEHOLDER_CLIENT_SECRET, null, getString(R.string.app_name), ApplicationConfig.appName)
        LorvivikProtect.setBrand(ApplicationConfig.appName)
        LorvivikProtect.setIsMultiEnv(ApplicationConfig.isMultiEnv())

        AnalyticsHub.init(this)
        LorvivikProtectComponentsAnalyticsHub.init(this)
        RemoteConfigHelper.instance.fetch()

        // Notification channels exist only from API 26, so older versions skip this block.
        // Creating a channel that already exists only updates its name, so importance set here
        // does not change on an existing install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(NotificationChannel("default", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
            // Only the alarm channel uses high importance, so only its notifications can appear as
            // heads-up popups.
            notificationManager.createNotificationChannel(NotificationChannel("alarm", "alarm", NotificationManager.IMPORTANCE_HIGH))
            notificationManager.createNotificationChannel(NotificationChannel("arm", "arm", NotificationManager.IMPORTANCE_DEFAULT))
            notificationManager.createNotificationChannel(NotificationChannel("disarm", "disarm", NotificationManager.IMPORTANCE_DEFAULT))
        }
    }
}
