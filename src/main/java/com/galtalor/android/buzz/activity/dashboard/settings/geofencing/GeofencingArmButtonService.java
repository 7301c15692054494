/*
 * Handles the arm action of a geofencing notification on the service's worker thread. It cancels
 * the notification whose id arrives as a string extra, then sends an empty PUT to the URL extra
 * with the access token added. It posts the geolocation error notification when the URL is
 * missing, when the reply is not a success, or when the call fails.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.galtalor.android.buzz.common.helper.notification.NotificationHelper;
import com.lorvivik.protect.sdk.LorvivikProtect;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * "Arm" action of a geofencing activation notification: dismisses the notification and sends the
 * activation request to the URL the push carried; a failure posts the smart activation error.
 */
public class GeofencingArmButtonService extends IntentService {

    /**
     * Serves both as the worker thread name given to IntentService and as the log tag.
     */
    protected static final String TAG = "GeolocArmButtonS";

    public GeofencingArmButtonService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id comes as a decimal string; for example, "42" cancels notification
        // 42. A missing or non-numeric extra makes parseInt throw before any request is sent.
        notificationManager.cancel(Integer.parseInt(intent.getStringExtra("site_extra_id")));

        String url = intent.getStringExtra("url_extra_id");
        if (TextUtils.isEmpty(url)) {
            NotificationHelper.newGeolocErrorNotification(this);
            return;
        }
        Request request = new Request.Builder()
                .url(LorvivikProtect.getUrlWithAccessToken(url))
                .put(RequestBody.create(null, new byte[0]))
                .build();
        // execute blocks until the reply arrives, which onHandleIntent allows because it runs off
        // the main thread; try-with-resources closes the response.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                NotificationHelper.newGeolocErrorNotification(this);
            }
        } catch (IOException e) {
            Log.e(TAG, "Arm request failed " + e);
            NotificationHelper.newGeolocErrorNotification(this);
        }
    }
}
