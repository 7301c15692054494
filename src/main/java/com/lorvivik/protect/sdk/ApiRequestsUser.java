/*
 * Wraps the logged-in user's site API endpoints as RxJava Singles. Almost every request is
 * composed with useAsync, and many also write the response into the memory cache on success and
 * call the API data listener once they end, on success or on error. Several operations send a REST
 * request and then wait up to 30 seconds on the shared websocket stream for a matching
 * confirmation message; some of these fall back to reloading devices or user data if anything
 * fails. Composite calls such as apiData, siteData and userDataAndApiData chain requests with
 * flatMap, so each later request runs only after the earlier one succeeds. Subclasses supply the
 * user fetch and the mappers that build the site, privacy and user results.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.sdk.model.GaltalorApiInfo;
import com.lorvivik.protect.sdk.model.GaltalorDeviceSettings;
import com.lorvivik.protect.sdk.model.GaltalorLorawanTestResult;
import com.lorvivik.protect.sdk.model.GaltalorPhoto;
import com.lorvivik.protect.sdk.model.GaltalorProfile;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectItems;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;
import com.lorvivik.protect.sdk.model.LorvivikProtectUserBase;
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings;
import com.lorvivik.protect.sdk.model.UpdaterGeofence;
import com.lorvivik.protect.sdk.model.UpdaterSiteUser;
import com.lorvivik.protect.sdk.model.UpdaterUser;
import com.lorvivik.protect.sdk.model.WebRtcSessionId;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamAlarmStart;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamChangeMail;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamDeviceAction;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamDeviceInstall;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamGeofenceCheck;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamRegisterMobile;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamSendFeedback;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamSendGuestInvitation;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamTagInstall;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamUpdatePrivacy;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamUploadPhoto;
import com.lorvivik.protect.sdk.model.websocket.WsMsg;
import com.lorvivik.protect.sdk.model.websocket.WsMsgDeviceSettingChange;
import com.lorvivik.protect.sdk.model.websocket.WsMsgSitePrivacy;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Galtalor API requests that are available with a site
 * Requires logged user
 */
public abstract class ApiRequestsUser<U extends LorvivikProtectUserBase, S extends LorvivikProtectSite> {

    protected static final String TAG = "ApiRequestsUser";

    /**
     * Fetch api info in one step:
     * If the dictionary of the default locale is not loaded yet, fetch it first.
     * Then continue with the api info.
     *
     * @return api info
     */
    public Single<GaltalorApiInfo> apiData() {
        String defaultLocale = FileCacheDictionary.getDefaultLocale();
        // When loadDictionary returns false, the dictionary is fetched, saved and cached before
        // the api info request starts; a true result goes straight to the api info request. If the
        // dictionary fetch fails, api info is never requested.
        if (!FileCacheDictionary.loadDictionary(defaultLocale)) {
            // dictionary of this locale must be saved before appInfo check
            return dictionary(defaultLocale).flatMap(ApiRequests.chain(fetchApiInfo()));
        }
        return fetchApiInfo();
    }

    /**
     * Package-private variant of deviceChangeSettings that completes with the websocket
     * confirmation rather than the HTTP body. It does not touch the memory cache or call the
     * listener.
     */
    Single<WsMsgDeviceSettingChange> changeDeviceSettingAndAwait(@NonNull String siteId, @NonNull String deviceId, @NonNull HashMap<String, Object> updatedSettings) {
        // The caller's map is passed through buildParamsForUpdate before sending, the same
        // conversion deviceChangeSettings uses.
        final HashMap<String, Object> fixedParamsMap = GaltalorDeviceSettings.buildParamsForUpdate(updatedSettings);
        // The websocket wait is reached through flatMap, so it applies only after the HTTP call
        // succeeds. It takes the first "device.setting.change" message of the
        // WsMsgDeviceSettingChange class. If none arrives within 30 seconds, the Single fails with
        // a timeout; if the stream ends first, firstOrError fails instead.
        Single<WsMsgDeviceSettingChange> changeSettingSingle = LorvivikProtect.getApi().s.deviceChangeSetting(siteId, deviceId, fixedParamsMap)
                .compose(LorvivikProtect.getApi().useAsync())
        .flatMap(ApiRequests.chain
                (LorvivikProtect
                .getWebSocketObservable()
                .filter(new WsMsgKeyClassFilter("device.setting.change", WsMsgDeviceSettingChange.class))
                .firstOrError()
                .timeout(30, TimeUnit.SECONDS)
                .cast(WsMsgDeviceSettingChange.class)
        ));

        // The whole chain, including the 30 second wait, is subscribed on the io scheduler, and
        // results are delivered on the Android main thread.
        return changeSettingSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<GaltalorLorawanTestResult> checkLorawanCoverage(@NonNull String deviceId) {
        return LorvivikProtect.getApi().s.checkLorawanCoverage(deviceId).compose(LorvivikProtect.getApi().useAsync());
    }

    /**
     * The action string is wrapped in ApiParamDeviceAction unchanged. sendBatteryChanged,
     * startDetectionTest and stopDetectionTest all build on this method.
     */
    public Single<Object> deviceAction(@NonNull String siteId, @NonNull String deviceId, String action) {
        return LorvivikProtect.getApi().s.deviceAction(siteId, deviceId, new ApiParamDeviceAction(action)).compose(LorvivikProtect.getApi().useAsync());
    }

    /**
     * @param siteId the site identifier
     * @param deviceId the device identifier
     * @param action the action to perform
     * @return the value of the sessionId
     */
    public Single<LorvivikProtectItems<WebRtcSessionId>> deviceActionWebRtc(@NonNull String siteId, @NonNull String deviceId, String action) {
        return LorvivikProtect.getApi().s.deviceActionWebRtc(siteId, deviceId, new ApiParamDeviceAction(action)).compose(LorvivikProtect.getApi().useAsync());
    }

    public Single<Object> deviceChangeSettings(String siteId, String deviceId, @NonNull UpdaterDeviceSettings updatedSettings) {
        // The memory cache later receives the original updater object, while the request body gets
        // the map converted by buildParamsForUpdate.
        final HashMap<String, Object> params = updatedSettings.toMap();
        final HashMap<String, Object> fixedParamsMap = GaltalorDeviceSettings.buildParamsForUpdate(params);

        // The cache update runs only on success, but the listener runs after either success or
        // error, so listeners are notified even when the change is rejected.
        return LorvivikProtect.getApi().s.deviceChangeSetting(siteId, deviceId, fixedParamsMap)
            .compose(LorvivikProtect.getApi().useAsync())
            .doOnSuccess(MemoryCacheUpdateBase.setDeviceSettings(siteId, deviceId, updatedSettings))
            .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<Object> deviceInstall(@NonNull String siteId, @NonNull String deviceId, @NonNull String version, int group) {
        return LorvivikProtect.getApi().s.deviceInstall(siteId, deviceId, new ApiParamDeviceInstall(version, group)).compose(LorvivikProtect.getApi().useAsync());
    }

    public Single<Object> deviceUninstall(@NonNull String siteId, @NonNull String deviceId) {
        // Success means the HTTP call worked and a "device.uninstall.ok" websocket message arrived
        // within 30 seconds. On any failure along the way, siteDevices is fetched and passed
        // through DeviceExistenceCheck for this deviceId, so the returned value comes from the
        // reloaded device list instead of the error.
        return LorvivikProtect.getApi().s.deviceUninstall(siteId, deviceId)
                .compose(LorvivikProtect.getApi().useAsync())
                .flatMap(ApiRequests.chain(LorvivikProtect
                        .getWebSocketObservable()
                        .filter(new WsMsgKeyFilter("device.uninstall.ok"))
                        .firstOrError()
                        .timeout(30, TimeUnit.SECONDS)))
                .cast(Object.class)
                .onErrorResumeNext(siteDevices(siteId).map(new DeviceExistenceCheck(deviceId)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Steps run in a fixed order. The raw response goes through mapTransformer, the locale is
     * injected, the map is saved to the file cache under defaultLocale, and only then is the
     * memory dictionary set. That order means a later loadDictionary call can find the saved file.
     */
    protected Single<Map<String, String>> dictionary(final String defaultLocale) {
        return LorvivikProtect.getApi().s.dictionary(defaultLocale, LorvivikProtectAbstract.clientId)
                .compose(LorvivikProtect.getApi().useAsync())
                .map(FileCacheDictionary.mapTransformer)
                .map(new DictionaryLocaleInjector(defaultLocale))
                .doOnSuccess(success -> FileCacheDictionary.saveDictionary(defaultLocale, success))
                .doOnSuccess(MemoryCacheUpdateBase.setDictionary());
    }

    public Single<Object> extendDiagnosis(@NonNull String siteId) {
        return LorvivikProtect.getApi().s.extendDiagnosis(siteId).compose(LorvivikProtect.getApi().useAsync());
    }

    public Single<Object> geofenceCheck(@NonNull String siteId, @NonNull String userId, @NonNull ApiParamGeofenceCheck param) {
        return LorvivikProtect.getApi().s.userAction(siteId, userId, param).compose(LorvivikProtect.getApi().useAsync());
    }

    /**
     * Returns the URL of the photo endpoint's request after withStoredToken has processed it. It
     * is a plain string built synchronously, not an Rx request, and it is meant for loaders that
     * fetch the image themselves.
     */
    public String getPhotoUrl(@NonNull String photoId) {
        return AuthInterceptor
                .withStoredToken(LorvivikProtect.getApi().s.photo(photoId).request())
                .url().toString();
    }

    public Single<Object> location(@NonNull String siteId, @NonNull String userId, @NonNull UpdaterGeofence siteUserGeofence) {
        return LorvivikProtect.getApi().s.location(siteId, userId, siteUserGeofence.toMap()).compose(LorvivikProtect.getApi().useAsync());
    }

    public Single<Object> performLorawanCoverage(@NonNull String deviceId) {
        return LorvivikProtect.getApi().s.performLorawanCoverage(deviceId).compose(LorvivikProtect.getApi().useAsync());
    }

    public Single<Object> registerMobile(@NonNull String siteId, @NonNull String appAlias, @NonNull String token) {
        // The OS name is fixed. The appId from getPhoneId is the same value unregisterMobile
        // sends, so both calls refer to this phone.
        final String os = "android";
        final String version = Utils.getOsVersion();
        final String versionApp = Utils.getAppVersionInfo(appAlias);
        final String appId = Utils.getPhoneId();
        ApiParamRegisterMobile mobile = new ApiParamRegisterMobile(os, token, version, versionApp, appId, true);
        return LorvivikProtect.getApi().s.registerMobile(siteId, mobile).compose(LorvivikProtect.getApi().useAsync());
    }

    public Single<Object> sendActivation(@NonNull String mail) {
        // This goes through authenticatedSsoEndpoints, not the site endpoint set used elsewhere,
        // and sends the new mail address in ApiParamChangeMail.
        return LorvivikProtect.getApi().authenticatedSsoEndpoints.changeMailAddress(new ApiParamChangeMail(mail)).compose(LorvivikProtect.getApi().useAsync());
    }

    public Single<Object> sendBatteryChanged(@NonNull String siteId, @NonNull String deviceId) {
        // After the "battery_changed" action succeeds, the two hooks run in order: the device's
        // testing flag is cleared, then its battery level state is set to "pending". Both run
        // before the listener fires.
        return deviceAction(siteId, deviceId, "battery_changed")
                .doOnSuccess(MemoryCacheUpdateBase.setDeviceTestingUpdated(siteId, deviceId, false))
                // Update battery level state to pending
                .doOnSuccess(MemoryCacheUpdateBase.setBatteryLevelState(siteId, deviceId, "pending"))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<Object> sendFeedback(@NonNull String siteId, @NonNull String appAlias, @NonNull String comment) {
        final String version = Utils.getOsVersion();
        final String versionApp = Utils.getAppVersionInfo(appAlias);
        final String model = Utils.getDeviceModel();
        // The rating is always the fixed "rate-us" value. Only the comment comes from the caller,
        // and the version and model fields are read from the device.
        final String rating = "rate-us";
        ApiParamSendFeedback feedBack = new ApiParamSendFeedback(version, versionApp, model, rating, comment);
        return LorvivikProtect.getApi().s.sendFeedback(siteId, feedBack).compose(LorvivikProtect.getApi().useAsync());
    }

    public Single<LorvivikProtectSiteUser> sendGuestInvitation(@NonNull String siteId, @NonNull String locale, @NonNull List<GaltalorProfile> profiles, @Nullable String invitationMessage) {
        // The invitation message may be null. On success the cache adds the invited profiles to
        // this site's user data.
        final ApiParamSendGuestInvitation param = new ApiParamSendGuestInvitation(profiles, siteId, locale, invitationMessage);
        return LorvivikProtect.getApi().s.sendGuestInvitation(param)
                .compose(LorvivikProtect.getApi().useAsync())
                .doOnSuccess(MemoryCacheUpdate.addUserSiteData(siteId, profiles))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<Object> sirenPlaySound(@NonNull String siteId, @NonNull String devideId, @NonNull String sound) {
        return LorvivikProtect.getApi().s.sirenPlaySound(siteId, devideId, sound).compose(LorvivikProtect.getApi().useAsync());
    }

    /**
     * Calls siteUsers and siteDevices
     */
    public Single<S> siteData(@NonNull final String siteId) {
        // Users are loaded first and devices second. Each step caches its own result, but
        // createSiteMapper receives only the device list. If the users request fails, devices are
        // never requested.
        return siteUsers(siteId)
                .flatMap(ApiRequests.chain(siteDevices(siteId)))
                .map(createSiteMapper(siteId));
    }

    public Single<LorvivikProtectItems<LorvivikProtectDevice>> siteDevices(@NonNull String siteId) {
        return LorvivikProtect.getApi().s.devices(siteId)
                .compose(LorvivikProtect.getApi().useAsync())
                .doOnSuccess(MemoryCacheUpdateBase.setDevices(siteId))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<Object> siteStartAlarm(@NonNull String siteId, @NonNull String mode) {
        return LorvivikProtect.getApi().s.startAlarm(siteId, new ApiParamAlarmStart(mode)).compose(LorvivikProtect.getApi().useAsync());
    }

    public Single<Object> siteStopAlarm(@NonNull String siteId) {
        // Both doOnSubscribe hooks run before retry. Each resubscription, up to 5 retries and 6
        // attempts in all, runs them again and resends the stop request. After a successful stop,
        // the value is held for 2 seconds before UserDataSupplier runs with this instance.
        return LorvivikProtect.getApi().s.stopAlarm(siteId)
                .compose(LorvivikProtect.getApi().useAsync())
                .doOnSubscribe(ApiCloseConsumer.instance)
                .doOnSubscribe(MemoryCacheUpdateBase.stopSiteAlarm(siteId))
                .retry(5)
                .delay(2, TimeUnit.SECONDS)
                .flatMap(new UserDataSupplier(this));
    }

    public Single<Object> siteStopDomesticAlarm(@NonNull String siteId, @NonNull String deviceId) {
        // Unlike siteStopAlarm, this does not mark the alarm stopped in the memory cache. It uses
        // ApiSubscriptionDisposeConsumer and finishes with UserDataFetcher, and keeps the same 5
        // retries and 2 second delay.
        return LorvivikProtect.getApi().s.stopDomesticAlarm(siteId, deviceId)
                .compose(LorvivikProtect.getApi().useAsync())
                .doOnSubscribe(ApiSubscriptionDisposeConsumer.instance)
                .retry(5)
                .delay(2, TimeUnit.SECONDS)
                .flatMap(new UserDataFetcher(this));
    }

    public Single<WsMsgSitePrivacy> siteUpdatePrivacy(@NonNull String siteId, boolean enabled) {
        // The boolean maps to the API strings: true sends "active" and false sends "inactive".
        final String privacyMode = enabled ? "active" : "inactive";
        Single<WsMsgSitePrivacy> updatePrivacyAction = LorvivikProtect.getApi().s.updatePrivacy(siteId, new ApiParamUpdatePrivacy(privacyMode))
                .compose(LorvivikProtect.getApi().useAsync())
                .flatMap(ApiRequests.chain
                        (LorvivikProtect
                        .getWebSocketObservable()
                        .filter(new WsMsgKeyClassFilter("site.privacy", WsMsgSitePrivacy.class))
                        .firstOrError()
                        .timeout(30, TimeUnit.SECONDS)
                        .cast(WsMsgSitePrivacy.class)
                ));

        // If the request, the "site.privacy" websocket wait or its 30 second timeout fails, the
        // user data is reloaded. createPrivacyMapper then builds the WsMsgSitePrivacy result from
        // it, so callers get a result shaped like a websocket message either way.
        return updatePrivacyAction
                .onErrorResumeNext(this.userData()
                        .map(createPrivacyMapper(siteId, enabled))
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<LorvivikProtectSiteUser> siteUser(@NonNull String siteId, @NonNull String userId) {
        return LorvivikProtect.getApi().s.getSiteUser(siteId, userId)
                .compose(LorvivikProtect.getApi().useAsync())
                .doOnSuccess(MemoryCacheUpdate.setUser(siteId))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<LorvivikProtectItems<LorvivikProtectSiteUser>> siteUsers(@NonNull String siteId) {
        return LorvivikProtect.getApi().s.users(siteId)
                .compose(LorvivikProtect.getApi().useAsync())
                .doOnSuccess(MemoryCacheUpdateBase.setUsers(siteId))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<WsMsg> startDetectionTest(@NonNull String siteId, @NonNull String deviceId) {
        // Sends the "test_start" device action, then waits up to 30 seconds for a
        // "detection.test.start" websocket message, returned as a plain WsMsg.
        return deviceAction(siteId, deviceId, "test_start")
                .flatMap(ApiRequests.chain
                        (LorvivikProtect
                        .getWebSocketObservable()
                        .filter(new WsMsgKeyClassFilter("detection.test.start", WsMsg.class))
                        .firstOrError()
                        .timeout(30, TimeUnit.SECONDS)
                        .cast(WsMsg.class)
                ))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Object> startDiagnosis(@NonNull String siteId) {
        return LorvivikProtect.getApi().s.startDiagnosis(siteId).compose(LorvivikProtect.getApi().useAsync());
    }

    public Single<Object> startTagCalibration(@NonNull String siteId, @NonNull String deviceId) {
        return LorvivikProtect.getApi().s.startTagCalibration(siteId, deviceId).compose(LorvivikProtect.getApi().useAsync());
    }

    public Single<WsMsg> stopDetectionTest(@NonNull String siteId, @NonNull String deviceId) {
        // Mirrors startDetectionTest, with the "test_stop" action and the "detection.test.stop"
        // message key.
        return deviceAction(siteId, deviceId, "test_stop")
                .flatMap(ApiRequests.chain
                        (LorvivikProtect
                        .getWebSocketObservable()
                        .filter(new WsMsgKeyClassFilter("detection.test.stop", WsMsg.class))
                        .firstOrError()
                        .timeout(30, TimeUnit.SECONDS)
                        .cast(WsMsg.class)
                ))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Object> stopDeviceInstall(@NonNull String siteId, @NonNull String deviceId) {
        return LorvivikProtect.getApi().s.stopDeviceInstall(siteId, deviceId).compose(LorvivikProtect.getApi().useAsync());
    }

    public Single<Object> stopDiagnosis(@NonNull String siteId) {
        return LorvivikProtect.getApi().s.stopDiagnosis(siteId).compose(LorvivikProtect.getApi().useAsync());
    }

    public Single<Object> tagInstall(@NonNull String siteId, @NonNull String deviceId, @NonNull String type, int group) {
        return LorvivikProtect.getApi().s.tagInstall(siteId, deviceId, new ApiParamTagInstall(type, group)).compose(LorvivikProtect.getApi().useAsync());
    }

    public Single<Object> triggerManualAlarm(@NonNull String siteId) {
        return LorvivikProtect.getApi().s.triggerManualAlarm(siteId).compose(LorvivikProtect.getApi().useAsync());
    }

    public Single<Object> unregisterMobile(@NonNull String siteId) {
        // The same phone identifier as registerMobile is used, so this removes that phone's
        // registration for the site.
        final String appId = Utils.getPhoneId();
        return LorvivikProtect.getApi().s.unregisterMobile(siteId, appId).compose(LorvivikProtect.getApi().useAsync());
    }

    public Single<Object> updateSiteUser(@NonNull String siteId, @NonNull String userId, @NonNull UpdaterSiteUser siteUser) {
        final HashMap<String, Object> params = siteUser.toMap();
        // The request body comes from toMap, while the cache is updated from the updater object
        // for this user and site after success.
        return LorvivikProtect.getApi().s.updateSiteUser(siteId, userId, params)
                .compose(LorvivikProtect.getApi().useAsync())
                .doOnSuccess(MemoryCacheUpdate.setUserSiteData(userId, siteId, siteUser))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<Object> updateUser(@NonNull String userId, @NonNull UpdaterUser user) {
        final HashMap<String, Object> params = user.toMap();
        // This uses the same pattern as updateSiteUser, but without a site: the user's global data
        // in the cache is updated only after a successful response.
        return LorvivikProtect.getApi().s.userUpdate(userId, params)
                .compose(LorvivikProtect.getApi().useAsync())
                .doOnSuccess(MemoryCacheUpdate.setUserData(userId, user))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<GaltalorPhoto> uploadPhoto(String imgBase64) {
        // The caller must supply the image already Base64-encoded. The string is sent unchanged
        // inside ApiParamUploadPhoto.
        return LorvivikProtect.getApi().s.uploadPhoto(new ApiParamUploadPhoto(imgBase64)).compose(LorvivikProtect.getApi().useAsync());
    }

    public Single<U> userDataAndApiData() {
        // apiData runs first, including any dictionary fetch, and userData follows only if it
        // succeeds. The api info value itself is dropped, and only the user is returned.
        return apiData().flatMap(ApiRequests.chain(userData()));
    }

    public Single<U> userDataAndSiteData(@NonNull String siteId) {
        // The subclass mapper decides which follow-up Single runs after the user data arrives for
        // the given site.
        return userData().flatMap(createSiteUserMapper(siteId));
    }

    /**
     * Builds the site object from the device list at the end of siteData.
     */
    abstract Function<LorvivikProtectItems<LorvivikProtectDevice>, S> createSiteMapper(String siteId);

    /**
     * Turns freshly loaded user data into the privacy result when siteUpdatePrivacy falls back
     * after an error.
     */
    abstract Function<U, WsMsgSitePrivacy> createPrivacyMapper(String siteId, boolean enabled);

    abstract Function<U, SingleSource<U>> createSiteUserMapper(String siteId);

    public abstract Single<U> userData();

    /**
     * Reads api info from infoEndpoints and stores it in the memory cache on success. The listener
     * is called whether the request succeeds or fails.
     */
    private Single<GaltalorApiInfo> fetchApiInfo() {
        return LorvivikProtect.getApi().infoEndpoints.apiInfo()
                .compose(LorvivikProtect.getApi().useAsync())
                .doOnSuccess(MemoryCacheUpdateBase.setApiInfo())
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

}
