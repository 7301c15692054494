/*
 * Converts GaltalorPlan.Payment to and from a JSON object with the keys card_expires_at and
 * card_last_4, both read and written through one shared string adapter. fromJson gathers the two
 * strings while skipping unknown keys, then builds a default Payment and overwrites only the
 * fields whose keys appeared, and toJson writes both keys in order.
 */
package com.lorvivik.protect.sdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GaltalorPlan_PaymentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GaltalorPlan.Payment>() {
    /**
     * selectName returns 0 for card_expires_at and 1 for card_last_4, matching the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "card_expires_at",
        "card_last_4",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "cardExpiresAt",
    )

    override fun toString(): String = "GeneratedJsonAdapter(GaltalorPlan.Payment)"

    /**
     * Either key may be absent and keep the Payment default, but a key present with null fails the
     * read; for example {"card_last_4": "1234"} sets only cardLast4.
     */
    override fun fromJson(reader: JsonReader): GaltalorPlan.Payment {
        var cardExpiresAt: String? = null
        var cardLast4: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cardExpiresAt = stringAdapter.fromJson(reader)
                    cardExpiresAt
                        ?: throw Util.unexpectedNull(
                            "cardExpiresAt",
                            "card_expires_at",
                            reader,
                        )
                }

                1 -> {
                    cardLast4 = stringAdapter.fromJson(reader)
                    cardLast4
                        ?: throw Util.unexpectedNull(
                            "cardLast4",
                            "card_last_4",
                            reader,
                        )
                }

                -1 -> {
                    // The name is skipped first because selectName does not consume an unknown
                    // one.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No flags are needed, since neither field accepts null: a null local means its key was
        // absent.
        val result = GaltalorPlan.Payment()
        result.cardExpiresAt = cardExpiresAt ?: result.cardExpiresAt
        result.cardLast4 = cardLast4 ?: result.cardLast4
        return result
    }

    override fun toJson(writer: JsonWriter, value: GaltalorPlan.Payment?) {
        // A null Payment is refused before anything is written.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card_expires_at")
        stringAdapter.toJson(writer, value.cardExpiresAt)
        writer.name("card_last_4")
        stringAdapter.toJson(writer, value.cardLast4)
        writer.endObject()
    }
}
