/*
 * Reads and writes SiteInfo as a JSON object with the keys name and site_id through Moshi.
 * fromJson collects the values in any key order and marks the keys present in a bit mask. It hands
 * both to a reflectively found SiteInfo constructor, which applies defaults for absent keys.
 * toJson always writes both keys.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SiteInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SiteInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "site_id")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  // Cached synthetic constructor that applies defaults for fields absent from the JSON.
  @Volatile
  private var constructorRef: Constructor<SiteInfo>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SiteInfo)"

  override fun fromJson(reader: JsonReader): SiteInfo {
    var name: String? = null
    var siteId: String? = null
    // Bit 0 clears when name is read and bit 1 when site_id is read. An object holding just
    // site_id leaves 0xfffffffd, so name keeps bit 0 set and the constructor substitutes its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          siteId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name was skipped first because selectName does not consume a name it fails to
          // match; the value, whatever its shape, is discarded here.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<SiteInfo> = this.constructorRef ?:
        SiteInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        name,
        siteId,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: SiteInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("site_id")
    stringAdapter.toJson(writer, value.siteId)
    writer.endObject()
  }
}
