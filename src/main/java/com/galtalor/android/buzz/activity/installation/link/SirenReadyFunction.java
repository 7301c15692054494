/*
 * RxJava map step that scans a site's device compatibility list for an entry whose device
 * definition id is "mss_siren". On a match it emits the device captured at construction, not
 * anything from the list. An empty list, or one without that id, ends the stream with the
 * "timeout_link_not_ready" exception, wrapped by Exceptions.propagate so apply can throw it.
 */
package com.galtalor.android.buzz.activity.installation.link;

import com.lorvivik.protect.sdk.model.GaltalorDeviceCompatibility;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectItems;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;

import java.util.Iterator;

public final class SirenReadyFunction implements Function {
    public final InstallLinkService service;
    public final LorvivikProtectDevice device;

    public SirenReadyFunction(InstallLinkService service, LorvivikProtectDevice device) {
        this.service = service;
        this.device = device;
    }

    @Override
    public final Object apply(Object obj) {
        LorvivikProtectItems items = (LorvivikProtectItems) obj;
        Iterator iterator = items.getItems().iterator();
        boolean sirenCompatible = false;
        while (iterator.hasNext()) {
            if (((GaltalorDeviceCompatibility) iterator.next()).getDevice().getDeviceDefinitionId().equals("mss_siren")) {
                sirenCompatible = true;
                break;
            }
        }
        if (!sirenCompatible) {
            throw Exceptions.propagate(new InstallLinkService.FlurryException("timeout_link_not_ready"));
        }
        return device;
    }
}
