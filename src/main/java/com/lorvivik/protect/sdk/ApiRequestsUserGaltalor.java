/*
 * Wraps the Galtalor user endpoints of LorvivikProtect.getApi().endpoints in Singles. Each public
 * method builds a parameter object where one is needed, calls one endpoint and composes the shared
 * transformer. Five of them attach MemoryCacheUpdate consumers on success, and four of those also
 * run the data-listener callback once the Single has terminated. The three package-private
 * overrides give ApiRequestsUserCommon function objects bound to a site. siteStopDomesticAlarm
 * continues into GaltalorUserDataSupplier, which is built with this instance.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.GaltalorProfile;
import com.lorvivik.protect.sdk.model.GaltalorResetKey;
import com.lorvivik.protect.sdk.model.Nullable;
import com.lorvivik.protect.sdk.model.LorvivikDeviceMountType;
import com.lorvivik.protect.sdk.model.LorvivikGSMSignalMetrics;
import com.lorvivik.protect.sdk.model.LorvivikGSMSignalStrength;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectItems;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamAddInstaller;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCode;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCreateSite;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamMountType;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamPassword;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamReset;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamSendInvitation;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamSendInvitationV4;
import com.lorvivik.protect.sdk.model.websocket.WsMsgSitePrivacy;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * User requests for the Galtalor variant; every call runs through SchedulingTransformer, and the
 * cache-touching ones update memory only on success.
 */
public class ApiRequestsUserGaltalor extends ApiRequestsUserCommon<LorvivikProtectUser, LorvivikProtectSite> {
    /**
     * The addInstaller consumer for siteId sees the returned site user only on success. The
     * data-listener callback from doAfterTerminate runs after either outcome, so listeners are
     * called even when the request fails.
     */
    public Single<LorvivikProtectSiteUser> addInstallerSite(@NonNull String siteId, @NonNull String code) {
        return LorvivikProtect.getApi().endpoints.addInstallerSite(siteId, new ApiParamAddInstaller(code))
                .compose(SchedulingTransformer.instance)
                .doOnSuccess(MemoryCacheUpdate.addInstaller(siteId))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    /**
     * Hook from ApiRequestsUserCommon. A fresh SiteLookup per call carries siteId and serves as
     * the function from a device item list to a LorvivikProtectSite.
     */
    @Override
    Function<LorvivikProtectItems<LorvivikProtectDevice>, LorvivikProtectSite> createSiteMapper(String siteId) {
        return new SiteLookup(siteId);
    }

    /**
     * All nine arguments go into ApiParamCreateSite in the order given. No doAfterTerminate is
     * attached, so only the addSiteToUser consumer runs and no data listener is called from here.
     */
    public Single<LorvivikProtectSite> createSite(String name, String addressLine1, String addressLine2, String city, String zipCode, String country, String language, String timezone, String insurer) {
        return LorvivikProtect.getApi().endpoints.createSite(new ApiParamCreateSite(name, addressLine1, addressLine2, city, zipCode, country, language, timezone, insurer))
                .compose(SchedulingTransformer.instance)
                .doOnSuccess(MemoryCacheUpdate.addSiteToUser());
    }

    /**
     * Builds a PrivacyStateWaiter for this site and the requested privacy flag, as a function from
     * a user to a WsMsgSitePrivacy message.
     */
    @Override
    Function<LorvivikProtectUser, WsMsgSitePrivacy> createPrivacyMapper(String siteId, boolean privacy) {
        return new PrivacyStateWaiter(siteId, privacy);
    }

    public Single<Object> deleteDataGDPR(@NonNull String password) {
        return LorvivikProtect.getApi().endpoints.deleteDataGDPR(new ApiParamPassword(password))
                .compose(SchedulingTransformer.instance);
    }

    /**
     * On success the cached installer is removed; on error InstallerCacheEvictor runs for the same
     * site and installer, so the cache is touched either way before listeners are called.
     */
    public Single<Object> deleteInstallerSite(@NonNull String siteId, @NonNull String installerId, @NonNull String password) {
        return LorvivikProtect.getApi().endpoints.deleteInstallerSite(siteId, installerId, new ApiParamPassword(password))
                .compose(SchedulingTransformer.instance)
                .doOnSuccess(MemoryCacheUpdate.deleteInstaller(siteId, installerId))
                .doOnError(new InstallerCacheEvictor(siteId, installerId))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<Object> deviceInstallationInfo(String siteId, String mountId, @NonNull LorvivikDeviceMountType mountState) {
        return LorvivikProtect.getApi().endpoints.sendDeviceInstallationInfo(siteId, mountId, new ApiParamMountType(mountState))
                .compose(SchedulingTransformer.instance);
    }

    /**
     * Gives the superclass a SiteDataResolver holding this instance and siteId. Its shape, a user
     * mapped to a further Single of a user, fits flatMap.
     */
    @Override
    Function<LorvivikProtectUser, SingleSource<LorvivikProtectUser>> createSiteUserMapper(String siteId) {
        return new SiteDataResolver(this, siteId);
    }

    public Single<LorvivikGSMSignalStrength> getGSMThreshold(@NonNull String type) {
        return LorvivikProtect.getApi().endpoints.getGSMThreshold(type)
                .compose(SchedulingTransformer.instance);
    }

    public Single<Object> putGSMSignalMetrics(@NonNull String siteId, @NonNull LorvivikGSMSignalMetrics gsmSignalMetrics) {
        return LorvivikProtect.getApi().endpoints.putGSMSignalMetrics(siteId, gsmSignalMetrics)
                .compose(SchedulingTransformer.instance);
    }

    /**
     * ssid and password are wrapped in ApiParamReset, while wifiName and type go to the endpoint
     * as separate arguments.
     */
    public Single<GaltalorResetKey> reset(String wifiName, String type, String ssid, String password) {
        return LorvivikProtect.getApi().endpoints.reset(wifiName, type, new ApiParamReset(ssid, password))
                .compose(SchedulingTransformer.instance);
    }

    public Single<Object> resetWifi(String siteId, String type) {
        return LorvivikProtect.getApi().endpoints.resetWifi(siteId, type)
                .compose(SchedulingTransformer.instance);
    }

    /**
     * password is the only nullable argument. The same invitations list goes both into
     * ApiParamSendInvitation and to the addUserSiteData consumer that runs on success.
     */
    public Single<LorvivikProtectSiteUser> sendInvitation(@NonNull String siteId, @NonNull List<GaltalorProfile> invitations, @NonNull String invitationMessage, @NonNull String language, @Nullable String password) {
        return LorvivikProtect.getApi().endpoints.sendInvitation(siteId, new ApiParamSendInvitation(invitations, invitationMessage, language, password))
                .compose(SchedulingTransformer.instance)
                .doOnSuccess(MemoryCacheUpdate.addUserSiteData(siteId, invitations))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<Object> sendInvitationV4(@NonNull String siteId, @NonNull List<String> tokens, @NonNull String invitationMessage) {
        return LorvivikProtect.getApi().endpoints.sendInvitationV4(siteId, new ApiParamSendInvitationV4(tokens, invitationMessage))
                .compose(SchedulingTransformer.instance);
    }

    @Override
    public Single<Object> siteStopDomesticAlarm(@NonNull String siteId, @NonNull String type) {
        // doOnSubscribe and the endpoint call sit above retry(5), so each resubscription re-sends
        // the request and runs DisposableApiCloser again, for up to six attempts. The 2-second
        // delay applies only after a success. The value is then replaced by the Single that
        // GaltalorUserDataSupplier returns.
        return LorvivikProtect.getApi().endpoints.stopDomesticAlarm(siteId, type)
                .compose(SchedulingTransformer.instance)
                .doOnSubscribe(DisposableApiCloser.instance)
                .retry(5)
                .delay(2, TimeUnit.SECONDS)
                .flatMap(new GaltalorUserDataSupplier(this));
    }

    /**
     * The final observeOn means success and error reach the subscriber on the Android main thread,
     * whatever the transformer chose.
     */
    public Single<Object> updateKeypadCode(String siteId, @NonNull ApiParamCode apiParamCode) {
        return LorvivikProtect.getApi().endpoints.updateKeypadCode(siteId, apiParamCode)
                .compose(SchedulingTransformer.instance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<LorvivikProtectUser> userData() {
        // Hands the fetched user to MemoryCacheUpdate.setUser on success, then runs the
        // data-listener callback after either outcome.
        return LorvivikProtect.getApi().endpoints.user()
                .compose(SchedulingTransformer.instance)
                .doOnSuccess(MemoryCacheUpdate.setUser())
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }
}
