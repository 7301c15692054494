/*
 * RxJava map step that passes a device through unchanged when its status reports online. Otherwise
 * it throws the service's checked "timeout_link_offline" exception, which the stream turns into an
 * error.
 */
package com.galtalor.android.buzz.activity.installation.link;

import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceJson;

import io.reactivex.functions.Function;

public final class OnlineCheckFunction implements Function {
    public static final OnlineCheckFunction INSTANCE = new OnlineCheckFunction();

    private OnlineCheckFunction() {
    }

    @Override
    public final Object apply(Object obj) throws InstallLinkService.FlurryException {
        LorvivikProtectDeviceJson device = (LorvivikProtectDevice) obj;
        if (!device.getStatus().isOnline()) {
            throw new InstallLinkService.FlurryException("timeout_link_offline");
        }
        return device;
    }
}
