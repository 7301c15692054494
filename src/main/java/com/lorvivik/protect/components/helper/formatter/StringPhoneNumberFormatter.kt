/*
 * Reads a phone number from a string resource and rewrites it in national format with
 * libphonenumber. Parsing is given no default region, so the text needs an international form with
 * a leading plus sign. Otherwise a NumberParseException is raised, and it is turned into a
 * FormatterException holding the raw text.
 */
package com.lorvivik.protect.components.helper.formatter

import android.text.SpannableStringBuilder
import android.view.View
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat
import com.google.i18n.phonenumbers.Phonenumber

class StringPhoneNumberFormatter(private val phoneNumberResource: Int) {

    @Throws(FormatterException::class)
    fun getText(view: View): String {
        val fullText = view.context.resources.getString(phoneNumberResource)
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        try {
            val number: Phonenumber.PhoneNumber = phoneNumberUtil.parse(fullText, null)
            return phoneNumberUtil.format(number, PhoneNumberFormat.NATIONAL)
        } catch (phoneException: NumberParseException) {
            throw FormatterException(SpannableStringBuilder(fullText),
                Exception("cannot parse number $fullText"))
        }
    }
}
