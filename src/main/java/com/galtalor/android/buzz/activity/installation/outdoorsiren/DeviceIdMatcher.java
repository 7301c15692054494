/*
 * Rx predicate that passes a site device only when its id equals the device id in the given
 * install service's current state.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren;

import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;

import io.reactivex.functions.Predicate;

import java.util.Objects;

public final class DeviceIdMatcher implements Predicate {

    public final InstallOutdoorSirenService service;

    @Override
    public final boolean test(Object obj) {
        Objects.requireNonNull(service);
        // The state is read on every call, so the id stored during learning is used; an input that
        // is not a device fails the cast.
        return ((LorvivikProtectDevice) obj).getDeviceId().equals(service.getState().getDeviceId());
    }

    public DeviceIdMatcher(InstallOutdoorSirenService installOutdoorSirenService) {
        this.service = installOutdoorSirenService;
    }
}
