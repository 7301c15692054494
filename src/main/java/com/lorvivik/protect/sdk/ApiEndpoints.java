/*
 * Defines the SDK's HTTP contract as a Retrofit service interface, with one method per call on
 * site, device, user, media, payment and coverage resources. Retrofit builds a runtime proxy from
 * the annotations, and each call assembles its request from the path, query, header and body
 * parameters. Most methods return a cold Single<Response<T>>, so nothing is sent until
 * subscription, and HTTP error statuses arrive as a Response to inspect rather than as an error
 * signal. Two media downloads return a plain Call that the caller must execute or enqueue. The
 * interface holds no state; ids such as siteId, deviceId and userId are plain strings the caller
 * obtains elsewhere, for example from getSite, devices or user.
 */
package com.lorvivik.protect.sdk;

import androidx.annotation.Keep;

import com.lorvivik.protect.sdk.model.GaltalorCartType;
import com.lorvivik.protect.sdk.model.GaltalorChangePaymentUrl;
import com.lorvivik.protect.sdk.model.GaltalorCheckoutV2;
import com.lorvivik.protect.sdk.model.GaltalorCurrentService;
import com.lorvivik.protect.sdk.model.GaltalorDeviceCompatibility;
import com.lorvivik.protect.sdk.model.GaltalorHumanDetectSnapshot;
import com.lorvivik.protect.sdk.model.GaltalorHumanDetectStatus;
import com.lorvivik.protect.sdk.model.GaltalorInvoice;
import com.lorvivik.protect.sdk.model.GaltalorInvoiceV2;
import com.lorvivik.protect.sdk.model.GaltalorLorawanTestResult;
import com.lorvivik.protect.sdk.model.GaltalorPartnerService;
import com.lorvivik.protect.sdk.model.GaltalorPhoto;
import com.lorvivik.protect.sdk.model.GaltalorPlan;
import com.lorvivik.protect.sdk.model.GaltalorResetKey;
import com.lorvivik.protect.sdk.model.GaltalorServiceAuthority;
import com.lorvivik.protect.sdk.model.GaltalorServiceAxa;
import com.lorvivik.protect.sdk.model.GaltalorServiceV2Ilo;
import com.lorvivik.protect.sdk.model.GaltalorServiceV2ProConfig;
import com.lorvivik.protect.sdk.model.GaltalorUnsubscribedServiceParam;
import com.lorvivik.protect.sdk.model.LorvivikGSMSignalMetrics;
import com.lorvivik.protect.sdk.model.LorvivikGSMSignalStrength;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectItems;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteEvent;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;
import com.lorvivik.protect.sdk.model.LorvivikUnsubscribedImmediatelyEmail;
import com.lorvivik.protect.sdk.model.UpdaterApiParamCartService;
import com.lorvivik.protect.sdk.model.UpdaterApiParamProConfig;
import com.lorvivik.protect.sdk.model.UpdaterApiParamProConfigContact1;
import com.lorvivik.protect.sdk.model.UpdaterApiParamProConfigContact2;
import com.lorvivik.protect.sdk.model.UpdaterApiParamProConfigNoContact2;
import com.lorvivik.protect.sdk.model.WebRtcSessionId;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamAddInstaller;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamAlarmStart;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamAlexaPasscode;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCameraSnapshot;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCode;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCreateSite;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamDeviceAction;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamDeviceActionWebRtcVideo;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamDeviceActionWithDuration;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamDeviceInstall;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamGenerateQrCode;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamGeofenceCheck;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamMountType;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamPassword;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamRegisterMobile;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamReset;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamSendFeedback;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamSendGuestInvitation;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamSendInvitation;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamSendInvitationV4;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamTagInstall;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamUpdatePassword;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamUpdatePrivacy;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamUpdateSecurityLevel;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamUploadPhoto;
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamUserAction;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

@Keep
interface ApiEndpoints {


    /**
     * The response body is deserialized into LorvivikProtectSite; non-2xx responses leave body()
     * null.
     */
    @POST("/v3/site")
    Single<Response<LorvivikProtectSite>> createSite(@Body ApiParamCreateSite apiParamCreateSite);

    @GET("/v3/site/{siteId}")
    Single<Response<LorvivikProtectSite>> getSite(@Path("siteId") String siteId);

    /**
     * A Map body lets the caller send only the fields it wants changed, since each map entry is
     * serialized as it stands. The response is typed Object, so callers can rely on the status
     * code but not on a typed body.
     */
    @PUT("/v3/site/{siteId}")
    Single<Response<Object>> updateSite(@Path("siteId") String siteId, @Body Map<String, Object> siteValues);

    @DELETE("/v3/site/{siteId}")
    Single<Response<Object>> deleteSite(@Path("siteId") String siteId);


    /**
     * Reads the site's current plan under /plan/current and parses it as GaltalorCurrentService,
     * unlike the v4 getServicesV2 below, which returns GaltalorPlan.
     */
    @GET("/v3/site/{siteId}/plan/current")
    Single<Response<GaltalorCurrentService>> currentServices(@Path("siteId") String siteId);

    @PUT("/v3/site/{siteId}/privacy")
    Single<Response<Object>> updatePrivacy(@Path("siteId") String siteId, @Body ApiParamUpdatePrivacy apiParamUpdatePrivacy);

    /**
     * Needs two ids: the site and the specific domestic alarm to stop, so it addresses an
     * individual alarm rather than the site-wide stopAlarm endpoint.
     */
    @PUT("/v3/site/{siteId}/domestic-alarm/{alarmId}/stop")
    Single<Response<Object>> stopDomesticAlarm(@Path("siteId") String siteId, @Path("alarmId") String alarmId);

    /**
     * Carries no body: the siteId in the path is the whole request.
     */
    @PUT("/v3/site/{siteId}/alarm/trigger_manual_alarm")
    Single<Response<Object>> triggerManualAlarm(@Path("siteId") String siteId);

    @PUT("/v3/site/{siteId}/alarm/stop")
    Single<Response<Object>> stopAlarm(@Path("siteId") String siteId);

    /**
     * Unlike the two PUTs above, this is a POST to /panic with a typed ApiParamAlarmStart body.
     */
    @POST("/v3/site/{siteId}/panic")
    Single<Response<Object>> startAlarm(@Path("siteId") String siteId, @Body ApiParamAlarmStart apiParamAlarmStart);

    @PUT("/v3/site/{siteId}/security")
    Single<Response<Object>> updateSecurityLevel(@Path("siteId") String siteId, @Body ApiParamUpdateSecurityLevel apiParamUpdateSecurityLevel);

    @GET("/v3/site/{siteId}/service")
    Single<Response<GaltalorPartnerService>> partnerServices(@Path("siteId") String siteId);

    /**
     * List results such as this one come wrapped in LorvivikProtectItems rather than as a bare
     * List, so callers unwrap the container to reach the entries.
     */
    @GET("/v3/site/{siteId}/authority-search")
    Single<Response<LorvivikProtectItems<GaltalorServiceAuthority>>> authoritySearch(@Path("siteId") String siteId);

    /**
     * POST to a service sub-resource with a free-form map body, but unlike most map-body writes
     * here, it parses the reply into a typed GaltalorServiceAxa.
     */
    @POST("/v3/site/{siteId}/service/{serviceId}")
    Single<Response<GaltalorServiceAxa>> updateServiceAxa(@Path("siteId") String siteId, @Path("serviceId") String serviceId, @Body Map<String, Object> parameters);

    @GET("/v3/site/{siteId}/device")
    Single<Response<LorvivikProtectItems<LorvivikProtectDevice>>> devices(@Path("siteId") String siteId);

    @GET("/v3/site/{siteId}/device-compatible")
    Single<Response<LorvivikProtectItems<GaltalorDeviceCompatibility>>> devicesCompatible(@Path("siteId") String siteId);


    /**
     * The three diagnosis calls are bodiless POSTs to sibling sub-paths (diagnosis, /extend,
     * /stop), each keyed only by siteId.
     */
    @POST("/v3/site/{siteId}/device/diagnosis")
    Single<Response<Object>> startDiagnosis(@Path("siteId") String siteId);

    @POST("/v3/site/{siteId}/device/diagnosis/extend")
    Single<Response<Object>> extendDiagnosis(@Path("siteId") String siteId);

    @POST("/v3/site/{siteId}/device/diagnosis/stop")
    Single<Response<Object>> stopDiagnosis(@Path("siteId") String siteId);

    /**
     * deviceChangeBehavior and deviceChangeSetting build the same PUT to the same path with a map
     * body. For equal arguments they send identical requests; only the method name differs.
     */
    @PUT("/v3/site/{siteId}/device/{deviceId}")
    Single<Response<Object>> deviceChangeBehavior(@Path("siteId") String siteId, @Path("deviceId") String deviceId, @Body Map<String, Object> values);

    @PUT("/v3/site/{siteId}/device/{deviceId}")
    Single<Response<Object>> deviceChangeSetting(@Path("siteId") String siteId, @Path("deviceId") String deviceId, @Body Map<String, Object> values);

    /**
     * The next four methods POST to the same action path. Java overload resolution picks the first
     * three by the static type of the body argument, so passing a variable of the wrong declared
     * type selects a different overload.
     */
    @POST("/v3/site/{siteId}/device/{deviceId}/action")
    Single<Response<Object>> deviceAction(@Path("siteId") String siteId, @Path("deviceId") String deviceId, @Body ApiParamDeviceAction apiParamDeviceAction);

    @POST("/v3/site/{siteId}/device/{deviceId}/action")
    Single<Response<Object>> deviceAction(@Path("siteId") String siteId, @Path("deviceId") String deviceId, @Body ApiParamDeviceActionWithDuration apiParamDeviceActionWithDuration);

    @POST("/v3/site/{siteId}/device/{deviceId}/action")
    Single<Response<Object>> deviceAction(@Path("siteId") String siteId, @Path("deviceId") String deviceId, @Body ApiParamDeviceActionWebRtcVideo apiParamDeviceActionWebRtcVideo);

    /**
     * Sends the same ApiParamDeviceAction body as the first deviceAction, but parses the reply as
     * LorvivikProtectItems of WebRtcSessionId. It needs its own name because Java cannot overload
     * on return type alone.
     */
    @POST("/v3/site/{siteId}/device/{deviceId}/action")
    Single<Response<LorvivikProtectItems<WebRtcSessionId>>> deviceActionWebRtc(@Path("siteId") String siteId, @Path("deviceId") String deviceId, @Body ApiParamDeviceAction apiParamDeviceAction);

    @HTTP(method = "DELETE", path = "/v3/user/gdpr-delete", hasBody = true)
    Single<Response<Object>> deleteDataGDPR(@Body ApiParamPassword apiParamPassword);

    /**
     * The sound name goes into the path, not the body, so it is URL-encoded like any other path
     * value.
     */
    @POST("/v3/site/{siteId}/device/{deviceId}/sound/{sound}")
    Single<Response<Object>> sirenPlaySound(@Path("siteId") String siteId, @Path("deviceId") String deviceId, @Path("sound") String sound);

    /**
     * Only reset returns a payload (GaltalorResetKey); the other device commands return an untyped
     * Object.
     */
    @POST("/v3/site/{siteId}/device/{deviceId}/reset")
    Single<Response<GaltalorResetKey>> reset(@Path("siteId") String siteId, @Path("deviceId") String deviceId, @Body ApiParamReset apiParamReset);

    /**
     * The next three device commands (reset_wifi, uninstall, calibration) are bodiless POSTs
     * addressed only by site and device ids.
     */
    @POST("/v3/site/{siteId}/device/{deviceId}/reset_wifi")
    Single<Response<Object>> resetWifi(@Path("siteId") String siteId, @Path("deviceId") String deviceId);

    @POST("/v3/site/{siteId}/device/{deviceId}/uninstall")
    Single<Response<Object>> deviceUninstall(@Path("siteId") String siteId, @Path("deviceId") String deviceId);

    @POST("/v3/site/{siteId}/device/{deviceId}/calibration")
    Single<Response<Object>> startTagCalibration(@Path("siteId") String siteId, @Path("deviceId") String deviceId);

    /**
     * tagInstall and deviceInstall POST to the same device-install path for a given deviceType.
     * They differ only in the body class, chosen by overload-like naming at the call site.
     */
    @POST("/v3/site/{siteId}/device-install/{deviceType}")
    Single<Response<Object>> tagInstall(@Path("siteId") String siteId, @Path("deviceType") String deviceType, @Body ApiParamTagInstall apiParamTagInstall);

    @POST("/v3/site/{siteId}/device-install/{deviceType}")
    Single<Response<Object>> deviceInstall(@Path("siteId") String siteId, @Path("deviceType") String deviceType, @Body ApiParamDeviceInstall apiParamDeviceInstall);

    /**
     * A DELETE on the same device-install path used by tagInstall and deviceInstall, with no body.
     */
    @DELETE("/v3/site/{siteId}/device-install/{deviceType}")
    Single<Response<Object>> stopDeviceInstall(@Path("siteId") String siteId, @Path("deviceType") String deviceType);

    /**
     * Takes no parameters: no user id appears in the path, unlike userUpdate and the other user
     * calls.
     */
    @GET("/v3/user")
    Single<Response<LorvivikProtectUser>> user();

    @PUT("/v3/user/{userId}")
    Single<Response<Object>> userUpdate(@Path("userId") String userId, @Body Map<String, Object> values);

    @PUT("/v3/site/{siteId}/user/{userId}/location")
    Single<Response<Object>> location(@Path("siteId") String siteId, @Path("userId") String userId, @Body Map<String, Object> location);

    @PUT("/v3/user/{userId}/password")
    Single<Response<Object>> userUpdatePassword(@Path("userId") String userId, @Body ApiParamUpdatePassword apiParamUpdatePassword, @Header("client-id") String clientId);

    @DELETE("/v3/site/{siteId}/user/{userId}")
    Single<Response<Object>> deleteUserSite(@Path("siteId") String siteId, @Path("userId") String userId);

    @HTTP(method = "DELETE", path = "/v3/site/{siteId}/installer/{installerId}", hasBody = true)
    Single<Response<Object>> deleteInstallerSite(@Path("siteId") String siteId, @Path("installerId") String installerId, @Body ApiParamPassword apiParamPassword);

    @GET("/v3/site/{siteId}/user")
    Single<Response<LorvivikProtectItems<LorvivikProtectSiteUser>>> users(@Path("siteId") String siteId);

    @GET("/v3/site/{siteId}/user/{userId}")
    Single<Response<LorvivikProtectSiteUser>> getSiteUser(@Path("siteId") String siteId, @Path("userId") String userId);

    @PUT("/v3/site/{siteId}/user/{userId}")
    Single<Response<Object>> updateSiteUser(@Path("siteId") String siteId, @Path("userId") String userId, @Body Map<String, Object> values);

    /**
     * registerMobile and unregisterMobile form a pair: the DELETE below needs the phoneId of an
     * already registered mobile.
     */
    @POST("/v3/user/{userId}/mobile")
    Single<Response<Object>> registerMobile(@Path("userId") String userId, @Body ApiParamRegisterMobile apiParamRegisterMobile);

    @DELETE("/v3/user/{userId}/mobile/{phoneId}")
    Single<Response<Object>> unregisterMobile(@Path("userId") String userId, @Path("phoneId") String phoneId);

    @GET("/v3/site/{siteId}/invoice")
    Single<Response<LorvivikProtectItems<GaltalorInvoice>>> invoice(@Path("siteId") String siteId);

    /**
     * Returns a flat string-to-string map for the given language path segment, and also takes the
     * optional client-id header.
     */
    @GET("/v3/dictionary/app/{lang}")
    Single<Response<Map<String, String>>> dictionary(@Path("lang") String lang, @Header("client-id") String clientId);

    @POST("/v3/user/{userId}/feedback")
    Single<Response<Object>> sendFeedback(@Path("userId") String userId, @Body ApiParamSendFeedback apiParamSendFeedback);

    /**
     * Every map entry becomes one query parameter. An empty map sends none, and a null key or
     * value makes Retrofit throw IllegalArgumentException while building the request.
     */
    @GET("/v3/site/{siteId}/history")
    Single<Response<LorvivikProtectItems<LorvivikProtectSiteEvent>>> history(@Path("siteId") String siteId, @QueryMap Map<String, String> queryMap);

    /**
     * Both invitation calls and addInstallerSite parse the reply as a LorvivikProtectSiteUser. The
     * guest variant has no siteId in its path, so any site reference must be carried in its body.
     */
    @POST("/v3/site/{siteId}/invitation")
    Single<Response<LorvivikProtectSiteUser>> sendInvitation(@Path("siteId") String siteId, @Body ApiParamSendInvitation apiParamSendInvitation);

    @POST("/v3/user-guest")
    Single<Response<LorvivikProtectSiteUser>> sendGuestInvitation(@Body ApiParamSendGuestInvitation apiParamSendGuestInvitation);

    @POST("/v3/site/{siteId}/installer")
    Single<Response<LorvivikProtectSiteUser>> addInstallerSite(@Path("siteId") String siteId, @Body ApiParamAddInstaller apiParamAddInstaller);

    /**
     * Two userAction overloads share one path and differ only in body type (ApiParamUserAction or
     * ApiParamGeofenceCheck), chosen at compile time by the argument's declared type.
     */
    @POST("/v3/site/{siteId}/user/{userId}/action")
    Single<Response<Object>> userAction(@Path("siteId") String siteId, @Path("userId") String userId, @Body ApiParamUserAction apiParamUserAction);

    @POST("/v3/site/{siteId}/user/{userId}/action")
    Single<Response<Object>> userAction(@Path("siteId") String siteId, @Path("userId") String userId, @Body ApiParamGeofenceCheck apiParamGeofenceCheck);

    @POST("/v3/site/{siteId}/alexa-passcode")
    Single<Response<Object>> alexaPasscode(@Path("siteId") String siteId, @Body ApiParamAlexaPasscode apiParamAlexaPasscode);

    @GET("/v3/photo/{photoId}")
    Call<ResponseBody> photo(@Path("photoId") String photoId);

    @POST("/v3/photo")
    Single<Response<GaltalorPhoto>> uploadPhoto(@Body ApiParamUploadPhoto apiParamUploadPhoto);

    /**
     * Paths start with '/', so Retrofit resolves each one against the host root of the base URL
     * and drops any path the base URL has. That lets /video, /human, /hkp and /v4 routes share one
     * base URL. The ResponseBody is raw bytes, not deserialized.
     */
    @POST("/video/site/{siteId}/device/{deviceId}/snapshot")
    Single<Response<ResponseBody>> cameraSnapshot(@Path("siteId") String siteId, @Path("deviceId") String deviceId, @Body ApiParamCameraSnapshot apiParamCameraSnapshot);

    @POST("/video/site/{siteId}/qrcode")
    Single<Response<ResponseBody>> generateQrCode(@Path("siteId") String siteId, @Body ApiParamGenerateQrCode apiParamGenerateQrCode);

    @POST("/video/site/{siteId}/device/{deviceId}/refresh-snapshot")
    Single<Response<Object>> refreshSnapshot(@Path("siteId") String siteId, @Path("deviceId") String deviceId);

    /**
     * Bodiless POST under the /hkp/v1 prefix, which is versioned differently from every other
     * route in this interface.
     */
    @POST("/hkp/v1/site/{siteId}/complete-install")
    Single<Response<Object>> siteCompleteInstall(@Path("siteId") String siteId);


    /**
     * Like photo, returns a raw Call<ResponseBody>. Both eventId and format are path segments, so
     * the requested format selects the resource URL itself.
     */
    @GET("/video/site/{siteId}/device/{deviceId}/timeline/events/{eventId}/{format}")
    Call<ResponseBody> eventMedia(
            @Path("siteId") String siteId,
            @Path("deviceId") String deviceId,
            @Path("eventId") String eventId,
            @Path("format") String format
    );

    /**
     * The two long parameters go out as decimal query strings named date and duration, for example
     * date=1000&duration=30. This interface applies no unit conversion.
     */
    @GET("/video/site/{siteId}/device/{deviceId}/video_export")
    Single<Response<Object>> cameraVideoExport(
            @Path("siteId") String siteId,
            @Path("deviceId") String deviceId,
            @Query("date") long startDate,
            @Query("duration") long duration
    );

    /**
     * Returns a bare List rather than LorvivikProtectItems, so this endpoint's JSON is expected to
     * be a top-level array.
     */
    @GET("/human/site/{siteId}/device/{deviceId}/snapshot")
    Single<Response<List<GaltalorHumanDetectSnapshot>>> humanDetectSnapshots(@Path("siteId") String siteId, @Path("deviceId") String deviceId);

    @POST("/human/site/{siteId}/device/{deviceId}/snapshot/{snapshotId}")
    Single<Response<Object>> sendHumanDetectStatus(@Path("siteId") String siteId, @Path("deviceId") String deviceId, @Path("snapshotId") String snapshotId, @Body GaltalorHumanDetectStatus humanDetectStatus);

    /**
     * The GSM threshold read and the metrics upload below both live under /v4/api. The upload is a
     * POST despite the put prefix in its method name.
     */
    @GET("/v4/api/site/{siteId}/gsm-threshold")
    Single<Response<LorvivikGSMSignalStrength>> getGSMThreshold(@Path("siteId") String siteId);

    @POST("/v4/api/site/{siteId}/gsm-signal-metrics")
    Single<Response<Object>> putGSMSignalMetrics(@Path("siteId") String siteId, @Body LorvivikGSMSignalMetrics metrics);

    @GET("/v4/payment/site/{siteId}/service")
    Single<Response<GaltalorPlan>> getServicesV2(@Path("siteId") String siteId);

    /**
     * The type value is sent as a query parameter next to the cart body. The GaltalorCartType.Type
     * annotation marks which strings the parameter is meant to take.
     */
    @POST("/v4/payment/site/{siteId}/service/cart")
    Single<Response<GaltalorPlan>> saveCartForServiceV2(@Path("siteId") String siteId, @Query("type") @GaltalorCartType.Type String type, @Body UpdaterApiParamCartService updaterParameters);

    @POST("/v4/payment/site/{siteId}/service/checkout")
    Single<Response<GaltalorCheckoutV2>> checkoutServiceV2(@Path("siteId") String siteId, @Body UpdaterApiParamCartService updaterParameters);

    @GET("/v4/payment/site/{siteId}/partner/{partnerId}/setup")
    Single<Response<GaltalorServiceV2ProConfig>> getPartnerInfo(@Path("siteId") String siteId, @Path("partnerId") String partnerId);

    /**
     * Four methods PUT to the same partner setup path and differ only in body class (full config,
     * contact 1, contact 2, no contact 2). Each parses the reply as GaltalorServiceV2ProConfig.
     */
    @PUT("/v4/payment/site/{siteId}/partner/{partnerId}/setup")
    Single<Response<GaltalorServiceV2ProConfig>> setPartnerInfo(@Path("siteId") String siteId, @Path("partnerId") String partnerId, @Body UpdaterApiParamProConfig updaterApiParamProConfig);

    @PUT("/v4/payment/site/{siteId}/partner/{partnerId}/setup")
    Single<Response<GaltalorServiceV2ProConfig>> setPartnerUser1(@Path("siteId") String siteId, @Path("partnerId") String partnerId, @Body UpdaterApiParamProConfigContact1 updaterApiParamProConfigContact1);

    @PUT("/v4/payment/site/{siteId}/partner/{partnerId}/setup")
    Single<Response<GaltalorServiceV2ProConfig>> setPartnerUser2(@Path("siteId") String siteId, @Path("partnerId") String partnerId, @Body UpdaterApiParamProConfigContact2 updaterApiParamProConfigContact2);

    @PUT("/v4/payment/site/{siteId}/partner/{partnerId}/setup")
    Single<Response<GaltalorServiceV2ProConfig>> setPartnerNoUser2(@Path("siteId") String siteId, @Path("partnerId") String partnerId, @Body UpdaterApiParamProConfigNoContact2 updaterApiParamProConfigNoContact2);

    /**
     * The locale is a path segment here, not a query parameter, and the result is a bare List of
     * GaltalorInvoiceV2, unlike the wrapped v3 invoice call.
     */
    @GET("/v4/payment/site/{siteId}/locale/{locale}/invoice")
    Single<Response<List<GaltalorInvoiceV2>>> getInvoicesV2(@Path("siteId") String siteId, @Path("locale") String locale);

    /**
     * Despite its name, this is a GET. It only reads the payment-method resource into
     * GaltalorChangePaymentUrl.
     */
    @GET("/v4/payment/site/{siteId}/payment-method")
    Single<Response<GaltalorChangePaymentUrl>> updateChangePaymentUrl(@Path("siteId") String siteId);

    @POST("/v4/api/site/{siteId}/device/{deviceId}/installation_info")
    Single<Response<Object>> sendDeviceInstallationInfo(@Path("siteId") String siteId, @Path("deviceId") String deviceId, @Body ApiParamMountType apiParamMountType);

    /**
     * Response<Void> means the body is never parsed and body() is always null, so success can be
     * judged only from the status code.
     */
    @POST("/v4/api/site/{siteId}/invitation")
    Single<Response<Void>> sendInvitationV4(@Path("siteId") String siteId, @Body ApiParamSendInvitationV4 apiParamSendInvitation);

    /**
     * PUT under /v4/api with a typed ApiParamCode body.
     */
    @PUT("/v4/api/site/{siteId}/code")
    Single<Response<Object>> updateKeypadCode(@Path("siteId") String siteId, @Body ApiParamCode apiParamCode);

    @GET("/v4/payment/site/{siteId}/service/{serviceId}/details")
    Single<Response<GaltalorServiceV2Ilo>> getServiceIloDetails(@Path("siteId") String siteId, @Path("serviceId") String serviceId);

    /**
     * Uses the v3 plan path with an email body, separate from the v4 per-service unsubscribe pair
     * that follows.
     */
    @POST("/v3/site/{siteId}/plan/unsubscribe/immediately")
    Single<Response<Object>> unsubscribeImmediately(@Path("siteId") String siteId, @Body LorvivikUnsubscribedImmediatelyEmail lorvivikUnsubscribedImmediately);

    /**
     * Overloaded with the POST below. DELETE sends no reason; POST sends a
     * GaltalorUnsubscribedServiceParam body to the same path.
     */
    @DELETE("/v4/payment/site/{siteId}/service/{serviceId}/unsubscribe")
    Single<Response<Object>> unsubscribeService(@Path("siteId") String siteId, @Path("serviceId") String serviceId);

    @POST("/v4/payment/site/{siteId}/service/{serviceId}/unsubscribe")
    Single<Response<Object>> unsubscribeService(@Path("siteId") String siteId, @Path("serviceId") String serviceId, @Body GaltalorUnsubscribedServiceParam parameter);

    /**
     * Triggers the coverage test with a bodiless POST and gets back untyped Object. The typed
     * GaltalorLorawanTestResult comes only from checkLorawanCoverage, which uses a different path.
     */
    @POST("/v3/site/{siteId}/device/lorawan/test")
    Single<Response<Object>> performLorawanCoverage(@Path("siteId") String siteId);

    @GET("/v3/site/{siteId}/lorawan/covertest")
    Single<Response<GaltalorLorawanTestResult>> checkLorawanCoverage(@Path("siteId") String siteId);
}
