package com.galtalor.android.buzz.activity.installation.outdoorsiren;

import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings;

import io.reactivex.functions.Function;

/**
 * Maps a site device to the request that enables auto-protect on it; the input must be a
 * LorvivikProtectDevice or the cast throws.
 */
public final class EnableAutoProtectMapper implements Function {

    public final LorvivikProtectSite site;

    @Override
    public final Object apply(Object obj) {
        // The id comes from the matched device, which equals the state id because DeviceIdMatcher
        // filtered for it.
        return LorvivikProtect.getApi().user.deviceChangeSettings(this.site.getSiteId(), ((LorvivikProtectDevice) obj).getDeviceId(), new UpdaterDeviceSettings().setAutoProtectEnabled(true));
    }

    public EnableAutoProtectMapper(LorvivikProtectSite lorvivikProtectSite) {
        this.site = lorvivikProtectSite;
    }
}
