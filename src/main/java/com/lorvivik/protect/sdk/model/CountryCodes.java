package com.lorvivik.protect.sdk.model;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

/**
 * Country and emergency number constants used to choose which number to dial.
 */
public class CountryCodes {
    public static final String COUNTRY_UK = "GB";
    public static final String EMERGENCY_EUROPE = "112";
    public static final String EMERGENCY_OTHER = "911";
    public static final String EMERGENCY_UK = "999";
    /**
     * Two-letter codes that take the European emergency number; the list holds each code once, so size
     * equals the count of distinct countries.
     */
    public static final List<String> EUROPEAN_COUNTRIES = Arrays.asList("AL", "DE", "DZ", "AD", "AT", "BE", "BY", "BA", "BG", "HR", "DK", "SK", "SI", "ES", "EE", "FI", "FR", "GE", "GI", "GG", "HU", "IM", "FO", "IE", "IS", "IT", "JE", "LV", "LI", "LT", "LU", "MK", "MT", "MD", "ME", "MC", "NO", "NL", "PL", "PT", COUNTRY_UK, "CF", "CZ", "RO", "RU", "SM", "RS", "SJ", "UA", "VA", "CY");

    /**
     * Limits annotated strings to the three emergency numbers; checked only at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({EMERGENCY_OTHER, EMERGENCY_UK, EMERGENCY_EUROPE})
    public @interface EmergencyNumber {
    }
}
