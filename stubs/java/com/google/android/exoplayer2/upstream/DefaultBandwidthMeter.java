// Stand-in for ExoPlayer 2.8 (com.google.android.exoplayer2): only the members this app calls, written from its callers.
// Measures the bandwidth of the transfers it hears of: the bytes and time of each transfer give a bitrate
// estimate in bits per second (0 until a transfer has ended).
package com.google.android.exoplayer2.upstream;

import android.os.SystemClock;

public class DefaultBandwidthMeter implements TransferListener<Object> {
    private int activeTransfers;
    private long transferStartMs;
    private long transferredBytes;
    private long bitrateEstimate;

    @Override
    public synchronized void onTransferStart(Object source, DataSpec dataSpec) {
        if (activeTransfers++ == 0) {
            transferStartMs = SystemClock.elapsedRealtime();
            transferredBytes = 0;
        }
    }

    @Override
    public synchronized void onBytesTransferred(Object source, int bytesTransferred) {
        transferredBytes += bytesTransferred;
    }

    @Override
    public synchronized void onTransferEnd(Object source) {
        if (activeTransfers > 0 && --activeTransfers == 0) {
            long elapsedMs = SystemClock.elapsedRealtime() - transferStartMs;
            if (elapsedMs > 0) {
                // One estimate per busy period; ExoPlayer takes a sliding percentile of samples.
                bitrateEstimate = transferredBytes * 8000 / elapsedMs;
            }
        }
    }

    public synchronized long getBitrateEstimate() {
        return bitrateEstimate;
    }
}
