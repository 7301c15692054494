/*
 * Reads and writes Reset as a JSON object with keys state and requested_state. fromJson records
 * each key it finds and clears that key's bit in a mask, then builds Reset through its synthetic
 * defaults constructor, which is found once by reflection and cached. toJson writes both keys in a
 * fixed order.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * ResetJsonAdapter
 *
 * @param moshi Moshi
 */
class ResetJsonAdapter(moshi: Moshi) : JsonAdapter<Reset>() {
    /**
     * The order of this list fixes the indexes selectName returns: 0 for state, 1 for
     * requested_state, and -1 for any other key.
     */
    private val options = JsonReader.Options.of(
        "state",
        "requested_state"
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "state"
    )

    @Volatile
    private var constructorRef: Constructor<Reset>? = null

    override fun fromJson(reader: JsonReader): Reset {
        var state: Boolean? = null
        var requestedState: Boolean? = null
        // Bits left set mark fields that take their default value
        var mask = -1

        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                    0 -> {
                        state = nullableBooleanAdapter.fromJson(reader)
                        // Clearing bit 0 marks state as present even when its JSON value is null.
                        // With only state given, mask ends as 0xfffffffe (-2), so requestedState
                        // falls back to its null default.
                        mask = mask and 0xffff_fffe.toInt()
                    }
                    1 -> {
                        requestedState = nullableBooleanAdapter.fromJson(reader)
                        mask = mask and 0xffff_fffd.toInt()
                    }
                }
            }
            endObject()
        }

        // Looks up the constructor that takes both values, the int mask and the marker only while
        // constructorRef is null, then reuses it from the volatile field.
        val constructor = constructorRef ?: Reset::class.java.getDeclaredConstructor(
            java.lang.Boolean::class.java,
            java.lang.Boolean::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        return constructor.newInstance(
            state,
            requestedState,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Reset?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("state")
            nullableBooleanAdapter.toJson(writer, value.state)
            name("requested_state")
            nullableBooleanAdapter.toJson(writer, value.requestedState)
            endObject()
        }
    }


    override fun toString(): String = "GeneratedJsonAdapter(Reset)"
}
