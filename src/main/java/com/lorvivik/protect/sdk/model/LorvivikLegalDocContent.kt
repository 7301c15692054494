/*
 * Holds one translated version of a legal document (id, language, summary and url), which Moshi
 * can read from JSON and which Android components can pass between them as a Parcelable. The
 * parcel constructor reads the four strings in the same order that writeToParcel writes them.
 */
package com.lorvivik.protect.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LorvivikLegalDocContent() : Parcelable {
    var id: String? = null
    var language: String? = null
    var summary: String? = null
    var url: String? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        language = parcel.readString()
        summary = parcel.readString()
        url = parcel.readString()
    }

    /**
     * If these writes are reordered without the same change to the reads in the parcel
     * constructor, field values are swapped when the object is rebuilt from a parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(language)
        parcel.writeString(summary)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LorvivikLegalDocContent> {
        override fun createFromParcel(parcel: Parcel): LorvivikLegalDocContent {
            return LorvivikLegalDocContent(parcel)
        }

        override fun newArray(size: Int): Array<LorvivikLegalDocContent?> {
            return arrayOfNulls(size)
        }
    }
}
