package com.lorvivik.protect.sdk.model;

/**
 * A representation of the media (camera, snapshot and video urls) attached to a notification.
 *
 * @see GaltalorNotificationCustom
 */

public class GaltalorNotificationMedia {

    /**
     * No defaults, so any field absent from the JSON stays null.
     */
    private String camera_id;
    private String camera_label;
    private String snapshot_url;
    private String timeline_event_id;
    private String video_url;

    public GaltalorNotificationMedia() {
    }

    public String getCameraId() {
        return camera_id;
    }

    public String getCameraLabel() {
        return camera_label;
    }

    public String getSnapshotUrl() {
        return snapshot_url;
    }

    public String getTimelineEventId() {
        return timeline_event_id;
    }

    public String getVideoUrl() {
        return video_url;
    }
}
