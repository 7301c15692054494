/*
 * Exposes the service, checkout, invoice, partner-contact and unsubscribe endpoints as Singles
 * scheduled by SchedulingTransformer. Some reads and the checkout and cart calls write their
 * result into MemoryCacheUpdate or MemoryCacheUpdateBase on success. Only siteCurrentService and
 * sitePartnerService also fire callApiDataListener. The remaining calls pass the server result
 * through unchanged. sitesInvoices fans one request out per site and gathers the results into a
 * single list.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.GaltalorChangePaymentUrl;
import com.lorvivik.protect.sdk.model.GaltalorCheckoutV2;
import com.lorvivik.protect.sdk.model.GaltalorCurrentService;
import com.lorvivik.protect.sdk.model.GaltalorInvoiceV2;
import com.lorvivik.protect.sdk.model.GaltalorPartnerService;
import com.lorvivik.protect.sdk.model.GaltalorPlan;
import com.lorvivik.protect.sdk.model.GaltalorServiceV2Ilo;
import com.lorvivik.protect.sdk.model.GaltalorServiceV2ProConfig;
import com.lorvivik.protect.sdk.model.GaltalorUnsubscribedServiceParam;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteInvoices;
import com.lorvivik.protect.sdk.model.LorvivikUnsubscribedImmediatelyEmail;
import com.lorvivik.protect.sdk.model.UpdaterApiParamCartService;
import com.lorvivik.protect.sdk.model.UpdaterApiParamProConfig;
import com.lorvivik.protect.sdk.model.UpdaterApiParamProConfigContact1;
import com.lorvivik.protect.sdk.model.UpdaterApiParamProConfigContact2;
import com.lorvivik.protect.sdk.model.UpdaterApiParamProConfigNoContact2;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Calls here go through the endpoints of the LorvivikProtect.getApi() instance that exists when each
 * method is called.
 */
public class ApiRequestsService {

    /**
     * Calls the two-argument unsubscribeService endpoint with no body, unlike unsubscribeService
     * below, and has no effect on the cache.
     */
    @NonNull
    public Single<Object> cancelUnsubscribeService(@NonNull String siteId, @NonNull String serviceId) {
        Single<Object> observable = LorvivikProtect.getApi().endpoints.unsubscribeService(siteId, serviceId).compose(SchedulingTransformer.instance);
        return observable;
    }

    @NonNull
    public Single<GaltalorCheckoutV2> checkoutServiceV2(@NonNull String siteId,
                                                     @NonNull UpdaterApiParamCartService service) {
        // The checkout result is cached through setCheckoutPlan only on success; a failed checkout
        // leaves the previous value in place.
        Single<GaltalorCheckoutV2> single = LorvivikProtect.getApi().endpoints.checkoutServiceV2(siteId, service).compose(SchedulingTransformer.instance);
        return single
                .doOnSuccess(MemoryCacheUpdate.setCheckoutPlan(siteId));
    }

    @NonNull
    public Single<List<GaltalorInvoiceV2>> getInvoices(@NonNull String siteId,@NonNull String invoiceId) {
        // Both ids are passed straight through, and the list is returned without touching the
        // cache.
        Single<List<GaltalorInvoiceV2>> observable = LorvivikProtect.getApi().endpoints.getInvoicesV2(siteId,invoiceId).compose(SchedulingTransformer.instance);
        return observable;
    }

    @NonNull
    public Single<GaltalorServiceV2ProConfig> getPartnerInfo(@NonNull String siteId, @NonNull String serviceId) {
        Single<GaltalorServiceV2ProConfig> single = LorvivikProtect.getApi().endpoints.getPartnerInfo(siteId, serviceId).compose(SchedulingTransformer.instance);
        // The emergency data in MemoryCacheUpdateBase changes only through this read, because the
        // setPartner methods below return the same type but cache nothing.
        return single
                .doOnSuccess(MemoryCacheUpdateBase.setEmergencyDataV2(siteId));
    }

    @NonNull
    public Single<GaltalorServiceV2Ilo> getServiceIloDetail(@NonNull String siteId, @NonNull String serviceId) {
        Single<GaltalorServiceV2Ilo> observable = LorvivikProtect.getApi().endpoints.getServiceIloDetails(siteId,serviceId).compose(SchedulingTransformer.instance);
        return observable;
    }

    @NonNull
    public Single<GaltalorPlan> getServices(@NonNull String siteId) {
        // getServices and saveCartForServiceV2 both write through setPlan, so whichever succeeds
        // last decides the cached plan for the site.
        Single<GaltalorPlan> single = LorvivikProtect.getApi().endpoints.getServicesV2(siteId).compose(SchedulingTransformer.instance);
        return single
                .doOnSuccess(MemoryCacheUpdate.setPlan(siteId));
    }

    @NonNull
    public Single<LorvivikProtectSite> getSiteInfo(@NonNull String siteId) {
        Single<LorvivikProtectSite> single = LorvivikProtect.getApi().endpoints.getSite(siteId).compose(SchedulingTransformer.instance);
        // The site object is cached on success under the siteId it was requested with.
        return single
                .doOnSuccess(MemoryCacheUpdate.setSite(siteId));
    }

    @NonNull
    public Single<GaltalorPlan> saveCartForServiceV2(@NonNull String siteId,
                                                  @NonNull UpdaterApiParamCartService service) {
        // The fixed string "checkout" is passed as the second endpoint argument, so callers cannot
        // choose another value.
        Single<GaltalorPlan> single =
                LorvivikProtect.getApi().endpoints
                        .saveCartForServiceV2(siteId, "checkout", service).compose(SchedulingTransformer.instance);
        return single
                .doOnSuccess(MemoryCacheUpdate.setPlan(siteId));
    }

    @NonNull
    public Single<GaltalorServiceV2ProConfig> setPartnerInfo(@NonNull String siteId, @NonNull String serviceId,
                                                          @NonNull UpdaterApiParamProConfig updaterApiParamProConfig) {
        // The four setPartner methods differ only in endpoint and body type, and none of them
        // updates the cache or fires the listener.
        Single<GaltalorServiceV2ProConfig> single = LorvivikProtect.getApi().endpoints.setPartnerInfo(siteId, serviceId, updaterApiParamProConfig).compose(SchedulingTransformer.instance);
        return single;
    }

    @NonNull
    public Single<GaltalorServiceV2ProConfig> setPartnerNoUser2(@NonNull String siteId, @NonNull String serviceId,
                                                             @NonNull UpdaterApiParamProConfigNoContact2 updaterApiParamProConfigNoContact2) {
        Single<GaltalorServiceV2ProConfig> single = LorvivikProtect.getApi().endpoints.setPartnerNoUser2(siteId, serviceId, updaterApiParamProConfigNoContact2).compose(SchedulingTransformer.instance);
        return single;
    }

    @NonNull
    public Single<GaltalorServiceV2ProConfig> setPartnerUser1(@NonNull String siteId, @NonNull String serviceId,
                                                           @NonNull UpdaterApiParamProConfigContact1 updaterApiParamProConfigContact1) {
        Single<GaltalorServiceV2ProConfig> single = LorvivikProtect.getApi().endpoints.setPartnerUser1(siteId, serviceId, updaterApiParamProConfigContact1).compose(SchedulingTransformer.instance);
        return single;
    }

    @NonNull
    public Single<GaltalorServiceV2ProConfig> setPartnerUser2(@NonNull String siteId, @NonNull String serviceId,
                                                           @NonNull UpdaterApiParamProConfigContact2 updaterApiParamProConfigContact2) {
        Single<GaltalorServiceV2ProConfig> single = LorvivikProtect.getApi().endpoints.setPartnerUser2(siteId, serviceId, updaterApiParamProConfigContact2).compose(SchedulingTransformer.instance);
        return single;
    }

    @NonNull
    public Single<GaltalorCurrentService> siteCurrentService(@NonNull String siteId) {
        Single<GaltalorCurrentService> single = LorvivikProtect.getApi().endpoints.currentServices(siteId).compose(SchedulingTransformer.instance);
        // Caches the current service through the base cache helper, then fires the listener after
        // the request ends, on success or error.
        return single
                .doOnSuccess(MemoryCacheUpdateBase.setCurrentService(siteId))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    @NonNull
    public Single<GaltalorPartnerService> sitePartnerService(@NonNull String siteId) {
        Single<GaltalorPartnerService> single = LorvivikProtect.getApi().endpoints.partnerServices(siteId).compose(SchedulingTransformer.instance);
        // Both cache writes receive the same response in order; if the first throws, the Single
        // fails and the second write is skipped.
        return single
                .doOnSuccess(MemoryCacheUpdate.setPartersService(siteId))
                .doOnSuccess(MemoryCacheUpdateBase.setEmergencyData(siteId))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    @NonNull
    public Single<List<LorvivikProtectSiteInvoices>> sitesInvoices(@NonNull List<String> sites) {
        // InvoiceFetcher.instance maps each site id to its own Single, and flatMapSingle gathers
        // them as they finish, so the list may not follow the input order. An empty list emits an
        // empty result, and any single failure fails the whole call.
        return Observable.fromIterable(sites)
                .flatMapSingle(InvoiceFetcher.instance)
                .toList();
    }

    @NonNull
    public Single<Object> unsubscribeService(@NonNull String siteId,
                                             @NonNull String serviceId,
                                             @NonNull GaltalorUnsubscribedServiceParam galtalorUnsubscribedServiceParam) {
        // Sends the given parameter object as the body of the three-argument overload; the result
        // is returned without any cache change.
        Single<Object> observable = LorvivikProtect.getApi().endpoints
                .unsubscribeService(siteId, serviceId, galtalorUnsubscribedServiceParam).compose(SchedulingTransformer.instance);
        return observable;
    }

    @NonNull
    public Single<Object> unsubscribeServiceImmediately(@NonNull String siteId,
                                                        @NonNull LorvivikUnsubscribedImmediatelyEmail lorvivikUnsubscribedImmediatelyEmail) {
        // Only the site id and the email object are sent; no service id is involved, and the cache
        // is not touched.
        Single<Object> observable = LorvivikProtect.getApi().endpoints
                .unsubscribeImmediately(siteId,lorvivikUnsubscribedImmediatelyEmail).compose(SchedulingTransformer.instance);
        return observable;
    }

    @NonNull
    public Single<GaltalorChangePaymentUrl> updateChangePaymentUrl(@NonNull String siteId) {
        // The returned value comes straight from the server and is not stored.
        Single<GaltalorChangePaymentUrl> observable = LorvivikProtect.getApi().endpoints
                .updateChangePaymentUrl(siteId).compose(SchedulingTransformer.instance);
        return observable;
    }
}
