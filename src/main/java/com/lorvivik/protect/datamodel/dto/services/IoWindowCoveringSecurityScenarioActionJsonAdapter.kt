/*
 * Converts IoWindowCoveringSecurityScenarioAction to and from a JSON object with keys trigger,
 * is_enabled and control. fromJson reads the fields in any order, skips unknown keys and tracks
 * which keys appeared in a bitmask. It hands the values and the mask to the class's
 * default-argument constructor, which is found by reflection on first use and cached. toJson
 * writes the three keys in a fixed order.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.MoveControl
import com.lorvivik.protect.datamodel.dto.enums.SecurityScenarioTrigger
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IoWindowCoveringSecurityScenarioActionJsonAdapter(moshi: Moshi) : JsonAdapter<IoWindowCoveringSecurityScenarioAction>() {

    /**
     * Positions here match the 0, 1 and 2 branches in fromJson and the bits 0, 1 and 2 cleared
     * there.
     */
    private val options = JsonReader.Options.of("trigger", "is_enabled", "control")

    private val triggerAdapter: JsonAdapter<SecurityScenarioTrigger?> = moshi.adapter(SecurityScenarioTrigger::class.java, emptySet(), "trigger")
    private val enabledAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnabled")
    private val controlAdapter: JsonAdapter<MoveControl?> = moshi.adapter(MoveControl::class.java, emptySet(), "control")

    /**
     * Volatile, so a constructor cached by one thread is visible to others; two threads racing on
     * the first read may both look it up.
     */
    @Volatile private var constructorRef: Constructor<IoWindowCoveringSecurityScenarioAction>? = null

    override fun toString(): String = "GeneratedJsonAdapter(IoWindowCoveringSecurityScenarioAction)"

    override fun fromJson(reader: JsonReader): IoWindowCoveringSecurityScenarioAction {
        // Example: JSON with trigger and control but no is_enabled clears bits 0 and 2, giving
        // 0xfffffffa. Only bit 1 is then set among the low three, so isEnabled takes its default.
        var mask = -1
        var trigger: SecurityScenarioTrigger? = null
        var enabled: Boolean? = null
        var control: MoveControl? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { trigger = triggerAdapter.fromJson(reader); mask = mask and 0xfffffffe.toInt() }
                1 -> { enabled = enabledAdapter.fromJson(reader); mask = mask and 0xfffffffd.toInt() }
                2 -> { control = controlAdapter.fromJson(reader); mask = mask and 0xfffffffb.toInt() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        val ctor = constructorRef ?: IoWindowCoveringSecurityScenarioAction::class.java.getDeclaredConstructor(SecurityScenarioTrigger::class.java, Boolean::class.javaObjectType, MoveControl::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
        return ctor.newInstance(trigger, enabled, control, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: IoWindowCoveringSecurityScenarioAction?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trigger"); triggerAdapter.toJson(writer, value.trigger)
        writer.name("is_enabled"); enabledAdapter.toJson(writer, value.isEnabled)
        writer.name("control"); controlAdapter.toJson(writer, value.control)
        writer.endObject()
    }
}
