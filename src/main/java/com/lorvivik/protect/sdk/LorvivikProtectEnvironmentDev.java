/*
 * Development environment whose URLs follow the pattern dev<number>-...vendor.example. All URL
 * fields and envNumber are static, so each constructor call with a positive number rewrites them
 * for every instance. Later instances built with no argument, or with a number of 0 or less,
 * report the last values set.
 */
package com.lorvivik.protect.sdk;

public class LorvivikProtectEnvironmentDev extends LorvivikProtectEnvironment {

    private static String apiUrl = "https://dev5-api.vendor.example";

    private static String infoUrl = "https://dev5-status-api.vendor.example";

    private static String ssoUrl = "https://dev5-sso.vendor.example/oauth";
    private static String redirectUrlSso = "https://dev5-api.vendor.example";
    private static String websocketUrl = "ws://dev5-api.vendor.example:8001/events/websocket";
    private static String videoServerUrl = "https://dev5-video.vendor.example";
    /**
     * Starts at 5 to match the default dev5 URLs above, and changes only together with them.
     */
    private static int envNumber = 5;


    /**
     * define the dev environment
     * @param number > 0
     */
    public LorvivikProtectEnvironmentDev(int number) {
        this(number, false);
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public int getEnvNumber() {
        return envNumber;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public String getRedirectUrlSso() {
        return redirectUrlSso;
    }

    public String getSSoScope() {
        return "api.full";
    }

    public String getSsoUrl() {
        return ssoUrl;
    }

    public String getTokenStorePrefix() {
        return "dev";
    }

    public String getVideoServerURL() {
        return videoServerUrl;
    }

    public String getWebsocketUrl() {
        return websocketUrl;
    }

    public LorvivikProtectEnvironmentDev(int number, boolean isLocal) {

        // numbers of 0 or below keep the current urls
        if(number > 0)  {
            apiUrl = isLocal ? "http://localhost:8080" : "https://dev" + number + "-api.vendor.example" ;
            infoUrl = "https://dev" + number + "-status-api.vendor.example";
            ssoUrl = "https://dev" + number + "-sso.vendor.example/oauth";
            redirectUrlSso = "https://dev" + number + "-api.vendor.example";
            websocketUrl = "ws://dev" + number + "-api.vendor.example:8001/events/websocket";
            videoServerUrl = "https://dev" + number + "-video.vendor.example";
            envNumber = number;
        }

    }

    /**
     * Keeps the current static URLs: dev5 unless an earlier constructor changed them.
     */
    public LorvivikProtectEnvironmentDev() {
    }
}
