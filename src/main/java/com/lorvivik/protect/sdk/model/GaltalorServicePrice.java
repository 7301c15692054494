/*
 * Read-only service price: a period string, empty by default, and an int price, zero by default.
 */
package com.lorvivik.protect.sdk.model;

public class GaltalorServicePrice
{

    public static final String SERVICE_MONTHLY_PERIOD = "month";

    private String period = "";

    private int price = 0;

    public String getPeriod()
    {
        return period;
    }

    public int getPrice()
    {
        return price;
    }
}
