/*
 * Converts LogConfiguration to and from a JSON object with the keys enable, verbosity and
 * domain_list. Reading decodes each recognised key with its own field adapter and records which
 * keys appeared in a bitmask. It then builds the object through Kotlin's default-argument
 * constructor, found by reflection and cached in constructorRef. Writing emits all three keys in a
 * fixed order.
 */
package com.lorvivik.protect.datamodel.dto.services

import app.common.helpers.CommonHelpers
import com.lorvivik.protect.datamodel.dto.enums.LogLevel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class LogConfigurationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LogConfiguration>() {
  /**
   * The position of each key here is the index selectName returns, which the when branches and
   * mask bits in fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enable", "verbosity",
      "domain_list")

  private val enableAdapter: JsonAdapter<Boolean?> =
      CommonHelpers.moshiAdapterWithEmptySet(moshi, Boolean::class.javaObjectType, "enable", "moshi.adapter(Boolean::c\u2026pe, emptySet(), \"enable\")") 

  private val verbosityAdapter: JsonAdapter<LogLevel?> =
      CommonHelpers.moshiAdapterWithEmptySet(moshi, LogLevel::class.java, "verbosity", "moshi.adapter(LogLevel::\u2026 emptySet(), \"verbosity\")") 

  private val domainListAdapter: JsonAdapter<String?> =
      CommonHelpers.moshiAdapterWithEmptySet(moshi, String::class.java, "domainList", "moshi.adapter(String::cl\u2026emptySet(), \"domainList\")") 

  /**
   * Volatile so that a constructor cached by one thread is seen by others; concurrent first calls
   * may each look it up and store an equivalent result.
   */
  @Volatile
  private var constructorRef: Constructor<LogConfiguration>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LogConfiguration").append(')')
  }

  override fun fromJson(reader: JsonReader): LogConfiguration {
    var enable: Boolean? = null
    var verbosity: LogLevel? = null
    var domainList: String? = null
    // Starts with every bit set, and each key read clears its bit; a bit left set tells the
    // default-argument constructor to use that parameter's declared default. Example: if only
    // verbosity is present, the mask is -1 and 2.inv() = -3, so enable and domainList default to
    // null.
    var `mask0` = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          enable = enableAdapter.fromJson(reader)
          `mask0` = `mask0` and 1.inv()

        }
        1 -> {
          verbosity = verbosityAdapter.fromJson(reader)
          `mask0` = `mask0` and 2.inv()
        }
        2 -> {
          domainList = domainListAdapter.fromJson(reader)
          `mask0` = `mask0` and 4.inv()

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var constructor = constructorRef
    if (constructor == null) {
      constructor = LogConfiguration::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          LogLevel::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
    }
    // The trailing null fills the marker parameter that follows the mask in the default-argument
    // constructor.
    return constructor!!.newInstance(
      enable,
      verbosity,
      domainList,
      `mask0`, 
      null 
    )
  }

  override fun toJson(writer: JsonWriter, value: LogConfiguration?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("enable")
    enableAdapter.toJson(writer, value.enable)
    writer.name("verbosity")
    verbosityAdapter.toJson(writer, value.verbosity)
    writer.name("domain_list")
    domainListAdapter.toJson(writer, value.domainList)
    writer.endObject()
  }
}
