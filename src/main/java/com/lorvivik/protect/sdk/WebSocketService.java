package com.lorvivik.protect.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the SDK's websocket while activities or services of the app are bound to it (see
 * WebSocketConnections). The connection is checked at once and then every few seconds: it is
 * opened again whenever it is closed and a user is signed in.
 */
public class WebSocketService extends Service {

    private static final long CHECK_INTERVAL_MS = 5000;

    /**
     * A plain Binder offers bound clients nothing to call; binding only keeps the service running.
     */
    private final IBinder binder = new Binder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final WebSocketTaskRunnable checkTask = new WebSocketTaskRunnable(this);
    private WebSocketClient client;

    @Override
    public void onCreate() {
        super.onCreate();
        client = new WebSocketClient();
        // Registered before the first check, so a token change can reach the client as soon as a
        // socket exists.
        EventBus.getDefault().register(client);
        // Posted rather than run, so the first check comes after onCreate returns.
        handler.post(checkTask);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Removed first, so no pending check reopens the socket after disconnect.
        handler.removeCallbacks(checkTask);
        EventBus.getDefault().unregister(client);
        client.disconnect();
        super.onDestroy();
    }

    public void checkConnection() {
        if (LorvivikProtect.isAppRegistered() && !LorvivikProtect.isTokenEmpty()) {
            client.connect();
        }
        // Rescheduled on every check, signed in or not. Only onDestroy ends the chain. connect
        // returns at once while a socket exists.
        handler.postDelayed(checkTask, CHECK_INTERVAL_MS);
    }
}
