/*
 * Implements the user-side API calls shared by the concrete user request classes. Each method
 * builds a call on an endpoint group from LorvivikProtect.getApi() and composes it with
 * transformWithErrorHandler. Most calls that change stored data patch the in-memory cache through
 * MemoryCacheUpdate or MemoryCacheUpdateBase in doOnSuccess, so the cache changes only once the
 * server accepts the call. They then notify the API data listener in doAfterTerminate, which runs
 * after success and after failure. Device uninstall, privacy and security-level changes also wait
 * up to 30 seconds for a matching websocket message, and on any error fall back to reloading data
 * and mapping it through a checker object.
 */
package com.lorvivik.protect.sdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.HkpDeviceBehavior;
import com.lorvivik.protect.sdk.model.GaltalorDeviceCompatibility;
import com.lorvivik.protect.sdk.model.GaltalorDeviceSettings;
import com.lorvivik.protect.sdk.model.GaltalorLorawanTestResult;
import com.lorvivik.protect.sdk.model.GaltalorPhoto;
import com.lorvivik.protect.sdk.model.GaltalorProfile;
import com.lorvivik.protect.sdk.model.Nullable;
import com.lorvivik.protect.sdk.model.LorvivikLegalDoc;
import com.lorvivik.protect.sdk.model.LorvivikProtectItems;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteEvent;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteEventFilters;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;
import com.lorvivik.protect.sdk.model.LorvivikProtectUserBase;
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings;
import com.lorvivik.protect.sdk.model.UpdaterHkpDeviceBehavior;
import com.lorvivik.protect.sdk.model.UpdaterSite;
import com.lorvivik.protect.sdk.model.UpdaterSiteUser;
import com.lorvivik.protect.sdk.model.UpdaterUser;
import com.lorvivik.protect.sdk.model.WebRtcSessionId;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamAlarmStart;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamAlexaPasscode;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamChangeMail;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamDeviceAction;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamDeviceActionWithDuration;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamDeviceInstall;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamGeofenceCheck;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamRegisterMobile;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamSendFeedback;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamSendGuestInvitation;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamSendPassword;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamTagInstall;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamUpdatePassword;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamUpdatePrivacy;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamUpdateSecurityLevel;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamUploadPhoto;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamUserAction;
import com.lorvivik.protect.sdk.model.websocket.WsMsgSitePrivacy;
import com.lorvivik.protect.sdk.model.websocket.WsMsgSiteSecurityLevel;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;

/**
 * ApiRequestsUserCommon implements the common Api functions for the user
 */
abstract class ApiRequestsUserCommon<U extends LorvivikProtectUserBase, S extends LorvivikProtectSite>
        extends ApiRequestsUser<U, S>
{
    /**
     * Wraps the passcode in ApiParamAlexaPasscode for the site endpoint. Like the other plain
     * pass-through calls here, it leaves the memory cache and the data listener untouched.
     */
    public Single<Object> alexaPasscode(@NonNull String siteId, @NonNull String passcode)
    {
        return LorvivikProtect.getApi().siteApi.alexaPasscode(siteId, new ApiParamAlexaPasscode(passcode)).compose(LorvivikProtect.getApi().transformWithErrorHandler());
    }

    public Single<Object> changeMailAddress(String email)
    {
        return LorvivikProtect.getApi().authenticatedSsoEndpoints.changeMailAddress(new ApiParamChangeMail(email)).compose(LorvivikProtect.getApi().transformWithErrorHandler());
    }

    @Override
    public Single<GaltalorLorawanTestResult> checkLorawanCoverage(@NonNull String siteId)
    {
        return LorvivikProtect.getApi().siteApi.checkLorawanCoverage(siteId).compose(LorvivikProtect.getApi().transformWithErrorHandler());
    }

    public Single<Object> deleteSite(@NonNull String siteId)
    {
        // The site is removed from the memory cache only when the delete succeeds. The listener
        // callback runs after either outcome, so listeners are also notified when the delete
        // failed and the cache is unchanged.
        return LorvivikProtect.getApi().siteApi.deleteSite(siteId).compose(LorvivikProtect.getApi().transformWithErrorHandler()).doOnSuccess(MemoryCacheUpdate.removeSite(siteId)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<Object> deleteUserSite(@NonNull String siteId, @NonNull String userId)
    {
        // Only this user's membership of the site is removed from the cache, and again only on
        // success.
        return LorvivikProtect.getApi().siteApi.deleteUserSite(siteId, userId).compose(LorvivikProtect.getApi().transformWithErrorHandler()).doOnSuccess(MemoryCacheUpdate.removeUserSite(siteId, userId)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    /**
     * The allowed duration values come from the DeviceDuration annotation on
     * ApiParamDeviceActionWithDuration. Any caching or listener work is left to callers such as
     * sendBatteryChanged.
     */
    public Single<Object> deviceAction(@NonNull String siteId, @NonNull String deviceId, String action, @ApiParamDeviceActionWithDuration.DeviceDuration int duration)
    {
        return LorvivikProtect.getApi().siteApi.deviceAction(siteId, deviceId, new ApiParamDeviceActionWithDuration(action, duration))
                .compose(LorvivikProtect.getApi().transformWithErrorHandler());
    }

    @Override
    public Single<LorvivikProtectItems<WebRtcSessionId>> deviceActionWebRtc(@NonNull String siteId, @NonNull String deviceId, String action)
    {
        return LorvivikProtect.getApi().siteApi.deviceActionWebRtc(siteId, deviceId, new ApiParamDeviceAction(action))
                .compose(LorvivikProtect.getApi().transformWithErrorHandler());
    }

    public Single<Object> deviceChangeBehavior(@NonNull String siteId, @NonNull String deviceId, @NonNull UpdaterHkpDeviceBehavior settings)
    {
        // The updater is turned into a map and shaped by HkpDeviceBehavior into the request body.
        // It goes to the same deviceChangeSetting endpoint that deviceChangeSettings uses; only
        // the cache step, setDeviceBehavior, marks this as a behavior change.
        HashMap<String, Object> params = HkpDeviceBehavior.buildParamsForUpdate(settings.toMap());
        return LorvivikProtect.getApi().siteApi.deviceChangeSetting(siteId, deviceId, params)
                .compose(LorvivikProtect.getApi().transformWithErrorHandler())
                .doOnSuccess(MemoryCacheUpdateBase.setDeviceBehavior(siteId, deviceId, settings))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<Object> deviceChangeRepeater(@NonNull String siteId, @NonNull String deviceId, @NonNull UpdaterDeviceSettings settings)
    {
        // Sends the same request as deviceChangeSettings but makes no cache update and no listener
        // call. Instead it subscribes on the IO scheduler and delivers its result on the Android
        // main thread.
        HashMap<String, Object> params = GaltalorDeviceSettings.buildParamsForUpdate(settings.toMap());
        return LorvivikProtect.getApi().siteApi.deviceChangeSetting(siteId, deviceId, params)
                .compose(LorvivikProtect.getApi().transformWithErrorHandler())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Object> deviceChangeSettings(String siteId, String deviceId, @NonNull UpdaterDeviceSettings settings)
    {
        HashMap<String, Object> params = GaltalorDeviceSettings.buildParamsForUpdate(settings.toMap());
        // On success the cached device settings are patched with the same updater that produced
        // the body, so the cache matches what was sent without a reload.
        return LorvivikProtect.getApi().siteApi.deviceChangeSetting(siteId, deviceId, params)
                .compose(LorvivikProtect.getApi().transformWithErrorHandler())
                .doOnSuccess(MemoryCacheUpdateBase.setDeviceSettings(siteId, deviceId, settings))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    @Override
    public Single<Object> deviceInstall(@NonNull String siteId, @NonNull String deviceId, @NonNull String installationLocation, int waiting)
    {
        return LorvivikProtect.getApi().siteApi.deviceInstall(siteId, deviceId, new ApiParamDeviceInstall(installationLocation, waiting))
                .compose(LorvivikProtect.getApi().transformWithErrorHandler());
    }

    @Override
    public Single<Object> deviceUninstall(@NonNull String siteId, @NonNull String deviceId)
    {
        // The HTTP uninstall alone does not decide the result: the chain below also waits for a
        // websocket confirmation.
        Single<Object> request = LorvivikProtect.getApi().siteApi.deviceUninstall(siteId, deviceId).compose(LorvivikProtect.getApi().transformWithErrorHandler());
        // flatMap runs only after the request succeeds. It then waits for the first websocket
        // message keyed device.uninstall.ok, with a 30-second limit on that wait.
        // onErrorResumeNext catches a failed request, a timeout or a stream that ends without a
        // match, and instead loads the site's devices and maps them through DeviceExistenceCheck
        // for this deviceId. An error from the uninstall request itself therefore reaches the
        // subscriber only through that check.
        return request
                .flatMap(ApiRequests.chain(LorvivikProtect.getWebSocketObservable().filter(new WsMsgKeyFilter("device.uninstall.ok")).firstOrError().timeout(30L, TimeUnit.SECONDS))).cast(Object.class)
                .onErrorResumeNext(siteDevices(siteId).map(new DeviceExistenceCheck(deviceId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Map<String, String>> dictionaryDefaultLocale() {
        // Requests the dictionary for the locale FileCacheDictionary reports as the default.
        return dictionary(FileCacheDictionary.getDefaultLocale());
    }

    @Override
    public Single<Object> extendDiagnosis(@NonNull String siteId)
    {
        return LorvivikProtect.getApi().siteApi.extendDiagnosis(siteId).compose(LorvivikProtect.getApi().transformWithErrorHandler());
    }

    @Override
    public Single<Object> geofenceCheck(@NonNull String siteId, @NonNull String userId, @NonNull ApiParamGeofenceCheck action)
    {
        // A geofence check is sent through the generic userAction endpoint, with the caller's
        // ApiParamGeofenceCheck as the action body.
        return LorvivikProtect.getApi().siteApi.userAction(siteId, userId, action).compose(LorvivikProtect.getApi().transformWithErrorHandler());
    }

    @Override
    public String getPhotoUrl(@NonNull String id)
    {
        // Builds the HTTP request from the call without executing it, only to read its URL.
        Request request = LorvivikProtect.getApi().siteApi.photo(id).request();
        request = AuthInterceptor.withStoredToken(request);
        // Only the URL survives, so the returned string carries the stored token only if
        // withStoredToken puts it into the URL rather than into a header.
        return request.url().toString();
    }

    public Single<List<LorvivikLegalDoc>> legalDocs(Integer versionMin)
    {
        return LorvivikProtect.getApi().authenticatedSsoEndpoints.legalDocs(versionMin).compose(LorvivikProtect.getApi().transformWithErrorHandler());
    }

    @Override
    public Single<Object> performLorawanCoverage(@NonNull String siteId)
    {
        return LorvivikProtect.getApi().siteApi.performLorawanCoverage(siteId).compose(LorvivikProtect.getApi().transformWithErrorHandler());
    }

    @Override
    public Single<Object> registerMobile(@NonNull String instanceId, @NonNull String projectId, @NonNull String token)
    {
        // OS version, app version for the given project and phone id are read again on every call,
        // so a re-registration after an app update sends fresh values.
        String os = Utils.getOsVersion();
        String appVersion = Utils.getAppVersionInfo(projectId);
        String phoneId = Utils.getPhoneId();
        // The platform is fixed to "android" and the final constructor flag is always true from
        // this method.
        ApiParamRegisterMobile params = new ApiParamRegisterMobile("android", token, os, appVersion, phoneId, true);
        return LorvivikProtect.getApi().siteApi.registerMobile(instanceId, params).compose(LorvivikProtect.getApi().transformWithErrorHandler());
    }

    @Override
    public Single<Object> sendActivation(@NonNull String email)
    {
        // Sends the same request as changeMailAddress: the email wrapped in ApiParamChangeMail to
        // the authenticated SSO changeMailAddress endpoint.
        return LorvivikProtect.getApi().authenticatedSsoEndpoints.changeMailAddress(new ApiParamChangeMail(email)).compose(LorvivikProtect.getApi().transformWithErrorHandler());
    }

    @Override
    public Single<Object> sendBatteryChanged(@NonNull String siteId, @NonNull String deviceId)
    {
        // Uses the three-argument deviceAction overload with the action "battery_changed". Only on
        // success is the cached testing flag cleared and the battery level state set to "pending".
        // The listener is notified afterwards in either case.
        return deviceAction(siteId, deviceId, "battery_changed")
                .doOnSuccess(MemoryCacheUpdateBase.setDeviceTestingUpdated(siteId, deviceId, false))
                .doOnSuccess(MemoryCacheUpdateBase.setBatteryLevelState(siteId, deviceId, "pending"))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    @Override
    public Single<Object> sendFeedback(@NonNull String siteId, @NonNull String projectId, @NonNull String message)
    {
        String os = Utils.getOsVersion();
        String appVersion = Utils.getAppVersionInfo(projectId);
        String deviceModel = Utils.getDeviceModel();
        // Feedback from this method is always tagged "rate-us"; there is no parameter for another
        // type.
        String type = "rate-us";
        ApiParamSendFeedback params = new ApiParamSendFeedback(os, appVersion, deviceModel, type, message);
        return LorvivikProtect.getApi().siteApi.sendFeedback(siteId, params).compose(LorvivikProtect.getApi().transformWithErrorHandler());
    }

    @Override
    public Single<LorvivikProtectSiteUser> sendGuestInvitation(@NonNull String siteId, @NonNull String adminUid, @NonNull List<GaltalorProfile> guestProfileList, @Nullable String photo)
    {
        ApiParamSendGuestInvitation params = new ApiParamSendGuestInvitation(guestProfileList, siteId, adminUid, photo);
        // On success, entries built from the caller's profile list for this site are added to the
        // cache, and the listener fires after either outcome.
        return LorvivikProtect.getApi().siteApi.sendGuestInvitation(params).compose(LorvivikProtect.getApi().transformWithErrorHandler()).doOnSuccess(MemoryCacheUpdate.addUserSiteData(siteId, guestProfileList)).doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    public Single<Object> sendPassword(String password)
    {
        // The password call goes to the unauthenticated SSO endpoints, with the shared
        // LorvivikProtectAbstract.clientId passed next to the body.
        return LorvivikProtect.getApi().ssoEndpoints.sendPassword(new ApiParamSendPassword(password), LorvivikProtectAbstract.clientId).compose(LorvivikProtect.getApi().transformWithErrorHandler());
    }

    public Single<List<LorvivikLegalDoc>> signLegalDocs(List<String> finalVersionList)
    {
        return LorvivikProtect.getApi().authenticatedSsoEndpoints.signLegalDocs(finalVersionList).compose(LorvivikProtect.getApi().transformWithErrorHandler());
    }

    public Single<Object> simpleDeviceUninstall(@NonNull String siteId, @NonNull String deviceId)
    {
        // Unlike deviceUninstall, there is no websocket wait and no fallback, so the result and
        // any error come from the HTTP call alone. It is still moved to the IO scheduler and
        // observed on the main thread.
        return LorvivikProtect.getApi().siteApi.deviceUninstall(siteId, deviceId)
                .compose(LorvivikProtect.getApi().transformWithErrorHandler())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Object> sirenPlaySound(@NonNull String siteId, @NonNull String deviceId, @NonNull String sound)
    {
        return LorvivikProtect.getApi().siteApi.sirenPlaySound(siteId, deviceId, sound).compose(LorvivikProtect.getApi().transformWithErrorHandler());
    }

    public Single<LorvivikProtectItems<GaltalorDeviceCompatibility>> siteDevicesCompatible(@NonNull String siteId)
    {
        return LorvivikProtect.getApi().siteApi.devicesCompatible(siteId).compose(LorvivikProtect.getApi().transformWithErrorHandler());
    }

    public Single<LorvivikProtectItems<LorvivikProtectSiteEvent>> siteHistory(@NonNull String siteId, @NonNull LorvivikProtectSiteEventFilters filters)
    {
        // The filters object is flattened to a map for the history endpoint, so only fields that
        // toMap emits reach the server.
        return LorvivikProtect.getApi().siteApi.history(siteId, filters.toMap()).compose(LorvivikProtect.getApi().transformWithErrorHandler());
    }

    @Override
    public Single<Object> siteStartAlarm(@NonNull String siteId, @NonNull String addon)
    {
        return LorvivikProtect.getApi().siteApi.startAlarm(siteId, new ApiParamAlarmStart(addon)).compose(LorvivikProtect.getApi().transformWithErrorHandler());
    }

    @Override
    public Single<Object> siteStopAlarm(@NonNull String siteId)
    {
        // Both doOnSubscribe hooks run at subscription, before any response, so the cache already
        // shows the alarm stopped while the call is in flight. They sit upstream of retry(5), so
        // each of up to five resubscriptions runs them and the request again: at most six
        // attempts. A success is held for 2 seconds, on the computation scheduler Single.delay
        // uses by default, before UserDataMapper turns it into the final result.
        return LorvivikProtect.getApi().siteApi.stopAlarm(siteId).compose(LorvivikProtect.getApi().transformWithErrorHandler()).doOnSubscribe(ApiRefreshConsumer.INSTANCE).doOnSubscribe(MemoryCacheUpdateBase.stopSiteAlarm(siteId)).retry(5L).delay(2L, TimeUnit.SECONDS).flatMap(new UserDataMapper(this));
    }

    @Override
    public Single<WsMsgSitePrivacy> siteUpdatePrivacy(@NonNull String siteId, boolean enabled)
    {
        // The flag maps to the server's state strings: true becomes "active" and false becomes
        // "inactive".
        String state = enabled ? "active" : "inactive";
        Single<Object> request = LorvivikProtect.getApi().siteApi.updatePrivacy(siteId, new ApiParamUpdatePrivacy(state)).compose(LorvivikProtect.getApi().transformWithErrorHandler());
        // After a successful request, waits for the first websocket message keyed site.privacy of
        // type WsMsgSitePrivacy, limited to 30 seconds. Any error, including a failed request,
        // switches to reloading user data and mapping it through PrivacyStateWaiter for this site
        // and requested state.
        return request
                .flatMap(ApiRequests.chain(LorvivikProtect.getWebSocketObservable().filter(new WsMsgKeyClassFilter("site.privacy", WsMsgSitePrivacy.class)).firstOrError().timeout(30L, TimeUnit.SECONDS).cast(WsMsgSitePrivacy.class)))
                .onErrorResumeNext(userData().map((Function) new PrivacyStateWaiter(siteId, enabled)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<WsMsgSiteSecurityLevel> siteUpdateSecurityLevel(@NonNull String siteId, String securityLevel)
    {
        // Either an immediate change or a scheduled change message counts as confirmation.
        String[] keys = {"security.level.change", "security.level.scheduled"};
        Single<Object> request = LorvivikProtect.getApi().siteApi.updateSecurityLevel(siteId, new ApiParamUpdateSecurityLevel(securityLevel)).compose(LorvivikProtect.getApi().transformWithErrorHandler());
        // Merge subscribes to the request and to the websocket stream at once. So, unlike the
        // privacy call, a push that arrives before the HTTP reply is still seen. The reply itself
        // passes through WsMsgFactory into the same filter and ends the wait only if it yields a
        // WsMsgSiteSecurityLevel with one of the keys. The 30-second timeout here counts from
        // subscription and includes the HTTP call. For example, a security.level.scheduled message
        // arriving at 5 seconds wins even if the reply comes later.
        return Observable.merge(request.map(WsMsgFactory.INSTANCE).toObservable(), LorvivikProtect.getWebSocketObservable())
                .filter(new WsMsgKeysClassFilter(keys, WsMsgSiteSecurityLevel.class)).cast(WsMsgSiteSecurityLevel.class).firstOrError().timeout(30L, TimeUnit.SECONDS)
                .onErrorResumeNext(userData().map((Function) new SecurityLevelWaiter(siteId, securityLevel)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Object> startDiagnosis(@NonNull String siteId)
    {
        return LorvivikProtect.getApi().siteApi.startDiagnosis(siteId).compose(LorvivikProtect.getApi().transformWithErrorHandler());
    }

    @Override
    public Single<Object> startTagCalibration(@NonNull String siteId, @NonNull String tagId)
    {
        return LorvivikProtect.getApi().siteApi.startTagCalibration(siteId, tagId).compose(LorvivikProtect.getApi().transformWithErrorHandler());
    }

    @Override
    public Single<Object> stopDeviceInstall(@NonNull String siteId, @NonNull String deviceId)
    {
        return LorvivikProtect.getApi().siteApi.stopDeviceInstall(siteId, deviceId).compose(LorvivikProtect.getApi().transformWithErrorHandler());
    }

    @Override
    public Single<Object> stopDiagnosis(@NonNull String siteId)
    {
        return LorvivikProtect.getApi().siteApi.stopDiagnosis(siteId).compose(LorvivikProtect.getApi().transformWithErrorHandler());
    }

    @Override
    public Single<Object> tagInstall(@NonNull String siteId, @NonNull String tagId, @NonNull String location, int passageMode)
    {
        return LorvivikProtect.getApi().siteApi.tagInstall(siteId, tagId, new ApiParamTagInstall(location, passageMode)).compose(LorvivikProtect.getApi().transformWithErrorHandler());
    }

    @Override
    public Single<Object> triggerManualAlarm(@NonNull String siteId)
    {
        return LorvivikProtect.getApi().siteApi.triggerManualAlarm(siteId).compose(LorvivikProtect.getApi().transformWithErrorHandler());
    }

    @Override
    public Single<Object> unregisterMobile(@NonNull String instanceId)
    {
        // The phone id from Utils is sent as the second argument, so unregistering targets this
        // device's registration under the instance.
        String otype = Utils.getPhoneId();
        return LorvivikProtect.getApi().siteApi.unregisterMobile(instanceId, otype).compose(LorvivikProtect.getApi().transformWithErrorHandler());
    }

    public Single<Object> updateAlexaDefaultSite(@NonNull String alexaSelectedSiteId, @NonNull String userId)
    {
        // Reuses the userAction endpoint with the action "alexaSelect" on the chosen site. On
        // success the cached user's alexaSelectedSiteId is set to that site.
        return LorvivikProtect.getApi().siteApi.userAction(alexaSelectedSiteId, userId, new ApiParamUserAction("alexaSelect"))
                .compose(LorvivikProtect.getApi().transformWithErrorHandler())
                .doOnSuccess(MemoryCacheUpdate.setUserData(userId, (new UpdaterUser()).setAlexaSelectedSiteId(alexaSelectedSiteId)))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    /**
     * The origin string becomes the callback's tag, identifying which caller triggered the
     * refresh.
     */
    public void updateDictionaryOnLocaleChanged(String origin) {
        String defaultLocale = FileCacheDictionary.getDefaultLocale();
        String dictionaryLocale = LorvivikProtect.getData().getDictionaryLocale();
        // A fetch happens only when a dictionary locale is already stored and it differs from the
        // current default. For example, stored "en" and default "fr" loads "fr". An empty stored
        // locale or an equal one sends nothing.
        if (!TextUtils.equals(defaultLocale, dictionaryLocale) && !dictionaryLocale.isEmpty()) {
            // The returned Single is subscribed here and not handed back, so handling of the
            // result and of errors is left to ApiCallback.
            dictionary(defaultLocale).subscribe(new ApiCallback<Map<String, String>>() {
                @NonNull
                @Override
                public String getTag() {
                    return origin;
                }
            });
        }
    }

    public Single<Object> updateSite(@NonNull String siteId, @NonNull UpdaterSite settings)
    {
        // The same updater supplies the request body and, on success, the cache patch for the
        // site.
        return LorvivikProtect.getApi().siteApi.updateSite(siteId, settings.toMap())
                .compose(LorvivikProtect.getApi().transformWithErrorHandler())
                .doOnSuccess(MemoryCacheUpdate.setSiteData(siteId, settings))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    @Override
    public Single<Object> updateSiteUser(@NonNull String siteId, @NonNull String userId, @NonNull UpdaterSiteUser settings)
    {
        // The cache helper takes userId before siteId, the reverse of the endpoint's argument
        // order.
        return LorvivikProtect.getApi().siteApi.updateSiteUser(siteId, userId, settings.toMap())
                .compose(LorvivikProtect.getApi().transformWithErrorHandler())
                .doOnSuccess(MemoryCacheUpdate.setUserSiteData(userId, siteId, settings))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    @Override
    public Single<Object> updateUser(@NonNull String userId, @NonNull UpdaterUser settings)
    {
        // The server update is built first; the cache patch with the same settings and the
        // listener call are attached below.
        Single<Object> updateUser = LorvivikProtect.getApi().siteApi.userUpdate(userId, settings.toMap()).compose(LorvivikProtect.getApi().transformWithErrorHandler());
        return updateUser
                .doOnSuccess(MemoryCacheUpdate.setUserData(userId, settings))
                .doAfterTerminate(MemoryCacheUpdate.callApiDataListener());
    }

    @Override
    public Single<GaltalorPhoto> uploadPhoto(String photo)
    {
        // The photo string is wrapped in ApiParamUploadPhoto, and the server's GaltalorPhoto is
        // returned without any caching.
        return LorvivikProtect.getApi().siteApi.uploadPhoto(new ApiParamUploadPhoto(photo)).compose(LorvivikProtect.getApi().transformWithErrorHandler());
    }

    @Override
    public Single<U> userDataAndSiteData(@NonNull String siteId)
    {
        // The cast means this only works when the concrete instance is an ApiRequestsUserGaltalor;
        // any other subclass fails with a ClassCastException.
        return userData().flatMap(new SiteDataResolver((ApiRequestsUserGaltalor) this, siteId));
    }

    public Single<Object> userUpdatePassword(@NonNull String userId, @NonNull String currentPassword, @NonNull String newPassword)
    {
        // Both the current and the new password go in the body, with
        // LorvivikProtectAbstract.clientId passed beside it as in sendPassword.
        return LorvivikProtect.getApi().siteApi.userUpdatePassword(userId, new ApiParamUpdatePassword(currentPassword, newPassword), LorvivikProtectAbstract.clientId).compose(LorvivikProtect.getApi().transformWithErrorHandler());
    }

    /**
     * Redeclared abstract, so each concrete subclass must supply its own domestic alarm stop for a
     * site and alarm type.
     */
    @Override
    public abstract Single<Object> siteStopDomesticAlarm(@NonNull String siteId, @NonNull String alarmType);
}
