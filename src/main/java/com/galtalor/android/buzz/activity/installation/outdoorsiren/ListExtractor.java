/*
 * Singleton Rx function that casts its input to a List so flatMapIterable can emit each element;
 * input that is not a List throws ClassCastException.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListExtractor implements Function {

    public static final ListExtractor INSTANCE = new ListExtractor();

    private ListExtractor() {
    }

    @Override
    public final Object apply(Object obj) {
        return (List) obj;
    }
}
