/*
 * Converts Gsm objects to and from a JSON object with twelve snake_case keys, using Moshi. The
 * init block gets one Moshi adapter per value type, and both directions share them. fromJson reads
 * keys in any order into locals and a bitmask, then builds Gsm through its Kotlin
 * default-arguments constructor, which it finds by reflection once and caches. toJson writes all
 * twelve keys in a fixed order. Keys that are not in the list are skipped on read.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.lorvivik.protect.datamodel.dto.enums.AntennaPosition
import com.lorvivik.protect.datamodel.dto.enums.GsmTechnology
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class GsmJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Gsm>() {
    /**
     * The index of each name is what selectName returns in fromJson and is also that field's bit
     * in the mask, so reordering this list without changing the when branches and mask constants
     * would put values into the wrong constructor slots.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_connected", "imei", "iccid", "fw_version",
        "net_operator", "is_full_gsm", "gsm_technology", "antenna_position", "rssi_2g", "rsrp_4g",
        "rsrq_4g", "preferred_gsm_technology")

    /**
     * Shared by is_connected and is_full_gsm; the "isConnected" string is only the label passed to
     * Moshi when the adapter was obtained.
     */
    private val booleanAdapter: JsonAdapter<Boolean?>

    private val stringAdapter: JsonAdapter<String?>

    private val gsmTechnologyAdapter: JsonAdapter<GsmTechnology?>

    private val antennaPositionAdapter: JsonAdapter<AntennaPosition?>

    /**
     * Boxed Int adapter, so a JSON null can be read as null; shared by rssi_2g, rsrp_4g and
     * rsrq_4g.
     */
    private val integerAdapter: JsonAdapter<Int?>

    /**
     * The reflective lookup happens on the first fromJson call; concurrent first calls may each
     * look it up, and they store the same constructor.
     */
    @Volatile
    private var constructorCache: Constructor<Gsm>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(Gsm)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Gsm {
        // Each local starts null; a key missing from the input leaves its local null and its mask
        // bit set, so the constructor substitutes Gsm's own default.
        var connected: Boolean? = null
        var imei: String? = null
        var iccid: String? = null
        var fw_version: String? = null
        var net_operator: String? = null
        var is_full_gsm: Boolean? = null
        var gsm_technology: GsmTechnology? = null
        var antenna_position: AntennaPosition? = null
        var rssi_2g: Int? = null
        var rsrp_4g: Int? = null
        var rsrq_4g: Int? = null
        var preferred_gsm_technology: GsmTechnology? = null
        // Each field read clears its bit; set bits tell the constructor to use the default value
        var mask: Int = -1
        // Throws if the next token is not an object start, so a top-level JSON null is not
        // accepted here.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so both the name
                    // and its whole value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key given with an explicit JSON null still clears its bit, so the
                    // constructor receives null rather than the default for that field.
                    connected = booleanAdapter!!.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    imei = stringAdapter!!.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    iccid = stringAdapter!!.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    fw_version = stringAdapter!!.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    net_operator = stringAdapter!!.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    is_full_gsm = booleanAdapter!!.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    gsm_technology = gsmTechnologyAdapter!!.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    antenna_position = antennaPositionAdapter!!.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    rssi_2g = integerAdapter!!.fromJson(reader)
                    // Example: for input holding only rssi_2g, mask ends as 0xfffffeff, so the
                    // other eleven parameters fall back to their defaults.
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    rsrp_4g = integerAdapter!!.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    rsrq_4g = integerAdapter!!.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    preferred_gsm_technology = gsmTechnologyAdapter!!.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                else -> {}
            }
        }
        reader.endObject()
        val localConstructor: Constructor<Gsm> = this.constructorCache ?: run {
                // Kotlin's synthetic default-arguments constructor takes the twelve properties in
                // declaration order, then the Int mask, then a marker parameter that is passed as
                // null.
                val localConstructor: Constructor<Gsm> = Gsm::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    GsmTechnology::class.java,
                    AntennaPosition::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    GsmTechnology::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorCache = localConstructor
                localConstructor
            }
        // Argument order must match the parameter types above; the mask chooses, per parameter,
        // between the value passed and Gsm's default.
        val result: Gsm = localConstructor.newInstance(
            connected,
            imei,
            iccid,
            fw_version,
            net_operator,
            is_full_gsm,
            gsm_technology,
            antenna_position,
            rssi_2g,
            rsrp_4g,
            rsrq_4g,
            preferred_gsm_technology,
            mask,
            null)
        return result
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Gsm?) {
        if (value == null) {
            // Only a non-null Gsm can be written; nullSafe() wraps the adapter so that null
            // becomes a JSON null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written whatever its value; when a property is null, the writer's
        // null-serialization setting decides whether that name appears.
        writer.beginObject()
        writer.name("is_connected")
        booleanAdapter!!.toJson(writer, value.isConnected)
        writer.name("imei")
        stringAdapter!!.toJson(writer, value.imei)
        writer.name("iccid")
        stringAdapter!!.toJson(writer, value.iccid)
        writer.name("fw_version")
        stringAdapter!!.toJson(writer, value.fwVersion)
        writer.name("net_operator")
        stringAdapter!!.toJson(writer, value.netOperator)
        writer.name("is_full_gsm")
        booleanAdapter!!.toJson(writer, value.isFullGsm)
        writer.name("gsm_technology")
        gsmTechnologyAdapter!!.toJson(writer, value.gsmTechnology)
        writer.name("antenna_position")
        antennaPositionAdapter!!.toJson(writer, value.antennaPosition)
        writer.name("rssi_2g")
        integerAdapter!!.toJson(writer, value.rssi2G)
        writer.name("rsrp_4g")
        integerAdapter!!.toJson(writer, value.rsrp4G)
        writer.name("rsrq_4g")
        integerAdapter!!.toJson(writer, value.rsrq4G)
        writer.name("preferred_gsm_technology")
        gsmTechnologyAdapter!!.toJson(writer, value.preferredGsmTechnology)
        writer.endObject()
    }

    init {
        // Moshi supplies each adapter once, per value type, when this adapter is constructed.
        this.booleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "isConnected")
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(),
            "imei")
        this.gsmTechnologyAdapter = moshi.adapter(GsmTechnology::class.java,
            emptySet(), "gsmTechnology")
        this.antennaPositionAdapter = moshi.adapter(AntennaPosition::class.java,
            emptySet(), "antennaPosition")
        this.integerAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "rssi2G")
    }
}
