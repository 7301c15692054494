/*
 * Reads and writes Calendar as a JSON object through Moshi. fromJson matches each key against five
 * names, reads the value with the adapter for its type and records each key it sees as a cleared
 * bit in a mask. It then calls the class's defaults constructor, which is found once by reflection
 * and cached. toJson writes the five keys in the same fixed order.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.SecurityLevelState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
  "ObjectPropertyName", "ClassName", "DEPRECATION",
  "LocalVariableName", "LocalVariableName", "LocalVariableName", "SpellCheckingInspection",
  "RedundantVisibilityModifier", "UnusedImport", "unused", "VARIABLE_WITH_REDUNDANT_INITIALIZER"


)
public class CalendarJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Calendar>() {
  /**
   * The position of each name is the index selectName returns and the when branches expect, so the
   * two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("index", "day_of_week",
      "time_of_the_day", "security_level", "is_enabled")
  /**
   * index and dayOfWeek share this adapter; the three other types each get their own below.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "index")
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "timeOfTheDay")
  private val securityLevelAdapter: JsonAdapter<SecurityLevelState?> =
      moshi.adapter(SecurityLevelState::class.java, emptySet(), "securityLevel")
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
      Boolean::class.javaObjectType, emptySet(), "isEnabled")
  /**
   * Threads may race to fill this cache; each stores an equivalent constructor, and volatile
   * publishes it to later calls.
   */
  @Volatile
  private var constructorRef: Constructor<Calendar>? = null

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter")
      append('(')
      append("Calendar")
      append(')') }

  @Suppress("UNREACHABLE_CODE")
  public override fun fromJson(reader: JsonReader): Calendar {
    // Each parameter read from JSON clears its bit; set bits take the constructor's defaults.
    var _mask0 = -1
    var index: Int? = null
    var dayOfWeek: Int? = null
    var timeOfTheDay: String? = null
    var securityLevel: SecurityLevelState? = null
    var isEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key gives -1 and is skipped along with its value; a repeated known key is read
      // again, so the last value wins.
      when (reader.selectName(options)) {
        0 -> {
          // index
          index = intAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // dayOfWeek
          dayOfWeek = intAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // timeOfTheDay
          timeOfTheDay = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // securityLevel
          securityLevel = securityLevelAdapter.fromJson(reader)
          // Bit 3 is cleared here (0xfffffff7.toInt() is -9); reading all five keys leaves -32,
          // with the low five bits clear.
          _mask0 = _mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // isEnabled
          isEnabled = booleanAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("RemoveRedundantQualifierName")
    val localConstructor: Constructor<Calendar> = this.constructorRef ?:
        Calendar::class.java.getDeclaredConstructor(
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        String::class.java,
        SecurityLevelState::class.java,
        Boolean::class.javaObjectType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // The mask and a null marker follow the five values; every parameter whose bit is still set
    // takes its default, which is null for all five.
    return localConstructor.newInstance(
      /* index = */ index,
      /* dayOfWeek = */ dayOfWeek,
      /* timeOfTheDay = */ timeOfTheDay,
      /* securityLevel = */ securityLevel,
      /* isEnabled = */ isEnabled,
      /* mask0 = */ _mask0,
      /* constructor_marker = */ null
    )
  }

  @Suppress("UNREACHABLE_CODE")
  public override fun toJson(writer: JsonWriter, value: Calendar?) {
    // Throws before beginObject, so nothing is written for a null value.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("index")
    intAdapter.toJson(writer, value.index)
    writer.name("day_of_week")
    intAdapter.toJson(writer, value.dayOfWeek)
    writer.name("time_of_the_day")
    stringAdapter.toJson(writer, value.timeOfTheDay)
    writer.name("security_level")
    securityLevelAdapter.toJson(writer, value.securityLevel)
    // Whether a null field still emits its name depends on the writer's serializeNulls setting.
    writer.name("is_enabled")
    booleanAdapter.toJson(writer, value.isEnabled)
    writer.endObject()
  }
}
