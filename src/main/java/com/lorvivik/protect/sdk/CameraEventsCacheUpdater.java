/*
 * Puts each received events list into the shared camera events map, keyed by the bound video's
 * device id, so a newer list for a device overwrites the older one.
 */
package com.lorvivik.protect.sdk;

import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class CameraEventsCacheUpdater implements Consumer<List> {

    public final LorvivikProtectDeviceVideo video;
    public CameraEventsCacheUpdater(LorvivikProtectDeviceVideo video){
        this.video = video;
    }

    @Override
    public final void accept(List eventsList) {
        LorvivikProtect.getData().getCamerasEvents().put(video.getDeviceId(), eventsList);
    }
}
