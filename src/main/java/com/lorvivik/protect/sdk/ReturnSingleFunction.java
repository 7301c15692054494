package com.lorvivik.protect.sdk;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Ignores the upstream value and continues with the given single.
 */
public final class ReturnSingleFunction implements Function {

    public final Single single;
    public ReturnSingleFunction(Single single){
        this.single = single;
    }
    /**
     * The upstream value is discarded, so the same single is returned on every call regardless of
     * input.
     */
    @Override
    public final Object apply(Object o) {
        return single;
    }
}
