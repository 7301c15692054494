/*
 * Orders timeline events by ascending start time through the single shared INSTANCE, since the
 * constructor is private.
 */
package com.lorvivik.protect.sdk.model;

import java.util.Comparator;

/**
 * Raw Comparator: any element that is not a GaltalorTimelineGenericEvent makes compare throw
 * ClassCastException.
 */
public final class TimelineEventStartTimeComparator implements Comparator {
    public static final TimelineEventStartTimeComparator INSTANCE = new TimelineEventStartTimeComparator();

    @Override
    public final int compare(Object first, Object second) {
        GaltalorTimelineGenericEvent firstEvent = (GaltalorTimelineGenericEvent) first;
        GaltalorTimelineGenericEvent secondEvent = (GaltalorTimelineGenericEvent) second;
        int pirEventType = GaltalorTimelineGenericEvent.EVENT_TYPE_PIR;
        // Long.compare avoids the overflow that subtracting longs can cause; start times 100 and
        // 250 give a negative result, so the first event sorts ahead.
        return Long.compare(firstEvent.getStartTime(), secondEvent.getStartTime());
    }

    private TimelineEventStartTimeComparator() {
    }
}
