package com.lorvivik.protect.sdk;

import com.lorvivik.protect.sdk.model.GaltalorTimelineGenericEvent;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;

import io.reactivex.functions.Function;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Drops timeline events whose end time falls before the camera's CVR span, counted back in whole
 * days from now; removes them from the given list in place and returns that same list.
 */
public final class TimelineCvrSpanFilter implements Function {
    public final LorvivikProtectDeviceVideo video;

    @Override // io.reactivex.functions.Function
    public final Object apply(Object o) {
        List<GaltalorTimelineGenericEvent> list2 = (List<GaltalorTimelineGenericEvent>) o;
        list2.size();
        // Oldest end time, in seconds, still inside the CVR timeline span
        long convert = TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS) - TimeUnit.SECONDS.convert(video.getCvrTimelineSpan(), TimeUnit.DAYS);
        Iterator<GaltalorTimelineGenericEvent> it = list2.iterator();
        while (it.hasNext()) {
            if (it.next().getEndTime() < convert) {
                it.remove();
            }
        }
        list2.size();
        return list2;
    }

    public TimelineCvrSpanFilter(LorvivikProtectDeviceVideo lorvivikProtectDeviceVideo) {
        this.video = lorvivikProtectDeviceVideo;
    }
}
