/*
 * Maps Led to and from a JSON object with keys is_enabled, led_pattern, color and brightness.
 * Reading collects each known key through its value adapter and skips unknown keys. It records the
 * keys seen in a bitmask that picks which constructor defaults apply, and the default-argument
 * constructor is found once by reflection and reused. Writing emits all four keys in the same
 * fixed order.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Led>() {
    private val options: JsonReader.Options = JsonReader.Options.of("is_enabled", "led_pattern", "color", "brightness")

    private val enabledAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnabled")
    /**
     * Shared by ledPattern and color, since both are nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ledPattern")
    private val brightnessAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "brightness")

    @Volatile
    private var constructorRef: Constructor<Led>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Led)"

    override fun fromJson(reader: JsonReader): Led {
        var enabled: Boolean? = null
        var ledPattern: String? = null
        var color: String? = null
        var brightness: Int? = null
        // Bits 0 to 3 follow the option order. Example: brightness alone leaves -1 and 0xfffffff7
        // = 0xfffffff7, so the first three parameters fall back to their defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { enabled = enabledAdapter.fromJson(reader); mask0 = mask0 and 0xfffffffe.toInt() }
                1 -> { ledPattern = stringAdapter.fromJson(reader); mask0 = mask0 and 0xfffffffd.toInt() }
                2 -> { color = stringAdapter.fromJson(reader); mask0 = mask0 and 0xfffffffb.toInt() }
                3 -> { brightness = brightnessAdapter.fromJson(reader); mask0 = mask0 and 0xfffffff7.toInt() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        val ctor = constructorRef ?: Led::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }

        // The trailing null fills the marker parameter, which only sets the synthetic
        // constructor's signature apart from the declared one.
        return ctor.newInstance(enabled, ledPattern, color, brightness, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Led?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_enabled")
        enabledAdapter.toJson(writer, value.isEnabled)
        writer.name("led_pattern")
        stringAdapter.toJson(writer, value.ledPattern)
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.name("brightness")
        brightnessAdapter.toJson(writer, value.brightness)
        writer.endObject()
    }
}
