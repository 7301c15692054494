/*
 * Maps the user's device listing to the first device whose definition id is "mss_plug", for use as
 * an RxJava map step. If no item matches, which includes an empty list, it throws the service's
 * "timeout_no_link" exception. Exceptions.propagate wraps that exception so apply can throw it,
 * and the stream delivers it as an error.
 */
package com.galtalor.android.buzz.activity.installation.link;

import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceJson;
import com.lorvivik.protect.sdk.model.LorvivikProtectItems;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;

import java.util.Iterator;

public final class FindLinkDeviceFunction implements Function {
    public static final FindLinkDeviceFunction INSTANCE = new FindLinkDeviceFunction();

    private FindLinkDeviceFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        LorvivikProtectItems items = (LorvivikProtectItems) obj;
        String tag = InstallLinkService.TAG;
        Iterator iterator = items.getItems().iterator();
        while (iterator.hasNext()) {
            LorvivikProtectDeviceJson device = (LorvivikProtectDevice) iterator.next();
            if (device.getDeviceDefinition().getDeviceDefinitionId().equals("mss_plug")) {
                return device;
            }
        }
        throw Exceptions.propagate(new InstallLinkService.FlurryException("timeout_no_link"));
    }
}
