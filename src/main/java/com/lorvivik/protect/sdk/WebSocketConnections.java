package com.lorvivik.protect.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Binds the app's activities and services to the WebSocketService, which keeps the websocket open
 * while at least one of them is bound.
 */
public class WebSocketConnections {

    /**
     * The callbacks do nothing: the bind exists only to keep WebSocketService alive. One
     * connection object serves every bind made through this instance.
     */
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    public void bind(Context context) {
        // BIND_AUTO_CREATE creates the service at the first bind. A service that was only bound
        // ends after the last unbind, and its socket closes with it.
        context.bindService(new Intent(context, WebSocketService.class), connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Throws IllegalArgumentException when the context is not bound.
     */
    public void unbind(Context context) {
        // The context must be the one that called bind.
        context.unbindService(connection);
    }
}
