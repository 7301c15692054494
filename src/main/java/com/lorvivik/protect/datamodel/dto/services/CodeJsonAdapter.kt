/*
 * Converts Code to and from a JSON object with the keys index, hashed_code and is_enabled.
 * fromJson reads each known key into a local through that field's adapter, skips any other key,
 * and clears one mask bit for each key it reads. It then passes the values and the mask to Code's
 * synthetic default-argument constructor, which it looks up by reflection on first use and caches.
 * toJson writes the three keys in a fixed order through the same adapters.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CodeJsonAdapter(moshi: Moshi) : JsonAdapter<Code>() {

    /**
     * A name's position in this list is also its when branch, the mask bit it clears and its
     * constructor slot: index is 0, hashed_code is 1 and is_enabled is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("index", "hashed_code", "is_enabled")
    private val indexAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "index")
    private val hashedCodeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "hashedCode")
    private val isEnabledAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnabled")

    @Volatile
    private var constructorRef: Constructor<Code>? = null

    override fun fromJson(reader: JsonReader): Code {
        reader.beginObject()
        var index: Int? = null
        var hashedCode: String? = null
        var isEnabled: Boolean? = null
        // -1 has every bit set, so every parameter would take its default; reading index and
        // is_enabled gives -1 & -2 & -5 = -6, which leaves only hashed_code defaulted.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped first
                    // and then its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    index = indexAdapter.fromJson(reader)
                    mask = mask and 4294967294L.toInt()
                }
                1 -> {
                    hashedCode = hashedCodeAdapter.fromJson(reader)
                    mask = mask and 4294967293L.toInt()
                }
                2 -> {
                    isEnabled = isEnabledAdapter.fromJson(reader)
                    mask = mask and 4294967291L.toInt()
                }
            }
        }
        reader.endObject()

        val localConstructor: Constructor<Code> = constructorRef ?:
                Code::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

        // The final null fills the marker parameter.
        return localConstructor.newInstance(index, hashedCode, isEnabled, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: Code?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("index")
        indexAdapter.toJson(writer, value.index)
        writer.name("hashed_code")
        hashedCodeAdapter.toJson(writer, value.hashedCode)
        writer.name("is_enabled")
        isEnabledAdapter.toJson(writer, value.isEnabled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Code)"
}
