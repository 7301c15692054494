package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WsMsgLink2PlusLearnOk : WsMsg() {
    companion object {
        /**
         * Message key that identifies this event type on the websocket.
         */
        const val KEY = "device.install.buzzLinkTwoPlus.confirmedByLinkTwoPlus"
    }

    /**
     * These are vars, so the adapter reads them.
     */
    var is_full_gsm: Boolean = false
    var type: String = ""
    var mac: String = ""
}
