/*
 * Base data of a partner service: a name and a status, plus the known service ids and status
 * values.
 */
package com.lorvivik.protect.sdk.model;

/**
 * The entity holding global service data from a site
 */
public class GaltalorService {
    public final static String STATE_ENABLED = "enabled";
    public final static String AXA_SERVICE_ID = "axa";
    public final static String SOTEL_SERVICE_ID = "sotel";
    public final static String STATE_WAITING = "waiting";
    public final static String STATE_ERROR = "error";
    private String name = "";
    private String status = "";

    public GaltalorService() {
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Enabled, waiting and error all count as running; any other status, including the empty
     * default, does not.
     */
    public boolean isRunning() {
        return status.equals(STATE_ENABLED) || status.equals(STATE_WAITING) || status.equals(STATE_ERROR);
    }
}
