/*
 * Supplies one shared result callback for Location Services calls. onResult only casts the result
 * to Status and keeps nothing, so the callback has no effect beyond that cast.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

/**
 * A result callback that ignores the received status.
 */
public final class NoOpResultCallback implements ResultCallback {

    public static final NoOpResultCallback instance = new NoOpResultCallback();

    private NoOpResultCallback() {
    }

    @Override
    public final void onResult(Result result) {
        Status status = (Status) result;
    }

}
