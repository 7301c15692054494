/*
 * Converts AlarmConfig objects to and from JSON objects with snake_case keys for Moshi. fromJson
 * reads the object once and routes each recognised key, by its index in options, to one of four
 * shared value adapters. It records in a bit mask which keys appeared, then calls AlarmConfig's
 * default-argument constructor reflectively so that absent keys take the class's own defaults.
 * toJson writes all seventeen keys back in the same order. The order in options, the when
 * branches, the mask bits and the constructor parameter list must stay aligned, so adding or
 * moving a property means changing all four together.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.AlarmAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Receives the Moshi instance only to obtain the four value adapters once, when the adapter is
 * built, rather than on every call.
 */
class AlarmConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AlarmConfig>() {
    /**
     * The position of each name is the index selectName returns, so it fixes both the when branch
     * and the mask bit; for example, partial_alarm_duration is index 10 and clears bit 10
     * (0xfffffbff).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_enabled", "alarm_id",
            "disarmed_is_active", "armed_is_active", "partial_is_active",
            "disarmed_pre_alarm_duration", "armed_pre_alarm_duration", "partial_pre_alarm_duration",
            "disarmed_alarm_duration", "armed_alarm_duration", "partial_alarm_duration",
            "disarmed_alarm_action", "armed_alarm_action", "partial_alarm_action",
            "disarmed_is_siren_on_user_req", "armed_is_siren_on_user_req", "partial_is_siren_on_user_req")

    /**
     * One boxed Boolean adapter serves all seven boolean keys. The last argument only names a
     * property in Moshi's error messages, so it names just the first user. Moshi's built-in boxed
     * adapters decode JSON null to null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, setOf(), "isEnabled")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "alarmId")

    /**
     * Shared by all six duration keys; the boxed Integer type lets a JSON null decode to null
     * instead of failing.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Integer::class.javaObjectType, setOf(), "disarmedPreAlarmDuration")

    /**
     * Shared by the three alarm action keys; how the JSON values map to AlarmAction constants is
     * decided by whatever adapter Moshi supplies for that enum.
     */
    private val alarmActionAdapter: JsonAdapter<AlarmAction?> = moshi.adapter<AlarmAction?>(AlarmAction::class.java, setOf(), "disarmedAlarmAction")

    /**
     * Caches the reflective handle to AlarmConfig's default-argument constructor after the first
     * decode. Volatile publishes the reference across threads; if two threads race, both look up
     * and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AlarmConfig>? = null

    override fun toString(): String = ("GeneratedJsonAdapter(AlarmConfig)")

    /**
     * Builds a new AlarmConfig from one JSON object. A repeated key keeps its last value. A key
     * given as JSON null still clears its bit, so that parameter receives null rather than its
     * declared default. Example: an object holding only is_enabled and alarm_id clears bits 0 and
     * 1, leaving mask0 at 0xfffffffc, so the other fifteen parameters take defaults.
     */
    override fun fromJson(reader: JsonReader): AlarmConfig {
        // Each cleared bit in mask0 marks a parameter read from JSON; set bits take the constructor default.
        var mask0 = -1
        var isEnabled: Boolean? = null
        var alarmId: String? = null
        var disarmedIsActive: Boolean? = null
        var armedIsActive: Boolean? = null
        var partialIsActive: Boolean? = null
        var disarmedPreAlarmDuration: Int? = null
        var armedPreAlarmDuration: Int? = null
        var partialPreAlarmDuration: Int? = null
        var disarmedAlarmDuration: Int? = null
        var armedAlarmDuration: Int? = null
        var partialAlarmDuration: Int? = null
        var disarmedAlarmAction: AlarmAction? = null
        var armedAlarmAction: AlarmAction? = null
        var partialAlarmAction: AlarmAction? = null
        var disarmedIsSirenOnUserReq: Boolean? = null
        var armedIsSirenOnUserReq: Boolean? = null
        var partialIsSirenOnUserReq: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a matched name and returns its index in options; for an
            // unmatched name it returns -1 and leaves the name unread.
            when (reader.selectName(options)) {
                0 -> {
                    isEnabled = booleanAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    alarmId = stringAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    disarmedIsActive = booleanAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    armedIsActive = booleanAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    partialIsActive = booleanAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    disarmedPreAlarmDuration = integerAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    armedPreAlarmDuration = integerAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    partialPreAlarmDuration = integerAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    disarmedAlarmDuration = integerAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    armedAlarmDuration = integerAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    partialAlarmDuration = integerAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    disarmedAlarmAction = alarmActionAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    armedAlarmAction = alarmActionAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    partialAlarmAction = alarmActionAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    disarmedIsSirenOnUserReq = booleanAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    armedIsSirenOnUserReq = booleanAdapter.fromJson(reader)

                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    partialIsSirenOnUserReq = booleanAdapter.fromJson(reader)

                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                -1 -> {
                    // skipName must come first because the unknown name is still unread; skipValue
                    // then discards the whole value, nested objects or arrays included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject requires that every member was consumed and leaves the reader positioned after
        // this object for any enclosing adapter.
        reader.endObject()
        // The first call looks up and caches the constructor, and later calls reuse
        // constructorRef. Arguments go in property order, followed by mask0 and null for the
        // marker; mask bits above 16 stay set but have no parameter to refer to.
        return constructorRef.let {
            if(it == null) {
                // The signature is the seventeen property types in declaration order, followed by
                // the int mask and the marker type that Kotlin adds to its generated
                // default-argument constructor; if AlarmConfig's properties change, this list must
                // change too or the lookup throws NoSuchMethodException.
                val temp =
                    AlarmConfig::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Integer::class.javaObjectType,
                        Integer::class.javaObjectType,
                        Integer::class.javaObjectType,
                        Integer::class.javaObjectType,
                        Integer::class.javaObjectType,
                        Integer::class.javaObjectType,
                        AlarmAction::class.java,
                        AlarmAction::class.java,
                        AlarmAction::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ) .also { constructorRef = it }
                temp
            } else it
        }.newInstance(
                isEnabled,
            alarmId,
                disarmedIsActive,
            armedIsActive,
            partialIsActive,
                disarmedPreAlarmDuration,
            armedPreAlarmDuration,
            partialPreAlarmDuration,
                disarmedAlarmDuration,
            armedAlarmDuration,
            partialAlarmDuration,
                disarmedAlarmAction,
            armedAlarmAction,
            partialAlarmAction,
                disarmedIsSirenOnUserReq,
            armedIsSirenOnUserReq,
            partialIsSirenOnUserReq,
            mask0, null)
    }

    /**
     * Every key is written whether or not its value is null. A null property goes through the
     * nullable value adapters as JSON null, or the key is dropped when the writer is set not to
     * serialize nulls.
     */
    override fun toJson(writer: JsonWriter, value: AlarmConfig?) {
        // A null AlarmConfig itself is rejected; callers holding a possibly null value need this
        // adapter's nullSafe() wrapper, which handles null before reaching this method.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("is_enabled")
            booleanAdapter.toJson(writer, value.isEnabled)
            writer.name("alarm_id")
            stringAdapter.toJson(writer, value.alarmId)
            writer.name("disarmed_is_active")
            booleanAdapter.toJson(writer, value.disarmedIsActive)
            writer.name("armed_is_active")
            booleanAdapter.toJson(writer, value.armedIsActive)
            writer.name("partial_is_active")
            booleanAdapter.toJson(writer, value.partialIsActive)
            writer.name("disarmed_pre_alarm_duration")
            integerAdapter.toJson(writer, value.disarmedPreAlarmDuration)
            writer.name("armed_pre_alarm_duration")
            integerAdapter.toJson(writer, value.armedPreAlarmDuration)
            writer.name("partial_pre_alarm_duration")
            integerAdapter.toJson(writer, value.partialPreAlarmDuration)
            writer.name("disarmed_alarm_duration")
            integerAdapter.toJson(writer, value.disarmedAlarmDuration)
            writer.name("armed_alarm_duration")
            integerAdapter.toJson(writer, value.armedAlarmDuration)
            writer.name("partial_alarm_duration")
            integerAdapter.toJson(writer, value.partialAlarmDuration)
            writer.name("disarmed_alarm_action")
            alarmActionAdapter.toJson(writer, value.disarmedAlarmAction)
            writer.name("armed_alarm_action")
            alarmActionAdapter.toJson(writer, value.armedAlarmAction)
            writer.name("partial_alarm_action")
            alarmActionAdapter.toJson(writer, value.partialAlarmAction)
            writer.name("disarmed_is_siren_on_user_req")
            booleanAdapter.toJson(writer, value.disarmedIsSirenOnUserReq)
            writer.name("armed_is_siren_on_user_req")
            booleanAdapter.toJson(writer, value.armedIsSirenOnUserReq)
            writer.name("partial_is_siren_on_user_req")
            booleanAdapter.toJson(writer, value.partialIsSirenOnUserReq)
            writer.endObject()
        }
    }
}
