/*
 * Keeps two pieces of notification state. The id of the last received global event is stored in
 * the "android_video_ready" SharedPreferences. A JSON list of notifications is stored in the app
 * file "notifs.json", written through a Moshi list adapter. removeAllNotification empties that
 * list by overwriting the file with an empty JSON array.
 */
package com.lorvivik.protect.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.GaltalorNotification;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okio.BufferedSink;
import okio.Okio;

public class FileCacheNotification {

    /**
     * The parameterized type lets Moshi build an adapter for List<GaltalorNotification> despite
     * generic erasure.
     */
    private static final Type notificationListType = Types.newParameterizedType(List.class, GaltalorNotification.class);
    private static final JsonAdapter<List<GaltalorNotification>> notificationListAdapter = LorvivikProtect.MOSHI.adapter(notificationListType);

    @NonNull
    public static String getLastGlobalEventId() {
        final String BRAND = LorvivikProtect.SP_BRAND;
        return LorvivikProtectAbstract.getAppContext().getSharedPreferences("android_video_ready", Context.MODE_PRIVATE).getString("android_last_event_received", "");
    }

    public static void removeAllNotification() {
        try {
            final String BRAND = LorvivikProtect.SP_BRAND;
            File file = LorvivikProtectAbstract.getAppContext().getFileStreamPath("notifs.json");
            // A failed create is only logged; the write below is still attempted.
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    GaltalorLog.logError("FileCacheNotification", "Error creating notifs.json");
                }
            }
            // Okio.sink opens the file for writing from the start, so "[]" replaces any earlier
            // contents.
            BufferedSink buffer = Okio.buffer(Okio.sink(file));
            notificationListAdapter.toJson(buffer, new ArrayList<GaltalorNotification>());
            buffer.close();
        } catch (IOException e) {
            GaltalorLog.logErrorWithCause("FileCacheNotification", "removeAllNotification", e);
        }
    }

    public static void storeLastGlobalEventId(String id) {
        final String BRAND = LorvivikProtect.SP_BRAND;
        LorvivikProtectAbstract.getAppContext().getSharedPreferences("android_video_ready", Context.MODE_PRIVATE).edit().putString("android_last_event_received", id).apply();
    }
}
