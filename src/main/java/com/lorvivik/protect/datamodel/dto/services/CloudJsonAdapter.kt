/*
 * Reads and writes Cloud as a JSON object with the single key prefix_env. fromJson reads that
 * value if present and skips any other keys. It builds the result through the class's defaults
 * constructor, which is looked up once by reflection and cached, and toJson writes the one key.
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
public class CloudJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Cloud>() {
  private val options: JsonReader.Options = JsonReader.Options.of("prefix_env")
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "prefixEnv")
  /**
   * Threads may race to fill this cache; each stores an equivalent constructor, and volatile
   * publishes it to later calls.
   */
  @Volatile
  private var constructorRef: Constructor<Cloud>? = null

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter")
      append('(')
      append("Cloud")
      append(')') }

  @Suppress("UNREACHABLE_CODE")
  public override fun fromJson(reader: JsonReader): Cloud {
    // Each parameter read from JSON clears its bit; set bits take the constructor's defaults.
    var _mask0 = -1
    var prefixEnv: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // prefixEnv
          prefixEnv = stringAdapter.fromJson(reader)
          // Clearing bit 0 turns -1 into -2, telling the constructor that prefixEnv was given; if
          // the key is absent the mask stays -1 and the default, null, is used.
          _mask0 = _mask0 and 0xfffffffe.toInt()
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
    val localConstructor: Constructor<Cloud> = this.constructorRef ?:
        Cloud::class.java.getDeclaredConstructor(
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // The arguments are the value, the mask and a null marker, matching the parameter types looked
    // up above.
    return localConstructor.newInstance(
      /* prefixEnv = */ prefixEnv,
      /* mask0 = */ _mask0,
      /* constructor_marker = */ null
    )
  }

  @Suppress("UNREACHABLE_CODE")
  public override fun toJson(writer: JsonWriter, value: Cloud?) {
    // Throws before any output is written.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prefix_env")
    stringAdapter.toJson(writer, value.prefixEnv)
    writer.endObject()
  }
}
