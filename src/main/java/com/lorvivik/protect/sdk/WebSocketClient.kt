/*
 * Turns a generic websocket message into a more specific model by re-reading its raw JSON, chosen
 * by the message key.
 */
package com.lorvivik.protect.sdk

import com.lorvivik.protect.sdk.model.websocket.WsMsg
import com.lorvivik.protect.sdk.model.websocket.WsMsgFirmwareUpdate
import com.lorvivik.protect.sdk.model.websocket.WsMsgUpdateProgress

import java.io.IOException

class WebSocketClient : WebSocketClientAbstract() {

    /**
     * For a matched key, null json gives null rather than the original message; unmatched keys and
     * a null message return the message as given.
     */
    @Throws(IOException::class)
    override fun castByKeyFlavored(message: WsMsg?, json: String?): WsMsg? =
        when (message?.key) {
            "device.firmware.update.progress"  ->
                json?.let { LorvivikProtect.MOSHI.adapter(WsMsgFirmwareUpdate::class.java).fromJson(it) }
            "device.update.progress"  ->
                json?.let { LorvivikProtect.MOSHI.adapter(WsMsgUpdateProgress::class.java).fromJson(it) }
            else -> message
        }

}
