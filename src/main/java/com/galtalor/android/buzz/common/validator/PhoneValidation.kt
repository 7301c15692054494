/*
 * Accepts empty or null text, and otherwise accepts whatever the phone number library can parse,
 * using the device locale's country as the default region.
 */
package com.galtalor.android.buzz.common.validator

import android.widget.TextView
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

class PhoneValidation(field: TextView) : Validation(field, "Invalid phone") {

    override var valid = isValid(field.text.toString())

    override fun isValid(text: String?): Boolean {
        return if (text == null || text.isEmpty()) {
            true
        } else {
            try {
                // Numbers without a country code are read in that region.
                PhoneNumberUtil.getInstance().parse(text.toString(), Locale.getDefault().country)
                true
            } catch (e: NumberParseException) {
                false
            }
        }
    }
}
