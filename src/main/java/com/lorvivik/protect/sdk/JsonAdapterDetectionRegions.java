/*
 * Moshi adapter that writes detection regions as a nested JSON array of booleans and reads such an
 * array back into a GaltalorDeviceDetectionRegions; @Keep stops shrinkers from removing these
 * annotated methods.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.Keep;

import com.lorvivik.protect.sdk.model.GaltalorDeviceDetectionRegions;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.util.List;

@Keep
public class JsonAdapterDetectionRegions {

    @ToJson
    List<List<Boolean>> toJson(GaltalorDeviceDetectionRegions regions) {
        return regions.getRegions();
    }

    @FromJson
    GaltalorDeviceDetectionRegions fromJson(List<List<Boolean>> regions) {
        return new GaltalorDeviceDetectionRegions(regions);
    }
}
