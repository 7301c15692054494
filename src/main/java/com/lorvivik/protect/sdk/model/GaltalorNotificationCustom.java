/*
 * Models the custom part of a notification: site id, url, global event id and attached media.
 * GaltalorNotification calls the package-private fromJson to build it from the raw JSON string
 * found in the message data.
 */
package com.lorvivik.protect.sdk.model;

import androidx.annotation.Nullable;

import com.lorvivik.protect.sdk.LorvivikProtect;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A representation of the custom part of a notification
 *
 * @see GaltalorNotification#getCustom()
 */

public class GaltalorNotificationCustom {
    private String siteId = "";
    private String url = "";
    private String globalEventId = "";
    private List<GaltalorNotificationMedia> media = new ArrayList<>();

    public GaltalorNotificationCustom() {
    }

    /**
     * Translate raw json into value (can be invalid)
     */
    @Nullable
    static GaltalorNotificationCustom fromJson(@Nullable String json) {
        // A null input and an IOException from parsing both yield null, so callers must handle a
        // missing result; an adapter is obtained from the shared MOSHI instance on each call.
        try {
            return json == null ? null : LorvivikProtect.MOSHI.adapter(GaltalorNotificationCustom.class).fromJson(json);
        } catch (IOException e) {
            return null;
        }
    }

    public String getGlobalEventId() {
        return globalEventId;
    }

    public List<GaltalorNotificationMedia> getMedia() {
        return media;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // The media list is left out of this output.
        final StringBuilder sb = new StringBuilder("GaltalorNotificationCustom{");
        sb.append("siteId='").append(siteId).append('\'');
        sb.append(", url='").append(url).append('\'');
        sb.append(", globalEventId='").append(globalEventId).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
