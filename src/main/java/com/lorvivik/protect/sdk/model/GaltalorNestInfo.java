/*
 * Read-only link settings of a site: a status string, a structure id and four permission flags,
 * all defaulting to empty or false.
 */
package com.lorvivik.protect.sdk.model;

/**
 * The entity holding Nest info data of a site
 */

public class GaltalorNestInfo {
    /**
     * Known values that getStatus can be compared against; the field itself starts empty, which
     * matches none of them, so callers must allow for an unmatched status.
     */
    public static final String STATUS_LINKED = "linked";
    public static final String STATUS_LINKABLE = "linkable";
    public static final String STATUS_INCOMPLETE = "incomplete";

    private String status = "";
    private String nest_structure_id = "";
    private boolean allow_away = false;
    private boolean allow_home = false;
    private boolean enable_siren_notification = false;
    private boolean report_into_stream = false;

    public GaltalorNestInfo() {
    }

    public String getNestStructureId() {
        return nest_structure_id;
    }

    public String getStatus() {
        return status;
    }

    public boolean isAllowAway() {
        return allow_away;
    }

    public boolean isAllowHome() {
        return allow_home;
    }

    public boolean isEnableSirenNotification() {
        return enable_siren_notification;
    }

    public boolean isReportIntoStream() {
        return report_into_stream;
    }
}
