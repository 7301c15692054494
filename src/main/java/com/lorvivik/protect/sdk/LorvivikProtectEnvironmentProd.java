/*
 * Production environment, used by register when no environment is passed. Its endpoints are fixed
 * strings with no environment marker.
 */
package com.lorvivik.protect.sdk;

public class LorvivikProtectEnvironmentProd extends LorvivikProtectEnvironment {
    public String getApiUrl() {
        return "https://api.vendor.example";
    }

    public String getInfoUrl() {
        return "https://status-api.vendor.example";
    }

    public String getRedirectUrlSso() {
        return "https://api.vendor.example";
    }

    public String getSSoScope() {
        return "api.full";
    }

    public String getSsoUrl() {
        return "https://sso.vendor.example/oauth";
    }

    /**
     * Returns an empty prefix, where the dev and pre-production environments return dev and
     * preprod.
     */
    public String getTokenStorePrefix() {
        return "";
    }

    public String getVideoServerURL() {
        return "https://video.vendor.example";
    }

    public String getWebsocketUrl() {
        return "wss://websocket.vendor.example/events/websocket";
    }
}
