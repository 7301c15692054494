/*
 * Converts SecurityScenario to and from a JSON object with keys trigger and is_enabled. fromJson
 * records the value of each key it finds and clears that key's bit in a mask that starts at -1. It
 * then passes the values and the mask to the cached synthetic constructor, so missing keys get
 * their defaults. toJson writes both keys in a fixed order and throws on a null value.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.SecurityScenarioTrigger
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Security scenario JSON adapter
 *
 * @param moshi Moshi
 */
class SecurityScenarioJsonAdapter(moshi: Moshi) : JsonAdapter<SecurityScenario>() {
    /**
     * The order of this list gives trigger index 0 and is_enabled index 1 from selectName; both
     * must match the when branches and mask bits below.
     */
    private val options = JsonReader.Options.of(
        "trigger",
        "is_enabled"
    )
    private val nullableSecurityScenarioTriggerAdapter: JsonAdapter<SecurityScenarioTrigger?> =
        moshi.adapter(
        SecurityScenarioTrigger::class.java,
        emptySet(),
        "trigger"
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isEnabled"
    )

    @Volatile
    private var constructorRef: Constructor<SecurityScenario>? = null

    override fun fromJson(reader: JsonReader): SecurityScenario {
        var trigger: SecurityScenarioTrigger? = null
        var isEnabled: Boolean? = null
        // Bits left set mark fields that take their default value
        var mask = -1

        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        skipName()
                        // Unknown keys are dropped together with their values.
                        skipValue()
                    }
                    0 -> {
                        trigger = nullableSecurityScenarioTriggerAdapter.fromJson(reader)
                        mask = mask and 0xffff_fffe.toInt()
                    }
                    1 -> {
                        isEnabled = nullableBooleanAdapter.fromJson(reader)
                        // If both keys appear, mask ends as 0xfffffffc (-4) and no defaults apply.
                        // With neither key, it stays -1 and both fields keep their null defaults.
                        mask = mask and 0xffff_fffd.toInt()
                    }
                }
            }
            endObject()
        }

        // The reflection lookup runs only while constructorRef is null; after that, the cached
        // constructor is reused.
        val constructor = constructorRef ?: SecurityScenario::class.java.getDeclaredConstructor(
            SecurityScenarioTrigger::class.java,
            java.lang.Boolean::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        return constructor.newInstance(
            trigger,
            isEnabled,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: SecurityScenario?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("trigger")
            nullableSecurityScenarioTriggerAdapter.toJson(writer, value.trigger)
            name("is_enabled")
            nullableBooleanAdapter.toJson(writer, value.isEnabled)
            endObject()
        }
    }


    override fun toString(): String = "GeneratedJsonAdapter(SecurityScenario)"
}
