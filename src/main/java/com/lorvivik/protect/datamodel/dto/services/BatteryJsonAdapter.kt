/*
 * Converts Battery to and from a JSON object with seven snake_case keys, handing each value to a
 * Moshi adapter for its type. fromJson stores the values in locals and clears one mask bit per key
 * seen, then calls the class's defaults constructor, which is found by reflection on first use and
 * kept in constructorRef. toJson writes the same seven keys in a fixed order.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.BatteryStatus
import com.lorvivik.protect.datamodel.dto.enums.BatteryType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BatteryJsonAdapter(moshi: Moshi) : JsonAdapter<Battery>() {
  /**
   * Each key's index here is the branch number in fromJson's when and the bit it clears in mask0,
   * so the order and the masks must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("level", "is_low_level", "status",
      "type", "is_in_use", "voltage", "voltage_low_level")

  /**
   * level, voltage and voltageLowLevel all share this Int adapter, and isLowLevel and isInUse
   * share the Boolean one.
   */
  private val integerAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "level")

  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLowLevel")

  private val batteryStatusAdapter: JsonAdapter<BatteryStatus?> =
      moshi.adapter(BatteryStatus::class.java, emptySet(), "status")

  private val batteryTypeAdapter: JsonAdapter<BatteryType?> =
      moshi.adapter(BatteryType::class.java, emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<Battery>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Battery").append(')') }

  override fun fromJson(reader: JsonReader): Battery {
    var level: Int? = null
    var isLowLevel: Boolean? = null
    var status: BatteryStatus? = null
    var type: BatteryType? = null
    var isInUse: Boolean? = null
    var voltage: Int? = null
    var voltageLowLevel: Int? = null
    // Starts with every bit set; reading only level and voltage clears bits 0 and 5, leaving
    // 0xffffffde, and the constructor applies defaults for the five parameters whose bits are
    // still set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value replaces the earlier one and its bit stays cleared.
      when (reader.selectName(options)) {
        0 -> {
          level = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isLowLevel = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          status = batteryStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          type = batteryTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isInUse = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          voltage = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          voltageLowLevel = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Names absent from options are skipped together with their value, whatever its nesting,
          // so unexpected fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Read once from the volatile cache; when two threads parse together they may both do the
    // lookup, which only repeats the reflection.
    val localConstructor: Constructor<Battery>? = constructorRef
    return if (localConstructor == null) {
      // The parameter types must match the declared property order, followed by the mask int and
      // the marker type that Kotlin adds to constructors with defaults.
      val constructor = Battery::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Boolean::class.javaObjectType, BatteryStatus::class.java, BatteryType::class.java,
          Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = constructor
      constructor.newInstance(level, isLowLevel, status, type, isInUse, voltage, voltageLowLevel,
          mask0, null)
    } else {
      localConstructor.newInstance(level, isLowLevel, status, type, isInUse, voltage, voltageLowLevel,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: Battery?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven keys are written even when their values are null; whether those pairs appear
    // depends on the writer's serializeNulls setting, which drops them by default.
    writer.beginObject()
    writer.name("level")
    integerAdapter.toJson(writer, value.level)
    writer.name("is_low_level")
    booleanAdapter.toJson(writer, value.isLowLevel)
    writer.name("status")
    batteryStatusAdapter.toJson(writer, value.status)
    writer.name("type")
    batteryTypeAdapter.toJson(writer, value.type)
    writer.name("is_in_use")
    booleanAdapter.toJson(writer, value.isInUse)
    writer.name("voltage")
    integerAdapter.toJson(writer, value.voltage)
    writer.name("voltage_low_level")
    integerAdapter.toJson(writer, value.voltageLowLevel)
    writer.endObject()
  }
}
