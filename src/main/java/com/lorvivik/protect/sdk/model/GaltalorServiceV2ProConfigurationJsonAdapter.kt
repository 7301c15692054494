/*
 * Converts GaltalorServiceV2ProConfiguration to and from a JSON object with Moshi. fromJson keeps
 * a value holder per key plus, for each nullable property, a flag recording whether the key
 * appeared. It then builds a default instance and overwrites only the properties that were seen.
 * This way an explicit JSON null replaces a default, while a missing key leaves it untouched.
 * toJson writes all six keys, including null ones, in the same order as options.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GaltalorServiceV2ProConfigurationJsonAdapter(moshi: Moshi) :
    JsonAdapter<GaltalorServiceV2ProConfiguration>() {
  /**
   * The list position of each name is its case number in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authorized_profiles",
      "client_number", "contact1", "contact2", "emergency_phone", "intervention_count")

  /**
   * List adapter parameterised on the Profiles enum, so an unknown profile string fails the parse.
   */
  private val listOfProfilesAdapter: JsonAdapter<List<GaltalorServiceV2ProConfiguration.Profiles>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GaltalorServiceV2ProConfiguration.Profiles::class.java), emptySet(), "authorizedProfiles")

  /**
   * Shared by client_number and emergency_phone; accepts JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "clientNumber")

  /**
   * Shared by contact1 and contact2.
   */
  private val nullableGaltalorServiceV2SotelContactAdapter:
      JsonAdapter<GaltalorServiceV2SotelContact?> =
          moshi.adapter(GaltalorServiceV2SotelContact::class.java, emptySet(), "contact1")

  /**
   * The boxed javaObjectType makes this adapter accept JSON null, unlike a primitive Int adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "interventionCount")

  public override fun toString(): String =
      "GeneratedJsonAdapter(GaltalorServiceV2ProConfiguration)"

  public override fun fromJson(reader: JsonReader): GaltalorServiceV2ProConfiguration {
    // authorizedProfiles is non-null and needs no set flag: null here means only that the key was
    // absent.
    var authorizedProfilesValue: List<GaltalorServiceV2ProConfiguration.Profiles>? = null
    var clientNumberValue: String? = null
    // Each Set flag tells an explicit JSON null from an absent key, because both leave the
    // matching Value null.
    var clientNumberSet: Boolean = false
    var contact1Value: GaltalorServiceV2SotelContact? = null
    var contact1Set: Boolean = false
    var contact2Value: GaltalorServiceV2SotelContact? = null
    var contact2Set: Boolean = false
    var emergencyPhoneValue: String? = null
    var emergencyPhoneSet: Boolean = false
    var interventionCountValue: Int? = null
    var interventionCountSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null list throws; an absent key keeps the emptyList default.
          authorizedProfilesValue = listOfProfilesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("authorizedProfiles", "authorized_profiles", reader)
        }
        1 -> {
          clientNumberValue = nullableStringAdapter.fromJson(reader)
          clientNumberSet = true
        }
        2 -> {
          contact1Value = nullableGaltalorServiceV2SotelContactAdapter.fromJson(reader)
          contact1Set = true
        }
        3 -> {
          contact2Value = nullableGaltalorServiceV2SotelContactAdapter.fromJson(reader)
          contact2Set = true
        }
        4 -> {
          emergencyPhoneValue = nullableStringAdapter.fromJson(reader)
          emergencyPhoneSet = true
        }
        5 -> {
          interventionCountValue = nullableIntAdapter.fromJson(reader)
          interventionCountSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped whole, nested values included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"client_number": null, "intervention_count": 3} sets clientNumber to null and
    // interventionCount to 3, while contact1, contact2, emergencyPhone and authorizedProfiles keep
    // their defaults.
    return GaltalorServiceV2ProConfiguration().apply {
      authorizedProfiles = authorizedProfilesValue ?: authorizedProfiles
      clientNumber = if (clientNumberSet) clientNumberValue else clientNumber
      contact1 = if (contact1Set) contact1Value else contact1
      contact2 = if (contact2Set) contact2Value else contact2
      emergencyPhone = if (emergencyPhoneSet) emergencyPhoneValue else emergencyPhone
      interventionCount = if (interventionCountSet) interventionCountValue else interventionCount
    }
  }

  /**
   * Only a non-null object is written; wrap with nullSafe() for nullable values.
   */
  public override fun toJson(writer: JsonWriter, value: GaltalorServiceV2ProConfiguration?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are written as JSON null rather than omitted, so fromJson on the output sets
    // every Set flag.
    writer.beginObject()
    writer.name("authorized_profiles")
    listOfProfilesAdapter.toJson(writer, value.authorizedProfiles)
    writer.name("client_number")
    nullableStringAdapter.toJson(writer, value.clientNumber)
    writer.name("contact1")
    nullableGaltalorServiceV2SotelContactAdapter.toJson(writer, value.contact1)
    writer.name("contact2")
    nullableGaltalorServiceV2SotelContactAdapter.toJson(writer, value.contact2)
    writer.name("emergency_phone")
    nullableStringAdapter.toJson(writer, value.emergencyPhone)
    writer.name("intervention_count")
    nullableIntAdapter.toJson(writer, value.interventionCount)
    writer.endObject()
  }
}
