/*
 * Pairs a site id, as first, with that site's invoice items, as second, so both travel as one
 * value.
 */
package com.lorvivik.protect.sdk.model;

import androidx.core.util.Pair;

public class LorvivikProtectSiteInvoices extends Pair<String, LorvivikProtectItems<GaltalorInvoice>>
{
    public LorvivikProtectSiteInvoices(String siteId, LorvivikProtectItems<GaltalorInvoice> invoices)
    {
        super(siteId, invoices);
    }
}
