/*
 * One price entry of an option's price lists: a period string, an integer price and a text, all
 * empty or zero by default.
 */
package com.lorvivik.protect.sdk.model;

/**
 * The entity holding CVR pricing data
 */
public class GaltalorServiceCvrPrice {
    private String period = "";
    private int price = 0;
    private String text = "";

    public GaltalorServiceCvrPrice() {
    }

    public String getPeriod() {
        return period;
    }

    public int getPrice() {
        return price;
    }

    public String getText() {
        return text;
    }
}
