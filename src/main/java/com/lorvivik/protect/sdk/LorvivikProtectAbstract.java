package com.lorvivik.protect.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.sdk.model.NullableString;
import com.lorvivik.protect.sdk.model.websocket.WebSocketRequests;
import com.lorvivik.protect.sdk.model.websocket.WsMsg;
import com.squareup.moshi.Moshi;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import org.greenrobot.eventbus.EventBus;

/**
 * Static holder for the SDK registration state, session data and websocket streams; all members
 * are static, so there is one SDK state per process.
 */
abstract class LorvivikProtectAbstract {
    /**
     * Only the application context is stored here, which lives as long as the process, so holding
     * it statically does not pin an activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context applicationContext;
    protected final static String TAG = "LorvivikProtect";
    private static final TokenStore tokenStore = new TokenStore();
    static LorvivikProtectEnvironment environment;
    static String clientId;
    static String secretCode;

    @Nullable
    static String userAgent = null;

    static final WebSocketConnections webSocketConnections = new WebSocketConnections();
    static final PublishSubject<WsMsg> wsMessages = PublishSubject.create();
    static final BehaviorSubject<WSServiceState> serviceStateSubject = BehaviorSubject.create();
    static boolean webSocketEnabled = false;

    /**
     * Subject handed to each new WebSocketRequests.
     */
    static final PublishSubject<WsMsg> wsRequestSubject = PublishSubject.create();

    static WebSocketRequests webSocketRequests = null;

    @Nullable
    static String lastUserId = null;

    /**
     * Adapter order matters: Moshi consults adapters in the order they were added, so the
     * NullableString-qualified String adapter is found before the plain String adapter.
     */
    public static final Moshi MOSHI = new Moshi.Builder()
            .add(new JsonAdapterNullPrimitive())
            .add(String.class, NullableString.class, new JsonAdapterNullableString())
            .add(String.class, new JsonAdapterNullEmptyString())
            .add(new JsonAdapterDetectionRegions())
            .build();

    /**
     * Throws unless register has run and none of its four values has been cleared since, for
     * example by resetSDK.
     */
    static void checkRegistered() {
        if (applicationContext == null || environment == null || TextUtils.isEmpty(clientId) || TextUtils.isEmpty(secretCode)) {
            throw new RuntimeException("You must register application before using Acme SDK.");
        }
    }

    /**
     * Initiate login if not already logged in.
     *
     * @param activity    the activity that will start the Login activity
     * @param requestCode request code that will be used in onActivityResult
     * @return true if started, false otherwise
     */
    public static boolean authenticate(@NonNull final Activity activity, int requestCode) {
        checkRegistered();

        checkRegistered();
        // An empty token store is what triggers login; when tokens exist the activity is left
        // untouched and false is returned.
        if (tokenStore.isTokenEmpty(applicationContext)) {
            activity.startActivityForResult(new Intent(activity, WebLoginActivity.class), requestCode);
            return true;
        }
        return false;
    }

    /**
     * Drops cached data, hands a fresh WebSocketRequests the shared request subject, resets the
     * API and forces any websocket client to disconnect; stored tokens are kept.
     */
    private static void clearSessionState() {
        LorvivikProtect.resetData();
        webSocketRequests = new WebSocketRequests(wsRequestSubject);
        LorvivikProtect.resetApi();
        lastUserId = null;
        // This check comes after the data and API resets, so when unregistered those resets have
        // already run before the exception.
        checkRegistered();
        tokenStore.clearMemoryCache();
        EventBus.getDefault().post(new WebSocketClientAbstract.WebSocketForceDisconnect());
    }

    /**
     * clearing session
     *
     * @param resetAll reset sdk and everything
     */
    private static void clearSession(boolean resetAll) {
        checkRegistered();
        checkRegistered();
        // Persisted tokens are removed before the in-memory state is reset, so nothing can reload
        // the old session from storage.
        tokenStore.clearTokens(applicationContext);
        clearSessionState();

        // Cleared only after clearSessionState, which calls checkRegistered and would throw on
        // nulled fields.
        if (resetAll) {
            applicationContext = null;
            environment = null;
            clientId = null;
            secretCode = null;
        }
    }

    static TokenStore getTokenStore() {
        checkRegistered();
        return tokenStore;
    }

    /**
     * Disconnect user by reseting all data.
     */
    public static void disconnect() {
        clearSession(false);
    }

    /**
     * Callers must pass a non-null environment; getApiUrl is called on it before the session state
     * is reset.
     */
    static void applyConfiguration(final String clientId, final String secretCode, final LorvivikProtectEnvironment environment) {
        LorvivikProtectAbstract.environment = environment;
        LorvivikProtectAbstract.clientId = clientId;
        LorvivikProtectAbstract.secretCode = secretCode;
        environment.getApiUrl();
        clearSessionState();
    }

    /**
     * Return the application context.
     *
     * @return application context or null.
     */
    public static Context getAppContext() {
        return applicationContext;
    }

    /**
     * Return the current environment.
     *
     * @return current environment or null if not yet registered.
     */
    public static LorvivikProtectEnvironment getCurrentEnvironment() {
        return environment;
    }

    /**
     * Set by clearSessionState during registration; before register it is still null despite the
     * annotation.
     */
    @NonNull
    public static WebSocketRequests getWebSocketRequests() {
        return webSocketRequests;
    }

    /**
     * Check if registered.
     *
     * @return true if the SDK has been registered
     */
    public static boolean isAppRegistered() {
        return applicationContext != null && environment != null && !TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(secretCode);
    }

    /**
     * Register the SDK.
     *
     * @param application Application object for register on every activity.
     * @param cId         clientId of your partner account.
     * @param cSecret     clientSecret of your partner account.
     */

    public static void register(@NonNull Application application, @NonNull String cId, @NonNull String cSecret, @Nullable String appName, @Nullable String appVersion) {
        register(application, cId, cSecret, null, appName, appVersion);
    }

    /**
     * Reset the SDK.
     */
    public static void resetSDK() {
        clearSession(true);
    }

    public static boolean isToonBranding() {
        return false;
    }

    public static boolean isIloBranding() {
        return false;
    }

    /**
     * Set the level of the SDK logs.
     *
     * @param level the log level to display logs from and above
     */
    public static void setLogLevel(int level) {
        GaltalorLog.setLogLevel(level);
    }

    /**
     * Register the SDK with a different environment.
     *
     * @param application Application object for register on every activity.
     * @param cId         clientId of your partner account.
     * @param cSecret     clientSecret of your partner account.
     * @param env         environment to use, production when null.
     */
    public static void register(@NonNull Application application, @NonNull String cId, @NonNull String cSecret,
                                @Nullable LorvivikProtectEnvironment env, @Nullable String appName, @Nullable String appVersion) {

        // A second register call is ignored once a context is set, even with different
        // credentials; resetSDK must run first.
        if (applicationContext != null) return;

        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new RuntimeException("You must register AcmeSDK on the main thread.");
        }
        if (TextUtils.isEmpty(cId) || TextUtils.isEmpty(cSecret)) {
            throw new RuntimeException("You must register AcmeSDK with non null clientId AND secretCode.");
        }
        // Must be assigned before applyConfiguration, whose clearSessionState calls
        // checkRegistered.
        applicationContext = application.getApplicationContext();
        if (env == null) {
            env = new LorvivikProtectEnvironmentProd();
        }
        applyConfiguration(cId, cSecret, env);

        // Set after applyConfiguration, so a failure there leaves the previous user agent.
        userAgent = Utils.getUserAgent(appVersion, appName);

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Each started activity binds to the websocket connections and the matching stop
                // unbinds it.
                webSocketConnections.bind(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

                try {
                    webSocketConnections.unbind(activity);
                } catch (IllegalArgumentException e) {
                    // An unbind that fails with IllegalArgumentException is logged instead of
                    // rethrown, so a stop callback never crashes the app here.
                    Log.e(TAG, "couldnt unbind service " + e.getMessage());
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });

    }


}
