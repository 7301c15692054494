/*
 * Holds a fixed lookup from the names of the 50 states plus the District of Columbia to their
 * two-letter postal codes. The map is filled once when the class loads and is meant to be read
 * only.
 */
package com.lorvivik.protect.sdk.model;

import java.util.Map;
import java.util.TreeMap;

/**
 * The states of the USA: name to two-letter postal code, sorted by name.
 */
public class UsaStates {
    /**
     * A TreeMap sorts by name in natural String order, so the order of the puts below does not
     * matter; lookups need the exact, case-sensitive name, and a code can only be found by
     * searching the values.
     */
    public static final Map<String, String> STATES = new TreeMap<>();

    static {
        STATES.put("Alabama", "AL");
        STATES.put("Alaska", "AK");
        STATES.put("Arizona", "AZ");
        STATES.put("Arkansas", "AR");
        STATES.put("California", "CA");
        STATES.put("Colorado", "CO");
        STATES.put("Connecticut", "CT");
        STATES.put("Delaware", "DE");
        // The District of Columbia is included although it is not a state, giving 51 entries.
        STATES.put("District of Columbia", "DC");
        STATES.put("Florida", "FL");
        STATES.put("Georgia", "GA");
        STATES.put("Hawaii", "HI");
        STATES.put("Idaho", "ID");
        STATES.put("Illinois", "IL");
        STATES.put("Indiana", "IN");
        STATES.put("Iowa", "IA");
        STATES.put("Kansas", "KS");
        STATES.put("Kentucky", "KY");
        STATES.put("Louisiana", "LA");
        STATES.put("Maine", "ME");
        STATES.put("Maryland", "MD");
        STATES.put("Massachusetts", "MA");
        STATES.put("Michigan", "MI");
        STATES.put("Minnesota", "MN");
        STATES.put("Mississippi", "MS");
        STATES.put("Missouri", "MO");
        STATES.put("Montana", "MT");
        STATES.put("Nebraska", "NE");
        STATES.put("Nevada", "NV");
        STATES.put("New Hampshire", "NH");
        STATES.put("New Jersey", "NJ");
        STATES.put("New Mexico", "NM");
        STATES.put("New York", "NY");
        STATES.put("North Carolina", "NC");
        STATES.put("North Dakota", "ND");
        STATES.put("Ohio", "OH");
        STATES.put("Oklahoma", "OK");
        STATES.put("Oregon", "OR");
        STATES.put("Pennsylvania", "PA");
        STATES.put("Rhode Island", "RI");
        STATES.put("South Carolina", "SC");
        STATES.put("South Dakota", "SD");
        STATES.put("Tennessee", "TN");
        STATES.put("Texas", "TX");
        STATES.put("Utah", "UT");
        STATES.put("Vermont", "VT");
        STATES.put("Virginia", "VA");
        STATES.put("Washington", "WA");
        STATES.put("West Virginia", "WV");
        STATES.put("Wisconsin", "WI");
        STATES.put("Wyoming", "WY");
    }
}
