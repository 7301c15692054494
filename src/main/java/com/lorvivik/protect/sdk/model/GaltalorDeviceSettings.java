package com.lorvivik.protect.sdk.model;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Turns flat update params into the nested shape the update method expects.
 */
public class GaltalorDeviceSettings {

    /**
     * Value sent in place of a null user_id.
     */
    public static String FORCE_NULL_VALUE="#FORCE_NULL";

    /**
     * Build params format for galtalor update method<br />
     * <b>format :</b> {label : 'test', room_id : '', device_definition : {device_definition_id : ''}, settings : {global : {user_id : ''}}}
     *
     * @param params label, user_id, room_id, device_definition_id can be set by params
     * @return updated format
     */
    public static HashMap<String, Object> buildParamsForUpdate(@NonNull HashMap<String, Object> params) {
        HashMap<String, Object> updatedParams = new HashMap<>();
        HashMap<String, Object> deviceDefinitionId = new HashMap<>();

        // Label and room_id move to the top level and are taken out of params.
        if (params.containsKey("label")) {
            updatedParams.put("label", params.get("label"));
            params.remove("label");
        }
        if (params.containsKey("room_id")) {
            updatedParams.put("room_id", params.get("room_id"));
            params.remove("room_id");
        }
        // A null user_id becomes the marker string so it is still sent; the key must be present
        // for this to happen.
        if (params.containsKey("user_id")) {
            if (params.get("user_id") == null)
                params.put("user_id", FORCE_NULL_VALUE);
        }
        // The definition id is wrapped as device_definition and taken out of params.
        if (params.containsKey("device_definition_id")) {
            updatedParams.put("device_definition", deviceDefinitionId);
            deviceDefinitionId.put("device_definition_id", params.get("device_definition_id"));
            params.remove("device_definition_id");
        }

        HashMap<String, HashMap<String, Object>> paramsObject = new HashMap<>();
        // What is left of the caller's map, changed in place, becomes settings.global; the caller
        // should not reuse it.
        paramsObject.put("global", params);

        updatedParams.put("settings", paramsObject);
        return updatedParams;
    }

    private GaltalorDeviceSettingsGlobal global = new GaltalorDeviceSettingsGlobal();

    public GaltalorDeviceSettingsGlobal getGlobal() {
        return global;
    }

}
