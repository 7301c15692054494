package com.lorvivik.protect.sdk.model;

import com.lorvivik.protect.sdk.LorvivikProtect;
import com.squareup.moshi.JsonAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A wrapper between a json string (web API) and a map&lt;String, List&lt;String&gt;&gt;
 */
public class GaltalorMapGeofenceWrapper {
    /**
     * One shared adapter for the class, built from the SDK-wide Moshi instance.
     */
    private final static JsonAdapter<GaltalorMapGeofenceWrapper> jsonAdapter = LorvivikProtect.MOSHI.adapter(GaltalorMapGeofenceWrapper.class);

    /**
     * Starts empty. The setter can replace it with any map, including null.
     */
    private Map<String, List<String>> geofenceAsMap = new HashMap<>();

    /**
     * Propagates IOException on malformed JSON. Moshi may return null for a literal "null" input.
     */
    public static GaltalorMapGeofenceWrapper fromJson(String json) throws IOException {
        return jsonAdapter.fromJson(json);
    }

    public Map<String, List<String>> getGeofenceAsMap() {
        return geofenceAsMap;
    }

    /**
     * Set the map to describe the geofence structure.
     */
    public void setGeofenceAsMap(Map<String, List<String>> geofenceAsMap) {
        this.geofenceAsMap = geofenceAsMap;
    }

    public String toJson() {
        return jsonAdapter.toJson(this);
    }
}
