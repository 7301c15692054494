/*
 * Stateless shared RxJava mapping step that sorts timeline events in place by DATE_ASC_COMPARATOR
 * and returns that same list.
 */
package com.lorvivik.protect.sdk;

import com.lorvivik.protect.sdk.model.GaltalorTimelineGenericEvent;

import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

public final class TimelineDateSorter implements Function {
    public static final TimelineDateSorter INSTANCE = new TimelineDateSorter();

    private TimelineDateSorter() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object o) {
        List<GaltalorTimelineGenericEvent> list2 = (List<GaltalorTimelineGenericEvent>) o;
        int i = TimelineEventsManager.INITIAL_INDEX;
        list2.size();
        // Collections.sort is stable, so events the comparator ranks equal keep their incoming
        // order. A list that cannot be modified makes the sort throw.
        Collections.sort(list2, GaltalorTimelineGenericEvent.DATE_ASC_COMPARATOR);
        return list2;
    }
}
