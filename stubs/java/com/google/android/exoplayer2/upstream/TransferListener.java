// Stand-in for ExoPlayer 2.8 (com.google.android.exoplayer2): only the members this app calls, written from its callers.
// Hears of the transfers of a data source of type S (the 2.8 generic form).
package com.google.android.exoplayer2.upstream;

public interface TransferListener<S> {
    void onTransferStart(S source, DataSpec dataSpec);

    void onBytesTransferred(S source, int bytesTransferred);

    void onTransferEnd(S source);
}
