/*
 * Holds a device status message with a radio quality percentage, which reads -1 when the field is
 * absent. It also turns raw JSON into an UpdaterDeviceStatus through a Moshi adapter that the
 * caller supplies. The adapter works on the json argument, not on this object's fields.
 */
package com.lorvivik.protect.sdk.model.websocket;

import android.util.Log;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.UpdaterDeviceStatus;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;

import java.io.IOException;

import lombok.AccessLevel;
import lombok.Getter;

/**
 * This message contains the status of a device
 */

@Getter
public class WsMsgDeviceStatus extends WsMsg {

    public static final String KEY = "device.status";

    private static final String TAG = "WsMsgDeviceStatus";

    @Json(name = "radio_quality_percent")
    @Getter(AccessLevel.NONE)
    private int mRadioQualityPercent = -1;

    public int getRadioQualityPercent() {
        return mRadioQualityPercent;
    }

    // Methods
    // ---------------------------------------------

    public UpdaterDeviceStatus createStatusUpdater(@NonNull final String json, final JsonAdapter<UpdaterDeviceStatus> adapter) {
        // Stays null if parsing throws an IOException, so callers must check for a null result.
        // Only IOException is caught here; any other exception from the adapter reaches the
        // caller.
        UpdaterDeviceStatus updater = null;
        try {
            updater = adapter.fromJson(json);
        } catch (IOException e) {
            Log.e(TAG, "Failed to parse websocket device.status", e);
        }
        // Return updater
        return updater;
    }
}
