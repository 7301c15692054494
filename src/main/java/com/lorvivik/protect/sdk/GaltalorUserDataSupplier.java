package com.lorvivik.protect.sdk;

import io.reactivex.functions.Function;

/**
 * Ignores the upstream value and starts the Galtalor user data request.
 */
public final class GaltalorUserDataSupplier implements Function {

    public final ApiRequestsUserGaltalor requests;
    public GaltalorUserDataSupplier(ApiRequestsUserGaltalor requests){
        this.requests = requests;
    }
    @Override
    public final Object apply(Object o) {
        return requests.userData();
    }
}
