package com.lorvivik.protect.sdk;

/**
 * Default implementation of ApiDataListener.onDataUpdate for the base data type
 */
public final class ApiDataListenerDefaults {
    /**
     * Forwards to the GaltalorData overload; a data object of another type throws ClassCastException.
     */
    public static void $default$onDataUpdate(ApiDataListener _this, BaseData data, boolean syncHappened) {
        _this.onDataUpdate((GaltalorData)data, syncHappened);
    }
}
