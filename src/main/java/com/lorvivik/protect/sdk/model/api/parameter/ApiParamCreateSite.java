/*
 * Carries the nine address and contact values for a new site. The constructor stores each argument
 * unchanged, with no checks.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

public class ApiParamCreateSite
{
    String label;               // My home
    String address1;
    String address2;            // Apt 1234
    String zip_code;
    String city;
    String region;
    String country;
    String timezone;            // China Standard Time for example
    String police_phone_number; // for alarm

    /**
     * Because nothing is validated, a null or empty address2 or phone number passes through as
     * given.
     */
    public ApiParamCreateSite(String label, String address1, String address2, String zip_code, String city, String region, String country, String timezone, String police_phone_number)
    {
        this.label = label;
        this.address1 = address1;
        this.address2 = address2;
        this.zip_code = zip_code;
        this.city = city;
        this.region = region;
        this.country = country;
        this.timezone = timezone;
        this.police_phone_number = police_phone_number;
    }
}
