/*
 * Singleton RxJava predicate that passes only HkpRemote devices. Input is first cast to
 * LorvivikProtectDevice, so another type throws ClassCastException, while null casts and returns
 * false.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemote;

import io.reactivex.functions.Predicate;

public final class IsHkpRemotePredicate implements Predicate {
    public static final IsHkpRemotePredicate INSTANCE = new IsHkpRemotePredicate();

    @Override
    public boolean test(Object obj) {
        LorvivikProtectDevice lorvivikProtectDevice = (LorvivikProtectDevice) obj;
        return lorvivikProtectDevice instanceof HkpRemote;
    }

    private IsHkpRemotePredicate() {
    }
}
