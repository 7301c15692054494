package com.lorvivik.protect.sdk;

import io.reactivex.functions.Function;

/**
 * Fetch the user data, ignoring the upstream value
 */
public final class UserDataFetcher implements Function {

    public final ApiRequestsUser requests;
    public UserDataFetcher(ApiRequestsUser requests){
        this.requests = requests;
    }
    /**
     * Ignores the upstream value and starts the user data request.
     */
    @Override
    public final Object apply(Object o) {
        return requests.userData();
    }
}
