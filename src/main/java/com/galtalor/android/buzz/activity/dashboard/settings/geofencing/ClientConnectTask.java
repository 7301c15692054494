package com.galtalor.android.buzz.activity.dashboard.settings.geofencing;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import io.reactivex.SingleEmitter;

import java.util.concurrent.TimeUnit;

/**
 * Blocks until the client connects or 30 seconds pass, then emits the client or an error.
 */
public final class ClientConnectTask implements Runnable {
    public final GoogleApiClient client;
    public final SingleEmitter emitter;

    /**
     * Runs on its own thread, because blockingConnect must not run on the main thread.
     */
    @Override
    public final void run() {
        GoogleApiClient client = this.client;
        SingleEmitter emitter = this.emitter;
        // A connection failure or timeout is emitted as an error, so only a connected client is
        // emitted.
        ConnectionResult result = client.blockingConnect(30, TimeUnit.SECONDS);
        if (result == null || !result.isSuccess()) {
            emitter.onError(new IllegalStateException("Client connection failed: " + result));
            return;
        }
        emitter.onSuccess(client);
    }

    public ClientConnectTask(GoogleApiClient client, SingleEmitter emitter) {
        this.client = client;
        this.emitter = emitter;
    }
}
