/*
 * Reads and writes BruteForceProtection as a JSON object through Moshi. fromJson reads each known
 * key with one shared Int? adapter and notes in a bitmask which keys appeared. It then builds the
 * result through the class's defaults constructor, which is looked up once by reflection and then
 * cached. toJson writes all three keys in a fixed order.
 */
package com.lorvivik.protect.datamodel.dto.services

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
public class BruteForceProtectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BruteForceProtection>() {
  /**
   * The order here sets the indices selectName returns, and the when branches in fromJson rely on
   * them, so reorder both or neither.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "attempts_count_threshold", "attempts_duration_window", "blockage_duration")
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "attemptsCountThreshold")
  /**
   * Threads may race to fill this cache; each stores an equivalent constructor, and volatile
   * publishes it to later calls.
   */
  @Volatile
  private var constructorRef: Constructor<BruteForceProtection>? = null

  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter")
      append('(')
      append("BruteForceProtection")
      append(')') }

  @Suppress("UNREACHABLE_CODE")
  public override fun fromJson(reader: JsonReader): BruteForceProtection {
    // Each parameter read from JSON clears its bit; set bits take the constructor's defaults.
    var _mask0 = -1
    var attemptsCountThreshold: Int? = null
    var attemptsDurationWindow: Int? = null
    var blockageDuration: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields the key's index in options, or -1 for an unknown key; a repeated key is
      // read again and its last value wins.
      when (reader.selectName(options)) {
        0 -> {
          // attemptsCountThreshold
          attemptsCountThreshold = intAdapter.fromJson(reader)
          // 0xfffffffe.toInt() is -2, so -1 becomes -2; with all three keys read the mask is -8,
          // its low three bits clear.
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // attemptsDurationWindow
          attemptsDurationWindow = intAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // blockageDuration
          blockageDuration = intAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffb.toInt()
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
    val localConstructor: Constructor<BruteForceProtection> = this.constructorRef ?:
        BruteForceProtection::class.java.getDeclaredConstructor(
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // The defaults constructor takes the values, the mask and a null marker; each parameter whose
    // bit is still set gets its default, which is null here.
    return localConstructor.newInstance(
      /* attemptsCountThreshold = */ attemptsCountThreshold,
      /* attemptsDurationWindow = */ attemptsDurationWindow,
      /* blockageDuration = */ blockageDuration,
      /* mask0 = */ _mask0,
      /* constructor_marker = */ null
    )
  }

  @Suppress("UNREACHABLE_CODE")
  public override fun toJson(writer: JsonWriter, value: BruteForceProtection?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Whether a null field still emits its name depends on the writer's serializeNulls setting.
    writer.name("attempts_count_threshold")
    intAdapter.toJson(writer, value.attemptsCountThreshold)
    writer.name("attempts_duration_window")
    intAdapter.toJson(writer, value.attemptsDurationWindow)
    writer.name("blockage_duration")
    intAdapter.toJson(writer, value.blockageDuration)
    writer.endObject()
  }
}
