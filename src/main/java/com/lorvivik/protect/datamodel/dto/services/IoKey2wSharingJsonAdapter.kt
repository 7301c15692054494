/*
 * Turns JSON objects with keys timeout, action and status into IoKey2wSharing and back, using
 * Moshi. Reading walks the object once and hands each known key's value to a per-field adapter. It
 * records which keys appeared in a bitmask, then passes the values and the mask to the class's
 * default-argument constructor, which is found once by reflection and cached. Writing emits all
 * three keys in a fixed order.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.IoKey2WAction
import com.lorvivik.protect.datamodel.dto.enums.IoKey2WStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IoKey2wSharingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IoKey2wSharing>() {
    /**
     * The index order here is what fromJson's branches 0, 1 and 2 match on, so reordering the
     * names means reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeout", "action", "status")

    private val timeoutAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "timeout")
    private val actionAdapter: JsonAdapter<IoKey2WAction> = moshi.adapter(IoKey2WAction::class.java, emptySet(), "action")
    private val statusAdapter: JsonAdapter<IoKey2WStatus> = moshi.adapter(IoKey2WStatus::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<IoKey2wSharing>? = null

    override fun toString(): String = "GeneratedJsonAdapter(IoKey2wSharing)"

    override fun fromJson(reader: JsonReader): IoKey2wSharing {
        var timeout: Int? = null
        var action: IoKey2WAction? = null
        var status: IoKey2WStatus? = null
        // Starts with every bit set, and each key read clears its own bit; a bit left set makes
        // the constructor use that parameter's default. Example: with only action present the mask
        // is -1 and 0xfffffffd = 0xfffffffd, so timeout and status take their defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { timeout = timeoutAdapter.fromJson(reader); mask0 = mask0 and 0xfffffffe.toInt() }
                1 -> { action = actionAdapter.fromJson(reader); mask0 = mask0 and 0xfffffffd.toInt() }
                2 -> { status  = statusAdapter.fromJson(reader); mask0 = mask0 and 0xfffffffb.toInt()}
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        val ctor = constructorRef ?: IoKey2wSharing::class.java.getDeclaredConstructor(Int::class.javaObjectType, IoKey2WAction::class.java, IoKey2WStatus::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }

        return ctor.newInstance(timeout, action, status, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: IoKey2wSharing?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeout")
        timeoutAdapter.toJson(writer, value.timeout)
        writer.name("action")
        actionAdapter.toJson(writer, value.action)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
