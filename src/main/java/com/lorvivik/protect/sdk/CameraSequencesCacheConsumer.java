/*
 * Stores each received list in the shared camera sequences map rather than the events map, keyed
 * by the bound video's device id; a newer list for the same device replaces the older one.
 */
package com.lorvivik.protect.sdk;

import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class CameraSequencesCacheConsumer implements Consumer<List> {

    public final LorvivikProtectDeviceVideo video;
    public CameraSequencesCacheConsumer(LorvivikProtectDeviceVideo video){
        this.video = video;
    }
    @Override
    public final void accept(List eventsList) {
        LorvivikProtect.getData().getCamerasSequences().put(video.getDeviceId(), eventsList);
    }
}
