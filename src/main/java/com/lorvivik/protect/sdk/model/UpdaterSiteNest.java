/*
 * Gathers pending changes to a GaltalorNestInfo: each chainable setter stores one value under the
 * snake_case field the reflection base class matches, and fields never set stay null.
 */
package com.lorvivik.protect.sdk.model;

import com.lorvivik.protect.sdk.UpdaterWithJavaReflection;

/**
 * Field names use snake_case on purpose; they must keep matching the GaltalorNestInfo field names
 * used by the reflection-based write.
 */
public class UpdaterSiteNest extends UpdaterWithJavaReflection<GaltalorNestInfo> {
    private String status = null;
    private String nest_structure_id = null;
    /**
     * Boxed Boolean lets these flags stay null, which is distinct from an explicit false.
     */
    private Boolean allow_away = null;
    private Boolean allow_home = null;
    private Boolean enable_siren_notification = null;
    private Boolean report_into_stream = null;

	public UpdaterSiteNest() {
		// The class literal tells the base class which type these fields map onto.
		super(GaltalorNestInfo.class);
	}

    public UpdaterSiteNest setStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * Setters take camelCase names but store into the snake_case fields.
     */
    public UpdaterSiteNest setNestStructureId(String nestStructureId) {
        this.nest_structure_id = nestStructureId;
        return this;
    }

    public UpdaterSiteNest setAllowAway(Boolean allowAway) {
        this.allow_away = allowAway;
        return this;
    }

    public UpdaterSiteNest setAllowHome(Boolean allowHome) {
        this.allow_home = allowHome;
        return this;
    }

    public UpdaterSiteNest setEnableSirenNotification(Boolean enableSirenNotification) {
        this.enable_siren_notification = enableSirenNotification;
        return this;
    }

    public UpdaterSiteNest setReportIntoStream(Boolean reportIntoStream) {
        this.report_into_stream = reportIntoStream;
        return this;
    }
}
