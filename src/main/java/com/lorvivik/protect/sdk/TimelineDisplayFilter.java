/*
 * Stateless shared RxJava mapping step that removes, in place, every timeline event whose
 * shouldTimelineDisplayEvent is false, then returns the same list.
 */
package com.lorvivik.protect.sdk;

import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent;

import io.reactivex.functions.Function;

import java.util.Iterator;
import java.util.List;

public final class TimelineDisplayFilter implements Function {
    public static final TimelineDisplayFilter INSTANCE = new TimelineDisplayFilter();

    private TimelineDisplayFilter() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object o) {
        List<GaltalorTimelineEvent> list2 = (List<GaltalorTimelineEvent>) o;
        int i = TimelineEventsManager.INITIAL_INDEX;
        list2.size();
        // Iterator removal keeps the loop valid while deleting. An empty list passes through
        // untouched, and a list that cannot be modified throws on its first removal.
        Iterator<GaltalorTimelineEvent> it = list2.iterator();
        while (it.hasNext()) {
            if (!it.next().shouldTimelineDisplayEvent()) {
                it.remove();
            }
        }
        list2.size();
        return list2;
    }
}
