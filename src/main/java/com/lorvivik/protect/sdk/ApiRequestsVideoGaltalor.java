/*
 * Adds two Galtalor human-detection calls to the video requests. One fetches detection snapshots
 * for a site's device; the other sends a GaltalorHumanDetectStatus keyed by user mail, site and
 * detection type. Both compose SchedulingTransformer and add no cache or websocket step.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.GaltalorHumanDetectSnapshot;
import com.lorvivik.protect.sdk.model.GaltalorHumanDetectStatus;

import io.reactivex.Single;

import java.util.List;

public class ApiRequestsVideoGaltalor extends ApiRequestsVideo {
    public Single<List<GaltalorHumanDetectSnapshot>> humanDetectSnapshots(@NonNull String siteId, @NonNull String deviceId) {
        return LorvivikProtect.getApi().endpoints.humanDetectSnapshots(siteId, deviceId)
                .compose(SchedulingTransformer.instance);
    }

    public Single<Object> sendHumanDetectStatus(@NonNull String userMail, @NonNull String siteId, @NonNull String detectionType, @NonNull GaltalorHumanDetectStatus galtalorHumanDetectStatus) {
        return LorvivikProtect.getApi().endpoints.sendHumanDetectStatus(userMail, siteId, detectionType, galtalorHumanDetectStatus)
                .compose(SchedulingTransformer.instance);
    }

}
