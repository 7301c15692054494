/*
 * Callback for byte progress: the bytes read so far, the expected total and an end-of-stream flag.
 */
package com.lorvivik.protect.sdk;

public interface ApiProgressListener {

    void update(long current, long total, boolean done);
}
