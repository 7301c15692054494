package com.lorvivik.protect.sdk;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

/**
 * Gives ExoPlayer a new RtmpDataSource for each request, all reporting to the same transfer
 * listener.
 */
class RtmpDataSourceFactory implements DataSource.Factory {

    private final TransferListener<? super RtmpDataSource> listener;

    RtmpDataSourceFactory(final TransferListener<? super RtmpDataSource> listener) {
        this.listener = listener;
    }

    @Override
    public DataSource createDataSource() {
        return new RtmpDataSource(listener);
    }
}
