/*
 * Wraps phone id registration as an RxJava Function. apply ignores its input and returns the
 * result of GeofencingHelper.registerPhoneId, called with the fragment's context, the site's
 * geofence, the site and the user's id, so the step can follow any earlier step in a stream.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing;

import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;

import io.reactivex.functions.Function;

public final class RegisterPhoneIdFunction implements Function {
    public final GeofencingSetupGeofenceFragment fragment;
    public final LorvivikProtectSite site;
    public final LorvivikProtectUser user;

    public RegisterPhoneIdFunction(GeofencingSetupGeofenceFragment fragment, LorvivikProtectSite site, LorvivikProtectUser user) {
        this.fragment = fragment;
        this.site = site;
        this.user = user;
    }

    @Override
    public final Object apply(Object o) {
        return GeofencingHelper.registerPhoneId(this.fragment.getContext(), site.getGeofence(), site, user.getUserId());
    }
}
