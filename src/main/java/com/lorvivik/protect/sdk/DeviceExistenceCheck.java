/*
 * Maps a device list to 0 once the bound device id no longer appears in it, and to a
 * TimeoutException while it still does.
 */
package com.lorvivik.protect.sdk;

import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectItems;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeoutException;

public final class DeviceExistenceCheck implements Function<LorvivikProtectItems, Integer> {
    public final String deviceId;
    public DeviceExistenceCheck(String deviceId){
        this.deviceId = deviceId;
    }

    @Override
    public final Integer apply(LorvivikProtectItems devices) throws TimeoutException {
        // Times out while the device is still listed
        for(LorvivikProtectDevice device : (List<LorvivikProtectDevice>) devices.getItems()){
            if(device.getDeviceId().equals(deviceId)){
                throw new TimeoutException();
            }
        }
        return 0;
    }
}
