/*
 * Converts Identify to and from a JSON object with one "identify" key, using Moshi. fromJson reads
 * the flag into a local and clears bit 0 of the mask when the key appears. It then builds the
 * object through Kotlin's default-arguments constructor, found by reflection and cached. toJson
 * writes the single key. Other keys are skipped.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class IdentifyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Identify>() {
    /**
     * Index 0 here is the branch in fromJson and bit 0 of the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identify")

    private val booleanAdapter: JsonAdapter<Boolean?>

    @Volatile
    private var constructorCache: Constructor<Identify>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(Identify)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Identify {
        var identify: Boolean? = null
        // Each field read clears its bit; set bits tell the constructor to use the default value
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 without consuming the name, so both the name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    identify = booleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                else -> {}
            }
        }
        reader.endObject()
        // Looks up the synthetic constructor (Boolean, Int mask, marker) once; later calls reuse
        // the cached one.
        val localConstructor: Constructor<Identify> = constructorCache ?: run {
                val localConstructor: Constructor<Identify> = Identify::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorCache = localConstructor
                localConstructor
            }
        // Mask -1 means the key was absent and the default is used; 0xfffffffe means the read
        // value, even null, is used.
        val result = localConstructor.newInstance(identify, mask, null)
        return result
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Identify?) {
        if (value == null) {
            // nullSafe() is needed to write a null Identify.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identify")
        booleanAdapter.toJson(writer, value.identify)
        writer.endObject()
    }

    init {
        booleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "identify")
    }
}
