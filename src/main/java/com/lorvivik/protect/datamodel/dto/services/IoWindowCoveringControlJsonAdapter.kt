/*
 * Reads and writes IoWindowCoveringControl as a JSON object with one key, control, through Moshi.
 * A known key goes to the MoveControl adapter and unknown keys are skipped. The result is built
 * through the class's default-argument constructor, which is looked up once and kept in a volatile
 * field.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.MoveControl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IoWindowCoveringControlJsonAdapter(moshi: Moshi) : JsonAdapter<IoWindowCoveringControl>() {

    private val options = JsonReader.Options.of("control")
    private val controlAdapter: JsonAdapter<MoveControl?> = moshi.adapter(MoveControl::class.java, emptySet(), "control")

    @Volatile private var constructorRef: Constructor<IoWindowCoveringControl>? = null

    override fun toString(): String = "GeneratedJsonAdapter(IoWindowCoveringControl)"

    override fun fromJson(reader: JsonReader): IoWindowCoveringControl {
        // Bit 0 stays set when control is absent, which tells the constructor to use its default;
        // an empty object therefore yields mask -1.
        var mask = -1
        var control: MoveControl? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { control = controlAdapter.fromJson(reader); mask = mask and 0xfffffffe.toInt() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        val ctor = constructorRef ?: IoWindowCoveringControl::class.java.getDeclaredConstructor(MoveControl::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
        return ctor.newInstance(control, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: IoWindowCoveringControl?) {
        // Null input is rejected here, so callers that need to write null must wrap the adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("control"); controlAdapter.toJson(writer, value.control)
        writer.endObject()
    }
}
