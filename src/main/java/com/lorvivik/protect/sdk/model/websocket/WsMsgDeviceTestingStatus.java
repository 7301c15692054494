/*
 * Holds a device testing status message with a diagnosis object, which stays null when the field
 * is missing. It also converts raw JSON into an UpdaterDeviceTestingStatus using a Moshi adapter
 * passed in by the caller. Parsing reads only the json argument and leaves the diagnosis
 * untouched.
 */
package com.lorvivik.protect.sdk.model.websocket;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.GaltalorDiagnosis;
import com.lorvivik.protect.sdk.model.UpdaterDeviceTestingStatus;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;

import java.io.IOException;

import lombok.AccessLevel;
import lombok.Getter;

/**
 * This message contains the testing status of a device
 */

@Getter
public class WsMsgDeviceTestingStatus extends WsMsg {

    public static final String KEY = "site.device.testing.status";

    public static final String TAG = "WsMsgDeviceTestingStatus";

    /**
     * The lint check is suppressed because TAG is 24 characters, longer than the 23-character log
     * tag length that Android lint flags.
     */
    @SuppressLint("LongLogTag")
    public UpdaterDeviceTestingStatus createDeviceTestingStatusUpdater(@NonNull final String json, final JsonAdapter<UpdaterDeviceTestingStatus> adapter) {
        // After an IOException is logged, null is returned, so the caller must handle a missing
        // updater.
        UpdaterDeviceTestingStatus updater = null;
        try {
            updater = adapter.fromJson(json);
        } catch (IOException e) {
            Log.e(TAG, "Failed to parse websocket device.testing.status", e);
        }
        // Return updater
        return updater;
    }

    @Json(name = "diagnosis")
    @Getter(AccessLevel.NONE)
    private GaltalorDiagnosis mDiagnosis = null;

    /**
     * Getter
     */
    public GaltalorDiagnosis getDiagnosis() {
        return mDiagnosis;
    }

}
