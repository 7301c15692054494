/*
 * Reads and writes RTSRemoteSecurityScenarioAction as a JSON object through Moshi, with one
 * adapter for each field type: SecurityScenarioTrigger, Boolean and RtsControl. fromJson walks the
 * object's keys, stores each recognised value in a local and records the keys it saw in a bitmask.
 * It passes both to Kotlin's defaults constructor, which is found by reflection and cached in
 * constructorRef. toJson writes trigger, is_enabled and control in that order.
 */
package com.lorvivik.protect.datamodel.dto.services

import app.common.helpers.CommonHelpers
import com.lorvivik.protect.datamodel.dto.enums.RtsControl
import com.lorvivik.protect.datamodel.dto.enums.SecurityScenarioTrigger
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RTSRemoteSecurityScenarioActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RTSRemoteSecurityScenarioAction>() {
    /**
     * This order fixes the indices that selectName returns, and the when branches and mask bits
     * rely on them; reordering the keys means updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("trigger", "is_enabled",
            "control")

    private val triggerAdapter: JsonAdapter<SecurityScenarioTrigger?> = CommonHelpers.moshiAdapterWithEmptySet(moshi, SecurityScenarioTrigger::class.java,
            "trigger",
            "moshi.adapter(SecuritySc…a, emptySet(), \"trigger\")")

    private val booleanAdapter: JsonAdapter<Boolean?> = CommonHelpers.moshiAdapterWithEmptySet(moshi, Boolean::class.javaObjectType, "isEnabled",
            "moshi.adapter(Boolean::c… emptySet(), \"isEnabled\")")

    private val controlAdapter: JsonAdapter<RtsControl?> = CommonHelpers.moshiAdapterWithEmptySet(moshi, RtsControl::class.java, "control",
            "moshi.adapter(RtsControl…a, emptySet(), \"control\")")

    @Volatile
    private var constructorRef: Constructor<RTSRemoteSecurityScenarioAction>? = null

    override fun fromJson(reader: JsonReader): RTSRemoteSecurityScenarioAction {
        var trigger: SecurityScenarioTrigger? = null
        var enabled: Boolean? = null
        var control: RtsControl? = null
        // Bits 0, 1 and 2 stand for trigger, is_enabled and control; each bit stays set, meaning
        // "use the default", until its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options return -1 and are skipped together with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    trigger = triggerAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xFFFFFFFE.toInt())
                }
                1 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xFFFFFFFD.toInt())
                }
                2 -> {
                    control = controlAdapter.fromJson(reader)
                    // Example: if "trigger" and "control" are present, -1 and 0xFFFFFFFE and
                    // 0xFFFFFFFB gives 0xFFFFFFFA, so only isEnabled takes its default.
                    mask0 = (mask0 and 0xFFFFFFFB.toInt())
                }
            }
        }
        reader.endObject()
        // Parameter types and their order must match the class's defaults constructor exactly, or
        // getDeclaredConstructor throws.
        val localConstructor: Constructor<RTSRemoteSecurityScenarioAction> = this.constructorRef
                ?: RTSRemoteSecurityScenarioAction::class.java.getDeclaredConstructor(
                        SecurityScenarioTrigger::class.java, Boolean::class.javaObjectType,
                        RtsControl::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(trigger, enabled, control, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: RTSRemoteSecurityScenarioAction?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trigger")
        triggerAdapter.toJson(writer, value.trigger)

        writer.name("is_enabled")
        booleanAdapter.toJson(writer, value.isEnabled)

        writer.name("control")
        controlAdapter.toJson(writer, value.control)

        writer.endObject()
    }

    /**
     * Returns a fixed label naming the handled type.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("RTSRemoteSecurityScenarioAction").append(')')
    }
}
