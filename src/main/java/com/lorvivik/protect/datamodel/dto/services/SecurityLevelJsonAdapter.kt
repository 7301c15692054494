/*
 * Converts SecurityLevel to and from a JSON object with keys state, requested_state, arm_tempo and
 * night_mode_support, each through its own nullable type adapter. fromJson reads keys in any
 * order, keeps the last value seen for a repeated key, and clears one mask bit for each key it
 * finds. The mask then tells SecurityLevel's synthetic constructor which parameters take their
 * defaults; that constructor is found by reflection on first use and cached. toJson always emits
 * all four keys in declaration order.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.SecurityLevelCommand
import com.lorvivik.protect.datamodel.dto.enums.SecurityLevelState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Security level JSON adapter
 *
 * @param moshi Moshi
 */
class SecurityLevelJsonAdapter(moshi: Moshi) : JsonAdapter<SecurityLevel>() {
    /**
     * A key's position in this list is both the index selectName returns and the mask bit that
     * field clears; keys outside the list yield -1.
     */
    private val options = JsonReader.Options.of(
        "state",
        "requested_state",
        "arm_tempo",
        "night_mode_support"
    )
    private val nullableSecurityLevelStateAdapter: JsonAdapter<SecurityLevelState?> = moshi.adapter(
        SecurityLevelState::class.java,
        emptySet(),
        "state"
    )
    private val nullableSecurityLevelCommandAdapter: JsonAdapter<SecurityLevelCommand?> = moshi.adapter(
        SecurityLevelCommand::class.java,
        emptySet(),
        "requestedState"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "armTempo"
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "nightModeSupport"
    )

    @Volatile
    private var constructorRef: Constructor<SecurityLevel>? = null

    override fun fromJson(reader: JsonReader): SecurityLevel {
        var state: SecurityLevelState? = null
        var requestedState: SecurityLevelCommand? = null
        var armTempo: Int? = null
        var nightModeSupport: Boolean? = null
        // Bits left set mark fields that take their default value
        var mask = -1

        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        skipName()
                        // Skipping both the name and the value of an unlisted key keeps the reader
                        // aligned on the next key.
                        skipValue()
                    }
                    0 -> {
                        state = nullableSecurityLevelStateAdapter.fromJson(reader)
                        // A JSON null still clears the bit, and the result is the same because the
                        // default is also null.
                        mask = mask and 0xffff_fffe.toInt()
                    }
                    1 -> {
                        requestedState = nullableSecurityLevelCommandAdapter.fromJson(reader)
                        mask = mask and 0xffff_fffd.toInt()
                    }
                    2 -> {
                        armTempo = nullableIntAdapter.fromJson(reader)
                        mask = mask and 0xffff_fffb.toInt()
                    }
                    3 -> {
                        nightModeSupport = nullableBooleanAdapter.fromJson(reader)
                        // Example: {"arm_tempo": 30, "night_mode_support": true} clears bits 2 and
                        // 3, leaving mask 0xfffffff3 (-13), so state and requestedState get their
                        // null defaults.
                        mask = mask and 0xffff_fff7.toInt()
                    }
                }
            }
            endObject()
        }

        // The parameter types must match the synthetic constructor exactly: the four boxed field
        // types, then the int mask, then the marker class.
        val constructor = constructorRef ?: SecurityLevel::class.java.getDeclaredConstructor(
            SecurityLevelState::class.java,
            SecurityLevelCommand::class.java,
            java.lang.Integer::class.java,
            java.lang.Boolean::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The trailing null fills the marker parameter, and the mask decides which arguments are
        // replaced by defaults.
        return constructor.newInstance(
            state,
            requestedState,
            armTempo,
            nightModeSupport,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: SecurityLevel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("state")
            nullableSecurityLevelStateAdapter.toJson(writer, value.state)
            name("requested_state")
            nullableSecurityLevelCommandAdapter.toJson(writer, value.requestedState)
            name("arm_tempo")
            nullableIntAdapter.toJson(writer, value.armTempo)
            name("night_mode_support")
            nullableBooleanAdapter.toJson(writer, value.nightModeSupport)
            endObject()
        }
    }


    override fun toString(): String = "GeneratedJsonAdapter(SecurityLevel)"
}
