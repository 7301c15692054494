/*
 * Play services result callback that logs any unsuccessful status under the helper's tag, treating
 * the result as a Status; successful results are ignored.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

class RestoreGeofencesResultCallback implements ResultCallback {


    @Override
    public void onResult(@NonNull Result result) {
        Status status = (Status) result;
        if (!status.isSuccess()) {
            Log.e(GeofencingHelper.TAG, "error while restoring geofences " + status.toString());
        }
    }
}
