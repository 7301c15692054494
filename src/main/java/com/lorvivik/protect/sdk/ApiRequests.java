/*
 * Abstract base of the SDK's server facade. Its constructor builds one Moshi converter, two OkHttp
 * clients and one Retrofit proxy per endpoint group, then asks the subclass for its auth and user
 * request objects. The authenticated client chains AuthInterceptor, an HTTP 451 check,
 * ClientIdLocaleInterceptor, logging and user agent, with AuthRefreshToken as the authenticator;
 * the plain client carries only logging and user agent. The class also keeps per-site RxJava
 * disposables, so a site's pending requests can be cancelled together, and listener lists that are
 * notified through a main-looper handler. A helper streams a file download to disk with progress.
 */
package com.lorvivik.protect.sdk;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.lorvivik.protect.datamodel.api.parameter.ActionType;
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioAction;
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioAlarmIOAction;
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioAlarmRTSAction;
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioArmIOAction;
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioArmRTSAction;
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioDisarmIOAction;
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioDisarmRTSAction;
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioPartialIOAction;
import com.lorvivik.protect.datamodel.api.parameter.ApiParamPatchScenarioPartialRTSAction;
import com.lorvivik.protect.sdk.endpoints.ApiEndpointsAutomation;
import com.lorvivik.protect.sdk.endpoints.ApiEndpointsSite;
import com.lorvivik.protect.sdk.model.Nullable;
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionServer;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.BufferedSink;
import okio.Okio;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Base class to interact with a server.
 */
public abstract class ApiRequests<A extends ApiRequestsAuth, R extends ApiRequestsUser> {

    protected static final String TAG = "ApiFacade";

    /**
     * Keyed by site id, so that stopRequests can cancel everything added for one site in a single
     * call.
     */
    @NonNull
    private final HashMap<String, CompositeDisposable> pendingDisposables = new HashMap<>();
    /**
     * Both listener lists are copied before notifying, so a listener that unregisters inside its
     * callback does not break the loop.
     */
    @NonNull
    private final List<ApiDataListener> dataListeners = new ArrayList<>();
    @NonNull
    private final List<ApiRgpdListener> rgpdListeners = new ArrayList<>();

    @NonNull
    final String clientId;
    @NonNull
    final String clientSecret;

    /**
     * Every Retrofit proxy built here shares this converter, so all endpoint groups decode with
     * the same custom adapters.
     */
    final MoshiConverterFactory converterFactory;
    /**
     * Backs every token-bearing proxy, and downloadFile derives its own client from it.
     */
    @NonNull
    final private OkHttpClient authClient;
    @NonNull
    final ApiEndpointsSso ssoEndpoints;
    @NonNull
    final ApiAuthenticatedSSOEndpoints authenticatedSsoEndpoints;
    @NonNull
    final ApiEndpointsInfo infoEndpoints;
    @NonNull
    final ApiEndpointsVideo videoEndpoints;
    @NonNull
    final ApiEndpointNoToken noTokenEndpoints;
    @NonNull
    final ApiEndpointsScenario scenarioEndpoints;
    /**
     * This is the same proxy object as scenarioEndpoints, not a separate instance.
     */
    @NonNull
    final ApiEndpointsScenario baseEndpoints;
    @NonNull
    final ApiEndpointsExternalStorage externalStorageEndpoints;
    @NonNull
    final ApiEndpointsRoomManagement roomManagementEndpoints;
    @NonNull
    final ApiEndpointsSite siteEndpoints;
    @NonNull
    final ApiEndpointsAutomation automationEndpoints;
    /**
     * One shared transformer, returned for any T by the helper methods below.
     */
    final SchedulingTransformer schedulingTransformer = SchedulingTransformer.instance;

    /**
     * Every listener notification is posted through this main-looper handler, so callbacks run on
     * the UI thread whichever thread triggered them.
     */
    @NonNull
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final A auth;
    public final R user;
    /**
     * Field initializers like these run before the constructor body, so these request groups exist
     * before any endpoint proxy is assigned.
     */
    public final ApiRequestsVideo video = new ApiRequestsVideo();
    public final ApiRequestsScenario scenario = new ApiRequestsScenario();
    public final ApiRequestsService service = new ApiRequestsService();
    public final ApiRequestsExternalStorage storage = new ApiRequestsExternalStorage();
    public final ApiRequestsRoomManagement roomManagement = new ApiRequestsRoomManagement();
    public final ApiRequestsSite site = new ApiRequestsSite();
    public final ApiRequestsAutomation automation = new ApiRequestsAutomation();

    /**
     * Adapts a Single for flatMap, discarding the upstream value. For example, a.flatMap(chain(b))
     * subscribes to b only after a succeeds and emits b's result.
     */
    public static <T> Function<Object, SingleSource<T>> chain(Single<T> other) {
        return obj -> other;
    }

    /**
     * Retrofit needs a base URL ending in a slash. For example, "host/api" becomes "host/api/",
     * while "host/api/" is returned unchanged.
     */
    static String appendTrailingSlash(String uri) {
        if (!uri.endsWith("/")) {
            uri += "/";
        }
        return uri;
    }

    protected abstract A getAuth();

    protected abstract R getUser();

    ApiRequests(@NonNull LorvivikProtectEnvironment environment,
                @NonNull String clientId, @NonNull String clientSecret,
                @Nullable String userAgent) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;

        // Starts from the SDK-wide Moshi instance and adds two device adapters and a polymorphic
        // adapter for scenario patch actions.
        final Moshi moshi = LorvivikProtect.MOSHI;
        converterFactory = MoshiConverterFactory.create(moshi.newBuilder()
                .add(new JsonAdapterGaltalorDevice(moshi))
                .add(new JsonAdapterDevice(moshi))
                .add(PolymorphicJsonAdapterFactory.of(ApiParamPatchScenarioAction.class, "actionType")
                        .withSubtype(ApiParamPatchScenarioArmIOAction.class, ActionType.ARM_IO.name())
                        .withSubtype(ApiParamPatchScenarioArmRTSAction.class, ActionType.ARM_RTS.name())
                        .withSubtype(ApiParamPatchScenarioDisarmIOAction.class, ActionType.DISARM_IO.name())
                        .withSubtype(ApiParamPatchScenarioDisarmRTSAction.class, ActionType.DISARM_RTS.name())
                        .withSubtype(ApiParamPatchScenarioPartialIOAction.class, ActionType.PARTIAL_IO.name())
                        .withSubtype(ApiParamPatchScenarioPartialRTSAction.class, ActionType.PARTIAL_RTS.name())
                        .withSubtype(ApiParamPatchScenarioAlarmIOAction.class, ActionType.ALARM_IO.name())
                        .withSubtype(ApiParamPatchScenarioAlarmRTSAction.class, ActionType.ALARM_RTS.name())
                )
                .build()
        );

        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        // Level NONE keeps the interceptor in both chains but makes it log nothing.
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor(userAgent);
        // A method reference, so that the 451 check posts to this instance's handler and notifies
        // its listeners.
        Interceptor responseInterceptor = this::interceptResponse;
        ClientIdLocaleInterceptor clientIdInterceptor = new ClientIdLocaleInterceptor(clientId);

        // Plain client with no token, client-id or 451 handling; the SSO and no-token proxies use
        // it.
        OkHttpClient noAuthClient = new OkHttpClient.Builder()
                .addInterceptor(logInterceptor)
                .addInterceptor(userAgentInterceptor)
                .build();

        // Application interceptors run in the order they are added, so AuthInterceptor is
        // outermost and user agent is innermost. OkHttp invokes the authenticator only when the
        // server sends an authentication challenge.
        authClient = new OkHttpClient.Builder()
                .authenticator(new AuthRefreshToken())
                .addInterceptor(new AuthInterceptor())
                .addInterceptor(responseInterceptor)
                .addInterceptor(clientIdInterceptor)
                .addInterceptor(logInterceptor)
                .addInterceptor(userAgentInterceptor)
                .build();

        // The SSO proxy runs on the plain client, so token and sign-up calls go out without the
        // auth interceptors.
        ssoEndpoints = new Retrofit.Builder()
                .client(noAuthClient)
                .baseUrl(appendTrailingSlash(environment.getSsoUrl()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build()
                .create(ApiEndpointsSso.class);

        // Same SSO host, but on the authenticated client, for calls such as account deletion.
        authenticatedSsoEndpoints = new Retrofit.Builder()
                .client(authClient)
                .baseUrl(appendTrailingSlash(environment.getSsoUrl()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build()
                .create(ApiAuthenticatedSSOEndpoints.class);

        infoEndpoints = new Retrofit.Builder()
                .baseUrl(appendTrailingSlash(environment.getInfoUrl()))
                .client(authClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build()
                .create(ApiEndpointsInfo.class);

        videoEndpoints = new Retrofit.Builder()
                .baseUrl(appendTrailingSlash(environment.getVideoServerURL()))
                .client(authClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build()
                .create(ApiEndpointsVideo.class);

        // This is the only API-host proxy built on the plain client.
        noTokenEndpoints = new Retrofit.Builder()
                .baseUrl(appendTrailingSlash(environment.getApiUrl()))
                .client(noAuthClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build()
                .create(ApiEndpointNoToken.class);

        // The remaining groups share the API host and the authenticated client, but each one gets
        // its own Retrofit instance.
        scenarioEndpoints = new Retrofit.Builder()
                .baseUrl(appendTrailingSlash(environment.getApiUrl()))
                .client(authClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build()
                .create(ApiEndpointsScenario.class);
        baseEndpoints = scenarioEndpoints;

        externalStorageEndpoints = new Retrofit.Builder()
                .baseUrl(appendTrailingSlash(environment.getApiUrl()))
                .client(authClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build()
                .create(ApiEndpointsExternalStorage.class);

        roomManagementEndpoints = new Retrofit.Builder()
                .baseUrl(appendTrailingSlash(environment.getApiUrl()))
                .client(authClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build()
                .create(ApiEndpointsRoomManagement.class);

        siteEndpoints = new Retrofit.Builder()
                .baseUrl(appendTrailingSlash(environment.getApiUrl()))
                .client(authClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build()
                .create(ApiEndpointsSite.class);

        automationEndpoints = new Retrofit.Builder()
                .baseUrl(appendTrailingSlash(environment.getApiUrl()))
                .client(authClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build()
                .create(ApiEndpointsAutomation.class);

        // The subclass hooks run last, after every endpoint field is assigned, so a getter that
        // reads those fields sees them set.
        auth = getAuth();
        user = getUser();
    }

    /**
     * Creates one CompositeDisposable per site on first use. After stopRequests has removed a
     * site's group, the next add starts a fresh group.
     */
    void addDisposable(@NonNull String siteId, Disposable disposable) {
        if (!pendingDisposables.containsKey(siteId)) {
            pendingDisposables.put(siteId, new CompositeDisposable());
        }
        CompositeDisposable disposables = pendingDisposables.get(siteId);
        if (disposables != null) {
            disposables.add(disposable);
        }
    }

    @NonNull
    OkHttpClient getAuthClient() {
        return authClient;
    }

    /**
     * The cast to the caller's T is unchecked, so T must match what the Single actually carries.
     */
    @SuppressWarnings("unchecked")
    <T> SingleTransformer<retrofit2.Response<T>, T> schedulingTransformer() {
        return schedulingTransformer;
    }

    <T> SingleTransformer<retrofit2.Response<T>, T> useAsync() {
        // useAsync and transformWithErrorHandler both return the same shared transformer.
        return schedulingTransformer();
    }

    <T> SingleTransformer<retrofit2.Response<T>, T> transformWithErrorHandler() {
        return schedulingTransformer();
    }

    <T> ApiRetrofitResponse<T> handleRetrofitResponse() {
        return new ApiRetrofitResponse<>();
    }

    /**
     * Empty here; a subclass in this package can override these hooks.
     */
    void onRequestSubscribed() {
    }

    void onRequestStarted() {
    }

    /**
     * Prepare a listener to notified data update. The listener will be called with the current data
     * available when it's added, even if there is no update on the data.
     *
     * @param listener The listener to notified.
     */
    @MainThread
    public void registerApiDataListener(@NonNull ApiDataListener listener) {
        // The post runs after this method returns and calls every registered listener with force
        // true, not only the new one, so each gets the current data again.
        dataListeners.add(listener);
        //post data to the listener added
        handler.post(() -> notifyDataListeners(true));
    }

    @MainThread
    public void registerApiRgpdListener(@NonNull ApiRgpdListener listener) {
        // No replay: GDPR listeners are called only when a later response returns 451.
        rgpdListeners.add(listener);
    }

    public void unregisterApiDataListener(@NonNull ApiDataListener listener) {
        dataListeners.remove(listener);
    }

    public void unregisterApiRgpdListener(@NonNull ApiRgpdListener listener) {
        rgpdListeners.remove(listener);
    }

    /**
     * Disposes every pending request for the site, then drops the entry so later requests start a
     * new group. An unknown site id does nothing.
     */
    public void stopRequests(@NonNull String siteId) {
        if (pendingDisposables.containsKey(siteId)) {
            pendingDisposables.get(siteId).size();
            Objects.requireNonNull(pendingDisposables.get(siteId)).dispose();
            pendingDisposables.remove(siteId);
        }
    }

    /**
     * Send new data to listeners. Use the main thread.
     *
     * @param force flag passed on to each listener
     */
    private void notifyDataListeners(boolean force) {
        // loop through listeners to notify them
        ArrayList<ApiDataListener> copyListeners = new ArrayList<>();
        // Takes a copy first, skipping nulls, so that unregistering inside onDataUpdate cannot
        // cause a ConcurrentModificationException.
        for (ApiDataListener listener : dataListeners) {
            if (listener != null) {
                copyListeners.add(listener);
            }
        }
        for (ApiDataListener listener : copyListeners) {
            // LorvivikProtect.getData() is called again for each listener.
            listener.onDataUpdate(LorvivikProtect.getData(), force);
        }
    }

    /**
     * Static, so the instance is passed in explicitly; it uses the same copy-then-notify pattern
     * as the data listeners.
     */
    public static void notifyRgpdListeners(ApiRequests<?, ?> apiRequests) {
        ArrayList<ApiRgpdListener> copyListeners = new ArrayList<>();
        for (ApiRgpdListener listener : apiRequests.rgpdListeners) {
            if (listener != null) {
                copyListeners.add(listener);
            }
        }
        for (ApiRgpdListener listener : copyListeners) {
            listener.onRgpdToSign();
        }
    }

    /**
     * Runs the blocking download on the io scheduler and emits on the main thread. A non-2xx
     * status or a missing body becomes ApiExceptionServer.newUnknownError(), and an IOException
     * thrown inside Single.create is delivered as an error.
     */
    public Single<File> downloadFile(@NonNull String fileUrl, @NonNull File outputFile,
                                     @NonNull ApiProgressListener listener) {

        return Single.<File>create(e -> {
            // Rebuild the http client to add the appropriate interceptors
            OkHttpClient okHttpClient = authClient.newBuilder()
                    .addNetworkInterceptor(new ApiInterceptorProgress(listener))
                    .build();
            Request request = new Request.Builder()
                    .get()
                    .url(fileUrl)
                    .build();

            // A synchronous call through Firebase Performance's wrapper, which is why the work is
            // subscribed on the io scheduler.
            Response response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request));
            ResponseBody responseBody = response.body();

            // If the response is successful http code AND the response's body is not null
            if (response.isSuccessful() && responseBody != null) {
                // Overwrites outputFile, and progress callbacks fire as writeAll pulls bytes from
                // the response source.
                BufferedSink sink = Okio.buffer(Okio.sink(outputFile));
                sink.writeAll(responseBody.source());
                sink.close();

                // Emits nothing if the subscriber has already disposed.
                if (!e.isDisposed()) {
                    e.onSuccess(outputFile);
                }
            } else {
                if (!e.isDisposed()) {
                    e.onError(ApiExceptionServer.newUnknownError());
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Post data to the UI thread.
     */
    void postDataUpdate() {
        // force false marks a routine update, unlike the replay on registration, which passes
        // true.
        handler.post(() -> notifyDataListeners(false));
    }

    // HTTP 451 means the user has to sign the GDPR terms
    public Response interceptResponse(Interceptor.Chain chain) throws IOException {
        // The response is returned unchanged; a 451 only triggers a main-thread post to the GDPR
        // listeners.
        Response response = chain.proceed(chain.request());

        if (response.code() == 451) {
            handler.post(() -> notifyRgpdListeners(this));
        }
        return response;
    }
}
