/*
 * Converts DeviceInfo to and from a JSON object with fourteen snake_case keys. fromJson reads the
 * object in one pass: selectName turns each key into its option index, the shared adapter for that
 * value type decodes the value into a local, and the bit with that index is cleared in a mask.
 * After endObject, the locals and the mask go to DeviceInfo's synthetic default-argument
 * constructor, which is looked up by reflection once and then cached. toJson writes all fourteen
 * keys in the same order through the same three adapters.
 */
package com.lorvivik.protect.datamodel.dto.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceInfo>() {

    /**
     * A key's position in this list is its when branch, the mask bit it clears and its constructor
     * slot; for example, room_id is 8, clears bit 8 and is passed as the ninth argument.
     */
    private val options = JsonReader.Options.of(
        "name", "device_definition_id", "fw_version", "hw_version", "serial", "can_be_removed",
        "installation_date", "main", "room_id", "default_room_id", "sha_device_type",
        "enabled", "device_id", "dm_version"
    )

    /**
     * One adapter per value type serves every field of that type, since no field has qualifier
     * annotations (the empty set).
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canBeRemoved")
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "installationDate")

    /**
     * Stays null until the first fromJson; the volatile write lets other threads reuse the lookup,
     * and a race at worst makes the lookup run twice.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceInfo>? = null

    override fun fromJson(reader: JsonReader): DeviceInfo {
        reader.beginObject()
        var name: String? = null
        var deviceDefinitionId: String? = null
        var fwVersion: String? = null
        var hwVersion: String? = null
        var serial: String? = null
        var canBeRemoved: Boolean? = null
        var installationDate: Int? = null
        var main: Boolean? = null
        var roomId: String? = null
        var defaultRoomId: String? = null
        var shaDeviceType: Int? = null
        var enabled: Boolean? = null
        var deviceId: String? = null
        var dmVersion: String? = null
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // 4294967294 as an Int is -2, which has every bit set except bit 0; each later
                    // constant clears the next bit, up to 4294959103, which is -8193 and clears
                    // bit 13.
                    mask = mask and 4294967294L.toInt()
                }
                1 -> {
                    deviceDefinitionId = stringAdapter.fromJson(reader)
                    mask = mask and 4294967293L.toInt()
                }
                2 -> {
                    fwVersion = stringAdapter.fromJson(reader)
                    mask = mask and 4294967291L.toInt()
                }
                3 -> {
                    hwVersion = stringAdapter.fromJson(reader)
                    mask = mask and 4294967287L.toInt()
                }
                4 -> {
                    serial = stringAdapter.fromJson(reader)
                    mask = mask and 4294967279L.toInt()
                }
                5 -> {
                    canBeRemoved = booleanAdapter.fromJson(reader)
                    mask = mask and 4294967263L.toInt()
                }
                6 -> {
                    installationDate = integerAdapter.fromJson(reader)
                    mask = mask and 4294967231L.toInt()
                }
                7 -> {
                    main = booleanAdapter.fromJson(reader)
                    mask = mask and 4294967167L.toInt()
                }
                8 -> {
                    roomId = stringAdapter.fromJson(reader)
                    // For {"name":"a","room_id":null}, the mask becomes -1 & -2 & -257 = -258, so
                    // roomId is passed as an explicit null and the unread fields take their
                    // defaults, which in DeviceInfo are also null.
                    mask = mask and 4294967039L.toInt()
                }
                9 -> {
                    defaultRoomId = stringAdapter.fromJson(reader)
                    mask = mask and 4294966783L.toInt()
                }
                10 -> {
                    shaDeviceType = integerAdapter.fromJson(reader)
                    mask = mask and 4294966271L.toInt()
                }
                11 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    mask = mask and 4294965247L.toInt()
                }
                12 -> {
                    deviceId = stringAdapter.fromJson(reader)
                    mask = mask and 4294963199L.toInt()
                }
                13 -> {
                    dmVersion = stringAdapter.fromJson(reader)
                    mask = mask and 4294959103L.toInt()
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped first
                    // and then its value, nested or not; an unknown key never fails the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The type list must match DeviceInfo's parameters in order, followed by Int for the mask
        // and the marker class; any mismatch makes getDeclaredConstructor throw
        // NoSuchMethodException.
        val localConstructor = constructorRef ?: DeviceInfo::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
            Boolean::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
            String::class.java, String::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
            String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The arguments follow the same order, and the final null fills the marker slot, which
        // only tells the synthetic constructor apart from the public one.
        return localConstructor.newInstance(
            name, deviceDefinitionId, fwVersion, hwVersion, serial, canBeRemoved,
            installationDate, main, roomId, defaultRoomId, shaDeviceType, enabled,
            deviceId, dmVersion, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceInfo?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        // Keys are written in the same order as the options list, and each property is passed to
        // its adapter even when it is null.
        writer.beginObject()
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("device_definition_id"); stringAdapter.toJson(writer, value.deviceDefinitionId)
        writer.name("fw_version"); stringAdapter.toJson(writer, value.fwVersion)
        writer.name("hw_version"); stringAdapter.toJson(writer, value.hwVersion)
        writer.name("serial"); stringAdapter.toJson(writer, value.serial)
        writer.name("can_be_removed"); booleanAdapter.toJson(writer, value.canBeRemoved)
        writer.name("installation_date"); integerAdapter.toJson(writer, value.installationDate)
        writer.name("main"); booleanAdapter.toJson(writer, value.main)
        writer.name("room_id"); stringAdapter.toJson(writer, value.roomId)
        writer.name("default_room_id"); stringAdapter.toJson(writer, value.defaultRoomId)
        writer.name("sha_device_type"); integerAdapter.toJson(writer, value.shaDeviceType)
        writer.name("enabled"); booleanAdapter.toJson(writer, value.enabled)
        writer.name("device_id"); stringAdapter.toJson(writer, value.deviceId)
        writer.name("dm_version"); stringAdapter.toJson(writer, value.dmVersion)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeviceInfo)"
}
