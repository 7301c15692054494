/*
 * Removes, in place, timeline events that ended before the video's CVR span window, counted back
 * from now, and returns the same list.
 */
package com.lorvivik.protect.sdk;

import com.lorvivik.protect.sdk.model.GaltalorTimelineGenericEvent;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;

import io.reactivex.functions.Function;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class TimelineCvrSpanFilter implements Function {
    public final LorvivikProtectDeviceVideo video;

    @Override // io.reactivex.functions.Function
    public final Object apply(Object o) {
        List<GaltalorTimelineGenericEvent> events = (List<GaltalorTimelineGenericEvent>) o;
        events.size();
        // Oldest end time, in seconds, still inside the CVR timeline span
        long oldestEndTime = TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS) - TimeUnit.SECONDS.convert(video.getCvrTimelineSpan(), TimeUnit.DAYS);
        // Example: with a 7-day span and now at 1,000,000 s, the cutoff is 1,000,000 − 604,800 =
        // 395,200. An event ending at 395,199 is removed and one ending at 395,200 stays, so end
        // times must be in epoch seconds.
        Iterator<GaltalorTimelineGenericEvent> it = events.iterator();
        while (it.hasNext()) {
            if (it.next().getEndTime() < oldestEndTime) {
                // Removing through the iterator keeps the traversal valid. A list that cannot be
                // modified throws UnsupportedOperationException here.
                it.remove();
            }
        }
        events.size();
        return events;
    }

    public TimelineCvrSpanFilter(LorvivikProtectDeviceVideo lorvivikProtectDeviceVideo) {
        this.video = lorvivikProtectDeviceVideo;
    }
}
