/*
 * RxJava mapping step that scans a device list for one device id. It fails with TimeoutException
 * while that device is still listed, and emits 0 once it is gone.
 */
package com.lorvivik.protect.sdk;

import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectItems;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeoutException;

public final class DeviceExistenceCheck2 implements Function {
    public final String deviceId;

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws TimeoutException {
        String str = this.deviceId;
        // Each listed device's id is the receiver of equals, so a listed device with a null id
        // throws NullPointerException.
        for (LorvivikProtectDevice lorvivikProtectDevice : (List<LorvivikProtectDevice>) ((LorvivikProtectItems) obj).getItems()) {
            // Device still listed: report a timeout
            if (lorvivikProtectDevice.getDeviceId().equals(str)) {
                throw new TimeoutException();
            }
        }
        // The boxed Integer 0 carries no data; it only signals that no listed device matched.
        return 0;
    }

    public DeviceExistenceCheck2(String str) {
        this.deviceId = str;
    }
}
