/*
 * Reads and writes RTSRemoteControl as a JSON object with the single key "control", using an
 * RtsControl adapter obtained from Moshi. fromJson records in a bitmask whether the key appeared.
 * It then builds the object through the defaults constructor, which is cached after its first
 * reflective lookup.
 */
package com.lorvivik.protect.datamodel.dto.services

import app.common.helpers.CommonHelpers
import com.lorvivik.protect.datamodel.dto.enums.RtsControl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RTSRemoteControlJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RTSRemoteControl>() {
    private val options: JsonReader.Options = JsonReader.Options.of("control")

    private val controlAdapter: JsonAdapter<RtsControl?> = CommonHelpers.moshiAdapterWithEmptySet(moshi, RtsControl::class.java,
            "control",
            "moshi.adapter(RtsControl…a, emptySet(), \"control\")")

    @Volatile
    private var constructorRef: Constructor<RTSRemoteControl>? = null

    override fun fromJson(reader: JsonReader): RTSRemoteControl {
        var control: RtsControl? = null
        // Starts with all bits set, so if "control" never appears, the constructor applies
        // control's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    control = controlAdapter.fromJson(reader)
                    // An explicit JSON null still clears bit 0 and passes null rather than the
                    // default; both are null here.
                    mask0 = (mask0 and 0xFFFFFFFE.toInt())
                }
            }
        }
        reader.endObject()
        // The constructor is cached in constructorRef, so later calls skip reflection.
        val localConstructor: Constructor<RTSRemoteControl> = this.constructorRef
                ?: RTSRemoteControl::class.java.getDeclaredConstructor(RtsControl::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(control, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: RTSRemoteControl?) {
        // Null input is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("control")
        controlAdapter.toJson(writer, value.control)

        writer.endObject()
    }

    /**
     * Labels the adapter with the type it handles.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RTSRemoteControl").append(')')
    }
}
