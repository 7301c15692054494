/*
 * Native RTMP bindings loaded from the rtmp-jni library on first use of the class; every call
 * returns an int status.
 */
package com.lorvivik.protect.sdk;

class RtmpClient {

    static {
        System.loadLibrary("rtmp-jni");
    }

    public native int open(String url);
    public native int close();
    public native int read(byte[] buffer, int offset, int len);
    public native int isConnected();
    public native int isTimedout();
}
