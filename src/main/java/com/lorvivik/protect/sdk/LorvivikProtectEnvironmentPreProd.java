/*
 * Pre-production environment whose endpoints are fixed strings carrying a preprod marker. It uses
 * the same api.full SSO scope as the other environments and a secure wss websocket rather than the
 * dev environment's plain ws on port 8001.
 */
package com.lorvivik.protect.sdk;

public class LorvivikProtectEnvironmentPreProd extends LorvivikProtectEnvironment {
    public String getApiUrl() {
        return "https://api-preprod.vendor.example";
    }

    public String getInfoUrl() {
        return "https://status-api-preprod.vendor.example";
    }

    public String getRedirectUrlSso() {
        return "https://api-preprod.vendor.example";
    }

    public String getSSoScope() {
        return "api.full";
    }

    public String getSsoUrl() {
        return "https://sso-preprod.vendor.example/oauth";
    }

    public String getTokenStorePrefix() {
        return "preprod";
    }

    public String getVideoServerURL() {
        return "https://video-preprod.vendor.example";
    }

    public String getWebsocketUrl() {
        return "wss://websocket-preprod.vendor.example/events/websocket";
    }
}
