/*
 * Merges a new batch of timeline events into a captured list of existing ones and returns a fresh
 * list. When an existing event shares an id with a batch event, the batch copy replaces it after
 * taking the later of the two end times. Unmatched existing events come first, followed by the
 * whole batch.
 */
package com.lorvivik.protect.sdk;

import com.lorvivik.protect.sdk.model.GaltalorTimelineGenericEvent;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class TimelineEventMerger implements Function {
    public final List existingEvents;

    @Override // io.reactivex.functions.Function
    public final Object apply(Object o) {
        List<GaltalorTimelineGenericEvent> newEvents = (List<GaltalorTimelineGenericEvent>) o;
        existingEvents.size();
        // Working on a copy leaves the captured list intact; only the copy loses matched entries.
        ArrayList<GaltalorTimelineGenericEvent> arrayList = new ArrayList<GaltalorTimelineGenericEvent>(existingEvents);
        for (GaltalorTimelineGenericEvent galtalorTimelineGenericEvent : newEvents) {
            for (GaltalorTimelineGenericEvent galtalorTimelineGenericEvent2 : arrayList) {
                if (galtalorTimelineGenericEvent2.getId().equals(galtalorTimelineGenericEvent.getId())) {
                    // Keep the later end time of an event found in both lists
                    if (galtalorTimelineGenericEvent.getEndTime() < galtalorTimelineGenericEvent2.getEndTime()) {
                        // Example: a new event ending at 100 and an existing one ending at 150
                        // give the new event 150. The cast to int truncates an end time outside
                        // int range.
                        galtalorTimelineGenericEvent.setEndTime((int) galtalorTimelineGenericEvent2.getEndTime());
                    }
                    arrayList.remove(galtalorTimelineGenericEvent2);
                    // Breaking at the first id match drops only one existing duplicate for each
                    // new event, and avoids ConcurrentModificationException from continuing the
                    // for-each after a removal.
                    break;
                }
            }
        }
        newEvents.size();
        arrayList.addAll(newEvents);
        return arrayList;
    }

    public TimelineEventMerger(List list) {
        this.existingEvents = list;
    }
}
