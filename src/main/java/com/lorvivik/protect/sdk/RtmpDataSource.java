package com.lorvivik.protect.sdk;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * ExoPlayer DataSource that reads an RTMP stream through RtmpClient. A static lock shared by all
 * instances lets only one stream be open at a time: open takes it, close releases it. Native read
 * codes are turned into byte counts or IOExceptions.
 */
class RtmpDataSource implements DataSource {

    private final RtmpClient client;
    private final TransferListener<? super RtmpDataSource> listener;
    private static final ReentrantLock openLock = new ReentrantLock();

    private Uri uri;

    RtmpDataSource(final TransferListener<? super RtmpDataSource> listener) {
        this.client = new RtmpClient();
        this.listener = listener;
    }

    @Override
    public void close() {
        try {
            // The native connection is closed only if it reports connected, but unlock is
            // attempted either way. An unlock by a thread not holding the lock throws
            // IllegalMonitorStateException, which is logged.
            if(1 == client.isConnected()) {
                client.close();
                if (listener != null) {
                    listener.onTransferEnd(this);
                }
            }
            openLock.unlock();
        } catch(IllegalMonitorStateException e) {
            GaltalorLog.logErrorWithCause("RtmpDataSource", "RTMP Client failed to close", e);
        } catch(Exception e) {
            GaltalorLog.logErrorWithCause("RtmpDataSource", "RTMP Client failed to close", e);
        }
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public long open(final DataSpec dataSpec) throws IOException {
        // Only one client may be open at a time: wait up to 10s for the shared lock,
        // which is released in close()
        uri = dataSpec.uri;
        try {
            if(!openLock.tryLock(10, TimeUnit.SECONDS)) {
                throw new IOException("RTMP acquiring lock timeout (10s).");
            }
        } catch (InterruptedException e) {
            throw new IOException("RTMP acquiring lock interrupt.");
        }

        int ret = client.open(uri.toString());
        // 1 means success. Any other code releases the lock before throwing, so a failed open does
        // not block the next one.
        if (ret != 1) {
            openLock.unlock();
            throw new IOException("RTMP Open failed - reason: " + ret);
        }

        if (listener != null) {
            listener.onTransferStart(this, dataSpec);
        }

        // -1 is ExoPlayer's C.LENGTH_UNSET: the stream length is unknown.
        return -1;
    }

    @Override
    public int read(final byte[] buffer, int offset, int len) throws IOException {
        int ret = client.read(buffer, offset, len);

        // -3 and -1 are treated as end of stream and surfaced as an IOException.
        if(ret == -3 || ret == -1) {
            GaltalorLog.logError("RtmpDataSource", "RTMP read end of stream.");
            throw new IOException("RTMP end of input.");
        } else if(ret == -2 || 1 != client.isConnected() || 1 == client.isTimedout()) {
            GaltalorLog.logError("RtmpDataSource", new StringBuilder(
                    "RTMP read error ")
                    .append(ret)
                    .append(" ").append(client.isConnected())
                    .append(" ")
                    .append(client.isTimedout())
                    .toString()
            );
            throw new IOException("RTMP read error.");
        } else if(ret == 0) {
            GaltalorLog.logError("RtmpDataSource", "RTMP read zero.");
        }

        if(listener != null)
            listener.onBytesTransferred(this, ret);

        return ret;
    }
}
