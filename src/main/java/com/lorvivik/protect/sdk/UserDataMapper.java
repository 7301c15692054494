/*
 * RxJava mapping step that ignores its input and returns what the common user API's userData call
 * produces.
 */
package com.lorvivik.protect.sdk;

import io.reactivex.functions.Function;

public final class UserDataMapper implements Function {
    public final ApiRequestsUserCommon api;

    @Override // io.reactivex.functions.Function
    public final Object apply(Object o) {
        return this.api.userData();
    }

    public UserDataMapper(ApiRequestsUserCommon apiRequestsUserCommon) {
        this.api = apiRequestsUserCommon;
    }
}
