/*
 * Singleton RxJava function that returns its input unchanged after casting it to List. A non-List
 * throws ClassCastException.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListPassThroughFunction implements Function {
    public static final ListPassThroughFunction INSTANCE = new ListPassThroughFunction();

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        return list;
    }

    private ListPassThroughFunction() {
    }
}
