/*
 * Parcelable model of a legal document that Moshi also reads and writes through a generated
 * adapter, with the parcel constructor and writeToParcel mirroring each other field by field.
 */
package com.lorvivik.protect.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LorvivikLegalDoc() : Parcelable {
  var id: String? = null
  var type: String = ""
  var version: String? = null
  var signed = false

  @Json(name = "signature_required")
  var signatureRequired = false

  var translation = LorvivikLegalDocContent()

  /**
   * Reads in exactly the order writeToParcel writes, and a null type string falls back to empty;
   * each boolean travels as one byte where any nonzero value is true.
   */
  constructor(parcel: Parcel) : this() {
    id = parcel.readString()
    type = parcel.readString() ?: ""
    version = parcel.readString()
    signed = parcel.readByte() != 0.toByte()
    signatureRequired = parcel.readByte() != 0.toByte()
    // A missing translation is replaced by an empty LorvivikLegalDocContent, so translation is never
    // null after unparceling.
    translation =
        parcel.readParcelable<LorvivikLegalDocContent>(LorvivikLegalDocContent::class.java.classLoader) ?: LorvivikLegalDocContent()
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(type)
    parcel.writeString(version)
    parcel.writeByte(if (signed) 1 else 0)
    parcel.writeByte(if (signatureRequired) 1 else 0)
    parcel.writeParcelable(translation, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<LorvivikLegalDoc> {
    override fun createFromParcel(parcel: Parcel): LorvivikLegalDoc {
      return LorvivikLegalDoc(parcel)
    }

    /**
     * Returns an array of the requested size filled with nulls, as Parcelable.Creator expects.
     */
    override fun newArray(size: Int): Array<LorvivikLegalDoc?> {
      return arrayOfNulls(size)
    }
  }
}
