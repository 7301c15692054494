/*
 * Converts AlarmCycle objects to and from JSON for Moshi, using the same scheme as the AlarmConfig
 * adapter. fromJson reads each known key into a local, clears that key's bit in a mask and builds
 * the object through AlarmCycle's reflective default-argument constructor. toJson writes all
 * twelve keys back. Because every AlarmCycle parameter defaults to null, an absent key and an
 * explicit JSON null produce the same property value. The order in options, the when branches, the
 * mask bits and the constructor's parameter list must all follow AlarmCycle's property order.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.AlarmAction
import com.lorvivik.protect.datamodel.dto.enums.AlarmState
import com.lorvivik.protect.datamodel.dto.enums.AlarmType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AlarmCycleJsonAdapter(moshi: Moshi) : JsonAdapter<AlarmCycle>() {
    /**
     * The names are listed in AlarmCycle's constructor order, so index i maps to property i and to
     * mask bit i; for example, state is index 8 and clears bit 8 (0xfffffeff).
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "initial_alarm_duration",
            "initial_prealarm_duration",
            "initial_action",
            "current_alarm_duration",
            "current_prealarm_duration",
            "current_action",
            "device_alarm_idx",
            "type",
            "state",
            "force_silent",
            "current_extended_alarm_duration",
            "alarm_device_id"
        )

    /**
     * Shared by the six integer keys: the initial and current alarm and prealarm durations,
     * device_alarm_idx and current_extended_alarm_duration. The name argument only labels Moshi's
     * error messages.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Integer::class.javaObjectType,
        setOf(),
        "initialAlarmDuration"
    )

    /**
     * Used for both initial_action and current_action.
     */
    private val alarmActionAdapter: JsonAdapter<AlarmAction?> = moshi.adapter(
        AlarmAction::class.java,
        setOf(),
        "initialAction"
    )

    private val alarmTypeAdapter: JsonAdapter<AlarmType?> = moshi.adapter(
        AlarmType::class.java,
        setOf(),
        "type"
    )

    private val alarmStateAdapter: JsonAdapter<AlarmState?> = moshi.adapter(
        AlarmState::class.java,
        setOf(),
        "state"
    )

    /**
     * Only force_silent uses this boxed Boolean adapter, so a JSON null decodes to null rather
     * than failing.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            setOf(),
            "forceSilent"
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "alarmDeviceId")

    /**
     * Caches the constructor handle after the first decode. Volatile publishes it across threads;
     * a race only repeats the lookup and stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AlarmCycle>? = null

    override fun toString(): String = ("GeneratedJsonAdapter(AlarmCycle)")

    /**
     * Unknown keys are skipped, and a repeated key keeps its last value. Example: an object with
     * only state and force_silent clears bits 8 and 9, leaving mask0 at 0xfffffcff, so the other
     * ten parameters take their null defaults.
     */
    override fun fromJson(reader: JsonReader): AlarmCycle {
        // Each cleared bit in mask0 marks a parameter read from JSON; set bits take the constructor default.
        var mask0 = -1
        var initialAlarmDuration: Int? = null
        var initialPrealarmDuration: Int? = null
        var initialAction: AlarmAction? = null
        var currentAlarmDuration: Int? = null
        var currentPrealarmDuration: Int? = null
        var currentAction: AlarmAction? = null
        var deviceAlarmIdx: Int? = null
        var type: AlarmType? = null
        var state: AlarmState? = null
        var forceSilent: Boolean? = null
        var currentExtendedAlarmDuration: Int? = null
        var alarmDeviceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched name yields -1 and stays unread, which is why the -1 branch must skip
            // the name before the value.
            when (reader.selectName(options)) {
                0 -> {
                    initialAlarmDuration = integerAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    initialPrealarmDuration = integerAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    initialAction = alarmActionAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    currentAlarmDuration = integerAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    currentPrealarmDuration = integerAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    currentAction = alarmActionAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    deviceAlarmIdx = integerAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    type = alarmTypeAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    state = alarmStateAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    forceSilent = booleanAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    currentExtendedAlarmDuration = integerAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    alarmDeviceId = stringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                -1 -> {
                    // Without skipName the reader would still sit on the unknown name, and
                    // skipValue alone would not advance past the member.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject requires that all members were consumed and leaves the reader positioned after
        // this object.
        reader.endObject()
        // The first call resolves and caches the constructor, and later calls reuse it. The twelve
        // values follow in property order, then mask0 and null for the marker parameter.
        return constructorRef.let {
            if (it == null) {
                // The signature is the twelve property types, then the int mask and the marker
                // type that Kotlin adds to its default-argument constructor; if AlarmCycle's
                // constructor changes, this list must change too or the lookup throws
                // NoSuchMethodException.
                val temp =
                    AlarmCycle::class.java.getDeclaredConstructor(
                        Integer::class.javaObjectType,
                        Integer::class.javaObjectType,
                        AlarmAction::class.java,
                        Integer::class.javaObjectType,
                        Integer::class.javaObjectType,
                        AlarmAction::class.java,
                        Integer::class.javaObjectType,
                        AlarmType::class.java,
                        AlarmState::class.java,
                        Boolean::class.javaObjectType,
                        Integer::class.javaObjectType,
                        String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
                temp
            } else it
        }.newInstance(
            initialAlarmDuration,
            initialPrealarmDuration,
            initialAction,
            currentAlarmDuration,
            currentPrealarmDuration,
            currentAction,
            deviceAlarmIdx,
            type,
            state,
            forceSilent,
            currentExtendedAlarmDuration,
            alarmDeviceId,
            mask0, null
        )
    }

    /**
     * All twelve keys are always written in options order. Null properties become JSON null, or
     * are dropped when the writer does not serialize nulls.
     */
    override fun toJson(writer: JsonWriter, value: AlarmCycle?) {
        // A null AlarmCycle is rejected here; callers with a possibly null value must use this
        // adapter's nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("initial_alarm_duration")
            integerAdapter.toJson(writer, value.initialAlarmDuration)
            writer.name("initial_prealarm_duration")
            integerAdapter.toJson(writer, value.initialPrealarmDuration)
            writer.name("initial_action")
            alarmActionAdapter.toJson(writer, value.initialAction)
            writer.name("current_alarm_duration")
            integerAdapter.toJson(writer, value.currentAlarmDuration)
            writer.name("current_prealarm_duration")
            integerAdapter.toJson(writer, value.currentPrealarmDuration)
            writer.name("current_action")
            alarmActionAdapter.toJson(writer, value.currentAction)
            writer.name("device_alarm_idx")
            integerAdapter.toJson(writer, value.deviceAlarmIdx)
            writer.name("type")
            alarmTypeAdapter.toJson(writer, value.type)
            writer.name("state")
            alarmStateAdapter.toJson(writer, value.state)
            writer.name("force_silent")
            booleanAdapter.toJson(writer, value.forceSilent)
            writer.name("current_extended_alarm_duration")
            integerAdapter.toJson(writer, value.currentExtendedAlarmDuration)
            writer.name("alarm_device_id")
            stringAdapter.toJson(writer, value.alarmDeviceId)
            writer.endObject()
        }
    }
}
