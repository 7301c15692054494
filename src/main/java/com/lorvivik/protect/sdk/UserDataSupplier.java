package com.lorvivik.protect.sdk;

import io.reactivex.functions.Function;

/**
 * Fetch the user data, ignoring the upstream value
 */
public final class UserDataSupplier implements Function {

    public final ApiRequestsUser requests;
    public UserDataSupplier(ApiRequestsUser requests){
        this.requests = requests;
    }
    /**
     * The upstream response is ignored; only triggers the user data request.
     */
    @Override
    public final Object apply(Object response) {
        return requests.userData();
    }
}
