package com.lorvivik.protect.sdk.model.websocket;

/**
 * Retrieve the websocket message sent by backend when a device is related successfully
 */

public class WsMsgDeviceRelationSuccess extends WsMsg {

    /**
     * Carries no payload of its own; receiving this key is the whole signal.
     */
    public static final String KEY = "device.relation.success";

}
