package com.lorvivik.protect.sdk;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.lorvivik.protect.sdk.model.Nullable;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.websocket.WsMsg;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import okhttp3.Request;

/**
 * Galtalor SDK facade.
 */
@SuppressWarnings("WeakerAccess")
public class LorvivikProtect extends LorvivikProtectAbstract {

    /**
     * SOURCE retention: the annotation is discarded at compile time and only marks brand strings.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Brand {}
    public static final String SP_BRAND = "brandLorvivik";
    public static final String ILO_BRAND = "brandIlo";
    public static final String TOON_BRAND = "brandToon";

    private static ApiRequestsGaltalor api;
    private static GaltalorData data = new GaltalorData();
    private static String brand = null;
    private static boolean multiEnv = false;

    /**
     * Compares against the brand set through setBrand or register; both checks return false while
     * the brand is null.
     */
    public static boolean isIloBranding() {
        return ILO_BRAND.equals(brand);
    }

    public static boolean isToonBranding() {
        return TOON_BRAND.equals(brand);
    }

    /**
     * Delete the current site's id stored in file cache (to retrieve when the SDK is started)
     */
    public static void clearCurrentSiteCache() {
        lastUserId = null;
        FileCacheCurrentSite.clearCurrentSite();
    }

    static void resetApi() {
        api = null;
    }

    static void resetData() {
        data = new GaltalorData();
    }

    /**
     * Get the {@link ApiRequestsGaltalor} used for communications with the server.
     *
     * @return the {@link ApiRequestsGaltalor} instance.
     */
    public static ApiRequestsGaltalor getApi() {
        // The client is created lazily from the registered credentials, and again after resetApi,
        // for example when the environment changes.
        checkRegistered();
        if (api == null) {
            api = new ApiRequestsGaltalor(environment, clientId, secretCode, userAgent);
        }
        return api;
    }

    /**
     * Returns the brand of this SDK
     * @return the brand previously set using {@link #setBrand(String)}, null if the brand was not set before
     */
    public static String getBrand() {
        return LorvivikProtect.brand;
    }

    public static void setBrand(String brand) {
        LorvivikProtect.brand = brand;
    }

    /**
     * Resolves the current site from the in-memory data when lastUserId is set, otherwise from the
     * file cache. If the in-memory site is gone, the cache is cleared and read again, which can
     * then return null.
     */
    @Nullable
    public static LorvivikProtectSite getCurrentSite() {
        LorvivikProtectSite ret;
        if (lastUserId == null) {
            ret = FileCacheCurrentSite.getCurrentSite();
            if (ret != null) {
                lastUserId = ret.getSiteId();
                FileCacheCurrentSite.setCurrentSite(lastUserId);
                return ret;
            }
        } else {
            ret = getData().getSite(lastUserId);
            if (ret != null) {
                return ret;
            } else {
                clearCurrentSiteCache();
                ret = FileCacheCurrentSite.getCurrentSite();
                if (ret != null) {
                    lastUserId = ret.getSiteId();
                    FileCacheCurrentSite.setCurrentSite(lastUserId);
                    return ret;
                }
            }
        }
        return null;
    }

    /**
     * Returns a data manager of sites, devices, etc.
     *
     * @see GaltalorData
     */
    @NonNull
    public static GaltalorData getData() {
        return data;
    }

    /**
     * Returns the given url updated with an access token
     * @param url the url to return with an access token
     * @return the url with the access token
     */
    public static String getUrlWithAccessToken(String url) {
        // Builds a throwaway OkHttp request only to let AuthInterceptor attach the stored token to
        // the URL.
        return AuthInterceptor.withStoredToken(new Request.Builder().url(url).build()).url().toString();
    }

    public static WebSocketConnections getWebSocketConnections() {
        return webSocketConnections;
    }

    public static Observable<WsMsg> getWebSocketObservable() {
        return wsMessages;
    }

    public static Observable<WsMsg> getWebSocketObservableForCurrentSite() {
        // Same stream, keeping only messages that CurrentSiteMessageFilter accepts.
        return getWebSocketObservable().filter(CurrentSiteMessageFilter.instance);
    }

    /**
     * Returns true if app has no token stored, false otherwise.
     */
    public static boolean isTokenEmpty() {
        Context appContext = LorvivikProtectAbstract.getAppContext();
        return LorvivikProtectAbstract.getTokenStore().isTokenEmpty(appContext);
    }

    /**
     * Set current site for user, will be used for calls needing site ID.
     *
     * <b>Note:</b> SDK client must ensure this site actually exists (i.e. is
     * fetched and stored in data caches) before calling this method.
     *
     * @param siteId Given site id. Must exist in SDK client's cache
     *
     * @throws Exception if specified site ID is not found
     */
    public static void setCurrentSite(@NonNull String siteId) throws Exception {
        // A null result means the site id is unknown, and lastUserId is left unchanged.
        if (FileCacheCurrentSite.setCurrentSite(siteId) == null) {
            throw new Exception("Site id " + siteId + " not found.");
        }
        lastUserId = siteId;
    }

    /**
     * Is multi env.
     *
     * @return the boolean
     */
    public static boolean isMultiEnv() {
        return LorvivikProtect.multiEnv;
    }

    public static void setIsMultiEnv(boolean multiEnv) {
        LorvivikProtect.multiEnv = multiEnv;
    }

    /**
     * Sets new environment
     *
     * @param clientId was passed before
     * @param secretCode was passed before
     * @param environment new environment
     */
    public static void setNewEnvironment(String clientId, String secretCode, LorvivikProtectEnvironment environment) {
        applyConfiguration(clientId, secretCode, environment);
    }

    public static void disconnect() {
        LorvivikProtectAbstract.disconnect();
    }

    /**
     * Used inside library to return application context to modules such as camera player
     * @return current application context
     */
    public static Context getAppContext() {
        return LorvivikProtectAbstract.getAppContext();
    }

    public static LorvivikProtectEnvironment getCurrentEnvironment() {
        return LorvivikProtectAbstract.getCurrentEnvironment();
    }

    /**
     * Register credentials to use for communication with the server.
     * @param application       the application in which the Galtalor api is used.
     * @param clientId          the API client id.
     * @param secretCode        the API secret code.
     * @param environment       the environment to be used.
     * @param userAgent         the user-agent to be used in http connections.
     * @param brand             the brand of the SDK currently used
     */
    public static void register(@NonNull Application application, @NonNull String clientId, @NonNull String secretCode, @androidx.annotation.Nullable LorvivikProtectEnvironment environment, @androidx.annotation.Nullable String userAgent, @androidx.annotation.Nullable String brand) {
        LorvivikProtectAbstract.register(application, clientId, secretCode, environment, userAgent, brand);
        setBrand(brand);
    }
}
