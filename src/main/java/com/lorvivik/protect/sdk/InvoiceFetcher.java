/*
 * Shared function that turns a site id into a single invoice request for that site and pairs the
 * result with the id.
 */
package com.lorvivik.protect.sdk;

import com.lorvivik.protect.sdk.model.GaltalorInvoice;
import com.lorvivik.protect.sdk.model.LorvivikProtectItems;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteInvoices;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

public final class InvoiceFetcher implements Function<String, Single<LorvivikProtectSiteInvoices>> {
    public static final InvoiceFetcher instance = new InvoiceFetcher();
    private InvoiceFetcher(){}

    @Override
    public final Single<LorvivikProtectSiteInvoices> apply(final String siteId) {
        // SchedulingTransformer unwraps the response, subscribes on the io scheduler and observes
        // on the main thread, so the map below runs on the main thread.
        return LorvivikProtect.getApi().endpoints.invoice(siteId).compose(SchedulingTransformer.instance)
                .map(new Function<LorvivikProtectItems<GaltalorInvoice>, LorvivikProtectSiteInvoices>() {
                    @Override
                    public final LorvivikProtectSiteInvoices apply(LorvivikProtectItems<GaltalorInvoice> invoices) {
                        // siteId is captured from the enclosing call, so each invoices result
                        // stays tied to the site it was requested for.
                        return new LorvivikProtectSiteInvoices(siteId, invoices);
                    }
                });
    }
}
