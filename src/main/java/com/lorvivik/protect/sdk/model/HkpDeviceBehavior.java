/*
 * Holds a behavior mode for each of partial, armed and disarmed, each defaulting to a new
 * instance. It also builds the update payload that nests the caller's params under a behavior key.
 */
package com.lorvivik.protect.sdk.model;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class HkpDeviceBehavior {
    private HkpDeviceBehaviorMode partial = new HkpDeviceBehaviorMode();
    private HkpDeviceBehaviorMode armed = new HkpDeviceBehaviorMode();
    private HkpDeviceBehaviorMode disarmed = new HkpDeviceBehaviorMode();

    public HkpDeviceBehaviorMode getPartial() {
        return partial;
    }

    public HkpDeviceBehaviorMode getArmed() {
        return armed;
    }

    public HkpDeviceBehaviorMode getDisarmed() {
        return disarmed;
    }

    /**
     * Build params format for galtalor update method<br />
     * <b>format :</b> {behavior : {partial .. }}
     *
     * @param params behavior
     * @return updated format
     */
    public static HashMap<String, Object> buildParamsForUpdate(@NonNull HashMap<String, Object> params) {
        HashMap<String, Object> updateParams = new HashMap<>();
        // The caller's map is stored, not copied, so later edits to params show in the payload.
        // Example: {partial: x} becomes {behavior: {partial: x}}.
        updateParams.put("behavior", params);

        return updateParams;
    }
}
