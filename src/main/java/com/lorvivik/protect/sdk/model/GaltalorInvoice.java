/*
 * Carries one invoice's payment data, readable only through getters, plus a comparator for sorting
 * invoices by payment time.
 */
package com.lorvivik.protect.sdk.model;

import com.lorvivik.protect.sdk.Utils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Comparator;

/**
 * The entity holding invoice data associated to a site
 */

public class GaltalorInvoice {
    /**
     * Sorts the newest payment first by parsing each paid_on with Utils.iso8601ToCalendar and
     * comparing the second calendar against the first. If either value fails to parse, the stack
     * trace is printed and the pair compares as equal, returning 0.
     */
    public static final Comparator<GaltalorInvoice> ANTE_CHRONOLOGICAL_BY_SITE_COMPARATOR = new Comparator<GaltalorInvoice>() {
        @Override
        public int compare(GaltalorInvoice o1, GaltalorInvoice o2) {
            try {
                Calendar cal1 = Utils.iso8601ToCalendar(o1.paid_on);
                Calendar cal2 = Utils.iso8601ToCalendar(o2.paid_on);

                return cal2.compareTo(cal1);    // ante-chronological
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return 0;
        }
    };
    /**
     * Each field keeps its default, zero or empty, when no value is supplied.
     */
    private String invoice_id = "";
    private String paid_on = "";
    private int sub_total = 0;
    private int tax = 0;
    private boolean tax_inclusive = false;
    private int amount = 0;
    private String currency = "";
    private String invoice_url = "";

    public GaltalorInvoice() {
    }

    public int getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getInvoiceId() {
        return invoice_id;
    }

    public String getInvoiceUrl() {
        return invoice_url;
    }

    public String getPaidOn() {
        return paid_on;
    }

    public int getSubTotal() {
        return sub_total;
    }

    public int getTax() {
        return tax;
    }

    public boolean isTaxInclusive() {
        return tax_inclusive;
    }

}
