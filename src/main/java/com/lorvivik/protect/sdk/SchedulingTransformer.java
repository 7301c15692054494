package com.lorvivik.protect.sdk;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Unwraps the API response, runs it on the io scheduler and observes it on the main thread.
 */
public final class SchedulingTransformer implements SingleTransformer {

    /**
     * The transformer holds no state, so one shared instance serves every call.
     */
    public final static SchedulingTransformer instance = new SchedulingTransformer();

    private SchedulingTransformer(){}

    /**
     * The order matters: unwrap the response first, subscribe on the io scheduler, then deliver
     * results on the Android main thread.
     */
    @Override
    public final SingleSource apply(Single upstream) {
        // subscribeOn affects the whole chain wherever it is placed. observeOn only moves the
        // steps that follow it.
        return upstream
                .compose(new ApiRetrofitResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
