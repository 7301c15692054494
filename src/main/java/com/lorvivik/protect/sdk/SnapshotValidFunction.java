/*
 * Ignores the received bitmap and returns whether the bound video's last snapshot is valid, so the
 * answer depends only on the video's state.
 */
package com.lorvivik.protect.sdk;

import android.graphics.Bitmap;

import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceVideo;

import io.reactivex.functions.Function;

public final class SnapshotValidFunction implements Function<Bitmap, Boolean> {
    public final LorvivikProtectDeviceVideo video;
    public SnapshotValidFunction(LorvivikProtectDeviceVideo video){
        this.video = video;
    }
    @Override
    public final Boolean apply(Bitmap bitmap) {
        return video.isLastSnapshotValid();
    }
}
