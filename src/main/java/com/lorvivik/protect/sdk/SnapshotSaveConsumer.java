/*
 * Saves each received bitmap as the bound video's snapshot, then clears its requesting-snapshot
 * flag.
 */
package com.lorvivik.protect.sdk;

import android.graphics.Bitmap;

import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;

import io.reactivex.functions.Consumer;

import java.io.IOException;

public final class SnapshotSaveConsumer implements Consumer<Bitmap> {

    public final LorvivikProtectDeviceVideo video;
    public SnapshotSaveConsumer(LorvivikProtectDeviceVideo video){
        this.video = video;
    }
    @Override
    public final void accept(Bitmap bitmap) throws IOException {
        // If saving throws IOException, the flag is not cleared here and the error leaves through
        // this consumer instead.
        video.saveSnapshot(bitmap);
        video.setRequestingSnapshot(false);
    }
}
