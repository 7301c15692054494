/*
 * Runnable that makes the bound WebSocketService check its connection each time it runs.
 */
package com.lorvivik.protect.sdk;

public final class WebSocketTaskRunnable implements Runnable{

    public final WebSocketService service;
    public WebSocketTaskRunnable(WebSocketService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        service.checkConnection();
    }
}
