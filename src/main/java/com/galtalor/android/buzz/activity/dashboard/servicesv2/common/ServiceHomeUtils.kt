/*
 * Stateless helpers: one renders a phone string in national format, keeping the input when parsing
 * fails; one resolves a BundleType from the service, then the site, then home.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.common

import android.util.Log
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.lorvivik.protect.sdk.model.BundleType
import com.lorvivik.protect.sdk.model.GaltalorServiceV2Ilo
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

object ServiceHomeUtils {

    /* This formats the phone number if it is possible */
    fun formatPhone(phone: String): String {
        val phoneUtil = PhoneNumberUtil.getInstance()
        var nationalFormatNumber: String = phone
        try {
            // With no region given, only +-prefixed international numbers parse; others throw,
            // leaving phone unchanged.
            val swissNumberProto: PhoneNumber = phoneUtil.parse(phone, "")
            nationalFormatNumber = phoneUtil.format(swissNumberProto, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
        } catch (e: NumberParseException) {
            Log.e("Buzz/ServiceHome", "NumberParseException was thrown: $e")
        }
        return nationalFormatNumber
    }

    fun getBundleTypeForIloService(service: GaltalorServiceV2Ilo?, site: LorvivikProtectSite?): BundleType {
        // The site value is a string that must equal a BundleType constant name exactly, or
        // valueOf throws IllegalArgumentException.
        return service?.bundleType ?:
        site?.bundleType?.let { BundleType.valueOf(it) } ?: BundleType.home
    }
}
