package com.lorvivik.protect.sdk;

public interface ApiDataListener extends ApiDataListenerBase {
    @Override
    default void onDataUpdate(BaseData data, boolean changed) {
        ApiDataListenerDefaults.$default$onDataUpdate(this, data, changed);
    }

    /**
     * Adds a second overload typed to GaltalorData; implementers must supply both.
     */
    void onDataUpdate(GaltalorData galtalorData, boolean changed);
}
