/*
 * Converts OtaDownloader to and from a JSON object with six keys. fromJson reads keys in any
 * order, decodes each with a field adapter and marks it present by clearing a mask bit. It then
 * calls Kotlin's default-argument constructor through reflection with the values and the mask.
 * toJson writes the six keys in a fixed order, and the reflected constructor is reused across
 * calls via constructorRef.
 */
package com.lorvivik.protect.datamodel.dto.services

import app.common.helpers.CommonHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OtaDownloaderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OtaDownloader>() {
  /**
   * The position of each key is the index selectName yields; the branches and bit values in
   * fromJson follow this order, so adding a key means updating all three.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "sha_device_type",
      "device_installed_index", "progress", "last_request", "device_id")

  private val enabledAdapter: JsonAdapter<Boolean?> =
      CommonHelpers.moshiAdapterWithEmptySet(moshi, Boolean::class.javaObjectType, "enabled", "moshi.adapter(Boolean::c\u2026e, emptySet(), \"enabled\")") 

  /**
   * Shared by the four Int properties; stringAdapter serves deviceId.
   */
  private val intAdapter: JsonAdapter<Int?> =
      CommonHelpers.moshiAdapterWithEmptySet(moshi, Int::class.javaObjectType, "shaDeviceType",
      "moshi.adapter(Int::class\u2026tySet(), \"shaDeviceType\")") 

  private val stringAdapter: JsonAdapter<String?> =
      CommonHelpers.moshiAdapterWithEmptySet(moshi, String::class.java, "deviceId", "moshi.adapter(String::cl\u2026  emptySet(), \"deviceId\")") 

  @Volatile
  private var constructorRef: Constructor<OtaDownloader>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OtaDownloader").append(')')
  }

  override fun fromJson(reader: JsonReader): OtaDownloader {
    var enabled: Boolean? = null
    var shaDeviceType: Int? = null
    var deviceInstalledIndex: Int? = null
    var progress: Int? = null
    var lastRequest: Int? = null
    var deviceId: String? = null
    // A value of -1 marks every parameter as defaulted, and each key read clears its bit. If only
    // progress and device_id are present, this gives -1 - 8 - 32 = -41, and the other four
    // properties take their null defaults.
    var `mask0` = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // Unmatched names return -1 and are skipped along with their values, so extra keys do not
      // make parsing fail.
      when (reader.selectName(options)) {
        0 -> {
          enabled = enabledAdapter.fromJson(reader)
          `mask0` = `mask0` and 1.inv()

        }
        1 -> {
          shaDeviceType = intAdapter.fromJson(reader)
          `mask0` = `mask0` and 2.inv()
        }
        2 -> {
          deviceInstalledIndex = intAdapter.fromJson(reader)
          `mask0` = `mask0` and 4.inv()
        }
        3 -> {
          progress = intAdapter.fromJson(reader)
          `mask0` = `mask0` and 8.inv()

        }
        4 -> {
          lastRequest = intAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x10.inv()

        }
        5 -> {
          deviceId = stringAdapter.fromJson(reader)
          `mask0` = `mask0` and 0x20.inv()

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
      // Looked up only when nothing is cached yet; the trailing Int and marker parameters identify
      // the constructor that honours the mask.
      constructor = OtaDownloader::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
    }
    return constructor!!.newInstance(
      enabled,
      shaDeviceType,
      deviceInstalledIndex,
      progress,
      lastRequest,
      deviceId,
      `mask0`, 
      null 
    )
  }

  override fun toJson(writer: JsonWriter, value: OtaDownloader?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All six names are written for any instance, in the same order as options.
    writer.beginObject()
    writer.name("enabled")
    enabledAdapter.toJson(writer, value.enabled)
    writer.name("sha_device_type")
    intAdapter.toJson(writer, value.shaDeviceType)
    writer.name("device_installed_index")
    intAdapter.toJson(writer, value.deviceInstalledIndex)
    writer.name("progress")
    intAdapter.toJson(writer, value.progress)
    writer.name("last_request")
    intAdapter.toJson(writer, value.lastRequest)
    writer.name("device_id")
    stringAdapter.toJson(writer, value.deviceId)
    writer.endObject()
  }
}
