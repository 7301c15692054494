package com.lorvivik.protect.sdk;

import android.text.TextUtils;

import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent;
import com.lorvivik.protect.sdk.model.GaltalorTimelineGenericEvent;
import com.lorvivik.protect.sdk.model.GaltalorTimelineSequence;
import com.lorvivik.protect.sdk.model.Nullable;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;

import io.reactivex.annotations.NonNull;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Lookup helpers for camera timeline events and sequences.
 * */
class TimelineEventsManager {

    /**
     * Starting index value exposed to callers.
     */
    public static final int INITIAL_INDEX = 0;


    /**
     * Get an event for a given ID.
     *
     * @param eventId ID of the event.
     * @return event or null if not found.
     */

    @Nullable
    static GaltalorTimelineEvent findCameraEvent(@NonNull LorvivikProtectDeviceVideo camera, @NonNull String eventId) {

        // Linear scan over the camera's cached events; the first match by ID is returned.
        Collection<GaltalorTimelineEvent> events = LorvivikProtect.getData().getCameraEvents(camera.getDeviceId());
        for (GaltalorTimelineEvent event : events) {
            if (TextUtils.equals(event.getId(), eventId)) return event;
        }
        return null;
    }


    /**
     * Returns the end time of the last list element, so the list is expected to be ordered by
     * time; null or empty gives 0.
     */
    static long lastEndTime(@Nullable List<? extends GaltalorTimelineGenericEvent> events) {
        if(events == null || events.size() < 1) return 0;
        return events.get(events.size() - 1).getEndTime();
    }

    /**
     * Get a sequence for a given ID.
     *
     * @param sequenceId ID of the sequence.
     * @return sequence or null if not found.
     */

    @Nullable
    static GaltalorTimelineSequence findCameraSequence(@NonNull LorvivikProtectDeviceVideo camera, @NonNull String sequenceId) {

        Collection<GaltalorTimelineSequence> sequences =  LorvivikProtect.getData().getCameraSequences(camera.getDeviceId());
        for (GaltalorTimelineSequence sequence : sequences) {
            if (TextUtils.equals(sequence.getId(), sequenceId)) return sequence;
        }
        return null;
    }

    /**
     * Find sequence at the given timestamp.
     *
     * @param timestamp the probe timestamp in ms
     * @return the sequence or null if none
     */
    @Nullable
    static GaltalorTimelineSequence findSequenceAt(@NonNull LorvivikProtectDeviceVideo camera, @NonNull long timestamp) {
        // Truncates: 1500 ms becomes 1 s.
        long timestampInSec = TimeUnit.SECONDS.convert(timestamp, TimeUnit.MILLISECONDS);
        Collection<GaltalorTimelineSequence> sequences = LorvivikProtect.getData().getCameraSequences(camera.getDeviceId());
        for (GaltalorTimelineSequence sequence : sequences) {
            // Inclusive bounds: a probe exactly on a start or end second matches the sequence. The
            // first sequence in collection order wins where ranges overlap.
            if (sequence.getStartTime() <= timestampInSec && sequence.getEndTime() >= timestampInSec) {
                return sequence;
            }
        }
        return null;
    }
}
