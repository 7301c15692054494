// Stand-in for ExoPlayer 2.8 (com.google.android.exoplayer2): only the members this app calls, written from its callers.
// Reads a Uri over HTTP(S) with HttpURLConnection, telling its transfer listener of the transfer.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens the whole resource with HttpURLConnection's default timeouts. ExoPlayer's class also reads
 * the DataSpec's position and length, and sets 8-second connect and read timeouts.
 */
public class DefaultHttpDataSource implements DataSource {
    private final String userAgent;
    private final TransferListener<? super DataSource> listener;
    private Uri uri;
    private HttpURLConnection connection;
    private InputStream input;

    DefaultHttpDataSource(String userAgent, TransferListener<? super DataSource> listener) {
        this.userAgent = userAgent;
        this.listener = listener;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        connection.setRequestProperty("User-Agent", userAgent);
        int code = connection.getResponseCode();
        // A non-2xx code gives a plain IOException here. ExoPlayer's class throws an
        // InvalidResponseCodeException for it.
        if (code < 200 || code > 299) {
            connection.disconnect();
            connection = null;
            throw new IOException("Response code: " + code);
        }
        input = connection.getInputStream();
        if (listener != null) {
            listener.onTransferStart(this, dataSpec);
        }
        return connection.getContentLengthLong();
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        int read = input.read(buffer, offset, readLength);
        if (read > 0 && listener != null) {
            listener.onBytesTransferred(this, read);
        }
        return read;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        if (connection == null) {
            return;
        }
        try {
            input.close();
        } finally {
            connection.disconnect();
            connection = null;
            input = null;
            if (listener != null) {
                listener.onTransferEnd(this);
            }
        }
    }
}
