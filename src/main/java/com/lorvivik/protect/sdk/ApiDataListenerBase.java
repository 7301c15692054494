/*
 * Receives updates of one BaseData subtype along with a changed flag.
 */
package com.lorvivik.protect.sdk;

public interface ApiDataListenerBase<D extends BaseData> {
    void onDataUpdate(D data, boolean changed);
}
