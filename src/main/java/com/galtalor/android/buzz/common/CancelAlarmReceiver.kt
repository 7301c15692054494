package com.galtalor.android.buzz.common

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.galtalor.android.buzz.common.helper.notification.NotificationHelper
import com.lorvivik.protect.sdk.LorvivikProtect
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException

/**
 * "Cancel alarm" action of a snapshot notification: dismisses the notification and sends the stop
 * request to the URL the push carried; a failure posts the cancel-alarm error notification.
 */
class CancelAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(intent.getIntExtra(NotificationHelper.NOTIFICATION_ID, 0))

        val url = intent.getStringExtra(NotificationHelper.CANCEL_ALARM_URL)
        if (url.isNullOrEmpty()) {
            NotificationHelper.newCancelAlarmErrorNotification(context)
            return
        }
        val appContext = context.applicationContext
        val pendingResult = goAsync()
        val request = Request.Builder()
            .url(LorvivikProtect.getUrlWithAccessToken(url))
            .put(RequestBody.create(null, ByteArray(0)))
            .build()
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.e(TAG, "Cancel alarm failed", e)
                NotificationHelper.newCancelAlarmErrorNotification(appContext)
                pendingResult.finish()
            }

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    NotificationHelper.newCancelAlarmErrorNotification(appContext)
                }
                response.close()
                pendingResult.finish()
            }
        })
    }

    companion object {
        const val TAG = "CancelAlarmReceiver"
    }
}
