/*
 * Moshi adapter for WsMsgWebRtcTurnConfiguration that tracks whether the nullable turn object
 * appeared in the JSON, not just its value. fromJson reads the five known names into locals and
 * rejects a JSON null for any string field. It then builds the message with its no-argument
 * constructor and overwrites only what was read. toJson emits every name in a fixed order and
 * hands turn to a separate adapter for WebRtcTurnConfiguration.
 */
package com.lorvivik.protect.sdk.model.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WsMsgWebRtcTurnConfigurationJsonAdapter(moshi: Moshi) :
    JsonAdapter<WsMsgWebRtcTurnConfiguration>() {
    /**
     * The index selectName returns for each name is its position here, matching the branches 0 to
     * 4 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("session_id", "turn", "device_id", "key", "site_id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "session_id")
    private val nullableWebRtcTurnConfigurationAdapter: JsonAdapter<WebRtcTurnConfiguration> =
        moshi.adapter(WebRtcTurnConfiguration::class.java, emptySet(), "turn")

    override fun toString(): String =
        "GeneratedJsonAdapter(WsMsgWebRtcTurnConfiguration)"

    override fun fromJson(reader: JsonReader): WsMsgWebRtcTurnConfiguration {
        var session_id: String? = null
        var turn: WebRtcTurnConfiguration? = null
        var deviceId: String? = null
        var key: String? = null
        var siteId: String? = null
        // Needed because turn may legitimately be null, so a null local cannot tell an absent
        // entry from an explicit "turn": null.
        var turnIsSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> session_id =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "session_id",
                        "session_id",
                        reader
                    )

                1 -> {
                    // Unlike the string fields, a null result is accepted here and stored as is.
                    turn = nullableWebRtcTurnConfigurationAdapter.fromJson(reader)
                    turnIsSet = true
                }

                2 -> deviceId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deviceId",
                        "device_id",
                        reader
                    )

                3 -> key =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "key",
                        "key",
                        reader
                    )

                4 -> siteId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "siteId",
                        "site_id",
                        reader
                    )

                else -> {
                    // Unknown names are consumed along with their value, so the reader stays
                    // positioned on the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val localSession_id = session_id
        val localTurn = turn
        val localDeviceId = deviceId
        val localKey = key
        val localSiteId = siteId

        // Build object
        val wsObject = WsMsgWebRtcTurnConfiguration().apply {
            // Setting local data
            this.session_id = localSession_id ?: this.session_id
            // an explicit "turn" entry, even null, replaces the default
            this.turn = if (turnIsSet) localTurn else this.turn
            // Like session_id above, absent string fields keep the no-argument constructor's
            // values, so parsing {} leaves session_id "" and key equal to KEY.
            this.deviceId = localDeviceId ?: this.deviceId
            this.key = localKey ?: this.key
            this.siteId = localSiteId ?: this.siteId
        }

        return wsObject
    }

    override fun toJson(writer: JsonWriter, value_: WsMsgWebRtcTurnConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("session_id")
            stringAdapter.toJson(writer, value_.session_id)
            // The turn name is written even when turn is null; if the turn adapter writes a JSON
            // null, Moshi's JsonWriter drops the pending name unless serializeNulls is enabled.
            writer.name("turn")
            nullableWebRtcTurnConfigurationAdapter.toJson(writer, value_.turn)
            writer.name("device_id")
            stringAdapter.toJson(writer, value_.deviceId)
            writer.name("key")
            stringAdapter.toJson(writer, value_.key)
            writer.name("site_id")
            stringAdapter.toJson(writer, value_.siteId)
            writer.endObject()
        }
    }
}
