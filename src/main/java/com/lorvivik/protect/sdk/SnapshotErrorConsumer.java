/*
 * Error handler that clears the bound video's requesting-snapshot flag, the same flag
 * SnapshotSaveConsumer clears after a successful save.
 */
package com.lorvivik.protect.sdk;

import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;

import io.reactivex.functions.Consumer;

public final class SnapshotErrorConsumer implements Consumer<Throwable> {

    public final LorvivikProtectDeviceVideo video;
    public SnapshotErrorConsumer(LorvivikProtectDeviceVideo video){
        this.video = video;
    }
    @Override
    public final void accept(Throwable throwable) {
        video.setRequestingSnapshot(false);
    }
}
