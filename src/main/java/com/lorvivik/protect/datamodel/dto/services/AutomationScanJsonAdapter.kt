/*
 * Converts AutomationScan to and from a JSON object with the keys start, delay, timeout, type and
 * done, handing each value to a Moshi adapter for its type. Reading gathers values into locals
 * plus a bitmask of the keys seen, then builds the object through the class's defaults
 * constructor, which is found once by reflection and cached. Writing emits all five keys in a
 * fixed order.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.AutomationType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AutomationScanJsonAdapter(moshi: Moshi) : JsonAdapter<AutomationScan>() {
  /**
   * The order here must match the when branches in fromJson, because selectName returns the index
   * of the matched key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("start", "delay", "timeout",
      "type", "done")

  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "start")

  /**
   * One Int adapter serves both delay and timeout.
   */
  private val integerAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "delay")

  private val automationTypeAdapter: JsonAdapter<AutomationType?> =
      moshi.adapter(AutomationType::class.java, emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<AutomationScan>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AutomationScan").append(')') }

  override fun fromJson(reader: JsonReader): AutomationScan {
    var start: Boolean? = null
    var delay: Int? = null
    var timeout: Int? = null
    var type: AutomationType? = null
    var done: Boolean? = null
    // All bits start set, and each key read clears its own bit (bit 0 for start up to bit 4 for
    // done); a bit still set makes the constructor use that parameter's default, so reading only
    // start and timeout leaves 0xfffffffa.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          start = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          delay = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          timeout = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          type = automationTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          done = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // selectName gives -1 for keys not in options; the name and its whole value are skipped
          // so extra fields don't stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The volatile field is read once so that the check and the call use the same value;
    // concurrent first calls may each repeat the lookup.
    val localConstructor: Constructor<AutomationScan>? = constructorRef
    return if (localConstructor == null) {
      // The trailing int mask and marker parameter match the signature Kotlin generates for a
      // constructor with default arguments.
      val constructor = AutomationScan::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, AutomationType::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = constructor
      constructor.newInstance(start, delay, timeout, type, done, mask0, null)
    } else {
      localConstructor.newInstance(start, delay, timeout, type, done, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: AutomationScan?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written even when null; unless the writer is set to serialize nulls, those
    // pairs are dropped from the output.
    writer.beginObject()
    writer.name("start")
    booleanAdapter.toJson(writer, value.start)
    writer.name("delay")
    integerAdapter.toJson(writer, value.delay)
    writer.name("timeout")
    integerAdapter.toJson(writer, value.timeout)
    writer.name("type")
    automationTypeAdapter.toJson(writer, value.type)
    writer.name("done")
    booleanAdapter.toJson(writer, value.done)
    writer.endObject()
  }
}
