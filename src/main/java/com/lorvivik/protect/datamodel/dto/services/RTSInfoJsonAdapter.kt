/*
 * Reads and writes RTSInfo as a JSON object through Moshi. One Int adapter serves both "address"
 * and "rolling_code", and an AutomationType adapter serves "automation_device_type". fromJson
 * collects the three values and a bitmask of the keys it saw, then passes them to the cached
 * defaults constructor. toJson writes all three keys in a fixed order.
 */
package com.lorvivik.protect.datamodel.dto.services

import app.common.helpers.CommonHelpers
import com.lorvivik.protect.datamodel.dto.enums.AutomationType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RTSInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RTSInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("address", "rolling_code",
            "automation_device_type")

    private val integerAdapter: JsonAdapter<Int?> = CommonHelpers.moshiAdapterWithEmptySet(moshi, Int::class.javaObjectType,
            "address",
            "moshi.adapter(Int::class…   emptySet(), \"address\")")

    private val automationDeviceTypeAdapter: JsonAdapter<AutomationType?> = CommonHelpers.moshiAdapterWithEmptySet(moshi, AutomationType::class.java,
            "automationDeviceType", "moshi.adapter(Automation…, \"automationDeviceType\")")

    @Volatile
    private var constructorRef: Constructor<RTSInfo>? = null

    override fun fromJson(reader: JsonReader): RTSInfo {
        var address: Int? = null
        var rollingCode: Int? = null
        var automationDeviceType: AutomationType? = null
        // Bit 0 is address, bit 1 is rolling code and bit 2 is automation type; a set bit tells
        // the constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values, so extra fields do not make
            // parsing fail.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    address = integerAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xFFFFFFFE.toInt())
                }
                1 -> {
                    rollingCode = integerAdapter.fromJson(reader)
                    // Example: if only "rolling_code" is present, mask0 ends as 0xFFFFFFFD, so
                    // address and automation type take their defaults while rolling code gets the
                    // parsed value.
                    mask0 = (mask0 and 0xFFFFFFFD.toInt())
                }
                2 -> {
                    automationDeviceType = automationDeviceTypeAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xFFFFFFFB.toInt())
                }
            }
        }
        reader.endObject()
        // The parameter types must match the constructor's signature exactly: three nullable
        // fields, then the int mask, then the marker. Otherwise getDeclaredConstructor throws
        // NoSuchMethodException.
        val localConstructor: Constructor<RTSInfo> = this.constructorRef
            ?: RTSInfo::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType,
                    AutomationType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The trailing null fills the marker parameter, which only sets this constructor apart
        // from the primary one.
        return localConstructor.newInstance(address, rollingCode, automationDeviceType,
                mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: RTSInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each key is written even when its value is null; what is emitted for null depends on the
        // field's adapter.
        writer.name("address")
        integerAdapter.toJson(writer, value.address)

        writer.name("rolling_code")
        integerAdapter.toJson(writer, value.rollingCode)

        writer.name("automation_device_type")
        automationDeviceTypeAdapter.toJson(writer, value.automationDeviceType)

        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("RTSInfo").append(')')
    }
}
