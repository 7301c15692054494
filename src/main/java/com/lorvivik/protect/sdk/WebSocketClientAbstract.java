/*
 * Keeps one OkHttp websocket to the environment's events URL and turns its text frames into typed
 * messages. connect opens the socket and subscribes the request subject, whose messages are
 * written to that socket as JSON; disconnect, a peer close or a failure all end in closed, which
 * forgets the socket, stops the request subscription and reports DISCONNECTED. Frames arrive on
 * OkHttp's thread and are posted to the main thread, where receive reads the key, parses the frame
 * again as the class registered for that key, lets the subclass replace or drop the message,
 * updates the memory cache and publishes the message. connect, disconnect and closed are
 * synchronized on the client, so the socket field changes under one lock.
 */
package com.lorvivik.protect.sdk;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.sdk.model.websocket.WsMsg;
import com.lorvivik.protect.sdk.model.websocket.WsMsgAioLearnOk;
import com.lorvivik.protect.sdk.model.websocket.WsMsgAlarm;
import com.lorvivik.protect.sdk.model.websocket.WsMsgAmbientLightMeasured;
import com.lorvivik.protect.sdk.model.websocket.WsMsgDeviceLearnOk;
import com.lorvivik.protect.sdk.model.websocket.WsMsgDeviceLightOn;
import com.lorvivik.protect.sdk.model.websocket.WsMsgDeviceRelationSuccess;
import com.lorvivik.protect.sdk.model.websocket.WsMsgDeviceSettingChange;
import com.lorvivik.protect.sdk.model.websocket.WsMsgDeviceStatus;
import com.lorvivik.protect.sdk.model.websocket.WsMsgDeviceTestingStatus;
import com.lorvivik.protect.sdk.model.websocket.WsMsgDomesticAlarm;
import com.lorvivik.protect.sdk.model.websocket.WsMsgKeypadCodeSaveFailure;
import com.lorvivik.protect.sdk.model.websocket.WsMsgLink2PlusLearnOk;
import com.lorvivik.protect.sdk.model.websocket.WsMsgPlugInstallProgress;
import com.lorvivik.protect.sdk.model.websocket.WsMsgPresence;
import com.lorvivik.protect.sdk.model.websocket.WsMsgScenarioChangeActivation;
import com.lorvivik.protect.sdk.model.websocket.WsMsgSecurityScenarioActionChange;
import com.lorvivik.protect.sdk.model.websocket.WsMsgSicLearnOk;
import com.lorvivik.protect.sdk.model.websocket.WsMsgSitePrivacy;
import com.lorvivik.protect.sdk.model.websocket.WsMsgSiteSecurityLevel;
import com.lorvivik.protect.sdk.model.websocket.WsMsgSiteSecurityLevelWarning;
import com.lorvivik.protect.sdk.model.websocket.WsMsgSnapshotReady;
import com.lorvivik.protect.sdk.model.websocket.WsMsgSocLearnOk;
import com.lorvivik.protect.sdk.model.websocket.WsMsgStreamReady;
import com.lorvivik.protect.sdk.model.websocket.WsMsgTagCalibration;
import com.lorvivik.protect.sdk.model.websocket.WsMsgVideoDownloadReady;
import com.lorvivik.protect.sdk.model.websocket.WsMsgWebRtcHangUp;
import com.lorvivik.protect.sdk.model.websocket.WsMsgWebRtcOffer;
import com.lorvivik.protect.sdk.model.websocket.WsMsgWebRtcTurnConfiguration;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.greenrobot.eventbus.Subscribe;

/**
 * The SDK's connection to the events websocket of the environment, over OkHttp, opened with the
 * authenticated client (access token, client id and user agent as for the REST calls).
 * Each text frame is one JSON message {"key", "site_id", "device_id", ...}: it is read as the WsMsg
 * type of its key, applied to the memory cache and published on LorvivikProtect's websocket
 * observable, on the main thread. While the socket is open, the messages of the SDK's request
 * subject are sent as JSON.
 */
public abstract class WebSocketClientAbstract extends WebSocketListener {

    /**
     * Posted on EventBus when the tokens change: the connection is dropped, and opened again with
     * the new token at the service's next check.
     */
    public static class WebSocketForceDisconnect {
    }

    private static final String TAG = "WebSocketClient";

    /**
     * Maps a message key to the class that frame is parsed into; several keys can share one class,
     * as the presence and alarm keys do, and a key missing from the map stays a plain WsMsg.
     */
    private static final Map<String, Class<? extends WsMsg>> MESSAGE_TYPES = new HashMap<>();

    static {
        MESSAGE_TYPES.put(WsMsgAioLearnOk.KEY, WsMsgAioLearnOk.class);
        MESSAGE_TYPES.put(WsMsgAmbientLightMeasured.KEY, WsMsgAmbientLightMeasured.class);
        MESSAGE_TYPES.put(WsMsgDeviceLearnOk.KEY, WsMsgDeviceLearnOk.class);
        MESSAGE_TYPES.put(WsMsgDeviceLightOn.KEY, WsMsgDeviceLightOn.class);
        MESSAGE_TYPES.put(WsMsgDeviceRelationSuccess.KEY, WsMsgDeviceRelationSuccess.class);
        MESSAGE_TYPES.put(WsMsgDeviceSettingChange.KEY, WsMsgDeviceSettingChange.class);
        MESSAGE_TYPES.put(WsMsgDeviceStatus.KEY, WsMsgDeviceStatus.class);
        MESSAGE_TYPES.put(WsMsgDeviceTestingStatus.KEY, WsMsgDeviceTestingStatus.class);
        MESSAGE_TYPES.put(WsMsgKeypadCodeSaveFailure.KEY, WsMsgKeypadCodeSaveFailure.class);
        MESSAGE_TYPES.put(WsMsgLink2PlusLearnOk.KEY, WsMsgLink2PlusLearnOk.class);
        MESSAGE_TYPES.put(WsMsgPlugInstallProgress.KEY, WsMsgPlugInstallProgress.class);
        MESSAGE_TYPES.put(WsMsgPresence.KEY_PRESENCE_IN, WsMsgPresence.class);
        MESSAGE_TYPES.put(WsMsgPresence.KEY_PRESENCE_OUT, WsMsgPresence.class);
        MESSAGE_TYPES.put(WsMsgSicLearnOk.KEY, WsMsgSicLearnOk.class);
        MESSAGE_TYPES.put(WsMsgSitePrivacy.KEY, WsMsgSitePrivacy.class);
        MESSAGE_TYPES.put(WsMsgSiteSecurityLevel.KEY, WsMsgSiteSecurityLevel.class);
        MESSAGE_TYPES.put(WsMsgSiteSecurityLevel.KEY_SCHEDULED, WsMsgSiteSecurityLevel.class);
        MESSAGE_TYPES.put(WsMsgSiteSecurityLevelWarning.KEY, WsMsgSiteSecurityLevelWarning.class);
        MESSAGE_TYPES.put(WsMsgSnapshotReady.KEY, WsMsgSnapshotReady.class);
        MESSAGE_TYPES.put(WsMsgSocLearnOk.KEY, WsMsgSocLearnOk.class);
        MESSAGE_TYPES.put(WsMsgStreamReady.KEY, WsMsgStreamReady.class);
        MESSAGE_TYPES.put(WsMsgTagCalibration.KEY, WsMsgTagCalibration.class);
        MESSAGE_TYPES.put(WsMsgVideoDownloadReady.KEY, WsMsgVideoDownloadReady.class);
        MESSAGE_TYPES.put(WsMsgWebRtcOffer.KEY, WsMsgWebRtcOffer.class);
        MESSAGE_TYPES.put(WsMsgWebRtcHangUp.KEY, WsMsgWebRtcHangUp.class);
        MESSAGE_TYPES.put(WsMsgWebRtcTurnConfiguration.KEY, WsMsgWebRtcTurnConfiguration.class);
        // Every alarm key, including the end of an alarm, is read as the same WsMsgAlarm class,
        // which keeps the key to tell them apart.
        for (String key : new String[]{WsMsgAlarm.KEY_PANIC, WsMsgAlarm.KEY_TRESPASS, WsMsgAlarm.KEY_TRESPASS_INDOOR,
                WsMsgAlarm.KEY_TRESPASS_OUTDOOR, WsMsgAlarm.KEY_SMOKE, WsMsgAlarm.KEY_AUTOPROTECT, WsMsgAlarm.KEY_END}) {
            MESSAGE_TYPES.put(key, WsMsgAlarm.class);
        }
        for (String key : new String[]{WsMsgDomesticAlarm.KEY_WATER, WsMsgDomesticAlarm.KEY_WATER_END,
                WsMsgDomesticAlarm.KEY_FIRE, WsMsgDomesticAlarm.KEY_FIRE_END}) {
            MESSAGE_TYPES.put(key, WsMsgDomesticAlarm.class);
        }
        for (String key : new String[]{WsMsgScenarioChangeActivation.KEY_ARM_SUCCESS, WsMsgScenarioChangeActivation.KEY_ARM_FAIL,
                WsMsgScenarioChangeActivation.KEY_DISARM_SUCCESS, WsMsgScenarioChangeActivation.KEY_DISARM_FAIL,
                WsMsgScenarioChangeActivation.KEY_PARTIAL_SUCCESS, WsMsgScenarioChangeActivation.KEY_PARTIAL_FAIL,
                WsMsgScenarioChangeActivation.KEY_ALARM_SUCCESS, WsMsgScenarioChangeActivation.KEY_ALARM_FAIL}) {
            MESSAGE_TYPES.put(key, WsMsgScenarioChangeActivation.class);
        }
        for (String key : new String[]{WsMsgSecurityScenarioActionChange.KEY_ARM_SUCCESS, WsMsgSecurityScenarioActionChange.KEY_DISARM_SUCCESS,
                WsMsgSecurityScenarioActionChange.KEY_PARTIAL_SUCCESS, WsMsgSecurityScenarioActionChange.KEY_ALARM_SUCCESS}) {
            MESSAGE_TYPES.put(key, WsMsgSecurityScenarioActionChange.class);
        }
    }

    /**
     * Used to move each received frame off OkHttp's reader thread onto the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Non-null from connect until closed runs for this socket, including while the socket is still
     * opening; callbacks of any other socket are ignored by comparing against it.
     */
    @Nullable
    private WebSocket webSocket;
    /**
     * The subscription to the request subject, alive for as long as webSocket is set.
     */
    @Nullable
    private Disposable requests;

    /**
     * Gives the message of a key that this flavour reads as its own type, or the message as is.
     */
    @Nullable
    protected abstract WsMsg castByKeyFlavored(@Nullable WsMsg message, @Nullable String json) throws IOException;

    /**
     * Opens the socket unless one is already open or opening.
     */
    public synchronized void connect() {
        // A socket that is still opening counts too, so repeated checks do not open a second
        // connection.
        if (webSocket != null) {
            return;
        }
        Request request = new Request.Builder()
                .url(LorvivikProtectAbstract.getCurrentEnvironment().getWebsocketUrl())
                .build();
        // The auth client adds the same credentials as the REST calls; newWebSocket returns at
        // once and the connection opens in the background, reporting back to this listener.
        final WebSocket socket = LorvivikProtect.getApi().getAuthClient().newWebSocket(request, this);
        webSocket = socket;
        // Requests are written to the socket captured here rather than to the field, so each
        // subscription only ever writes to its own socket.
        requests = LorvivikProtectAbstract.wsRequestSubject.subscribe(message -> send(socket, message));
    }

    public synchronized void disconnect() {
        if (webSocket != null) {
            // Code 1000 is a normal closure; closed runs at once so the state becomes DISCONNECTED
            // without waiting for OkHttp, and the later onClosed for this socket is then ignored
            // because the field is already null.
            webSocket.close(1000, null);
            closed(webSocket);
        }
    }

    /**
     * Also true while the socket is still opening, before onOpen.
     */
    public synchronized boolean isConnected() {
        return webSocket != null;
    }

    @Subscribe
    public void onForceDisconnect(WebSocketForceDisconnect event) {
        // Called through EventBus on the instance the service registered.
        disconnect();
    }

    @Override
    public void onOpen(@NonNull WebSocket socket, @NonNull Response response) {
        LorvivikProtectAbstract.serviceStateSubject.onNext(WSServiceState.CONNECTED);
    }

    @Override
    public void onMessage(@NonNull WebSocket socket, @NonNull String text) {
        // Posting keeps cache updates on the main thread and in the order the frames arrived.
        mainHandler.post(() -> receive(text));
    }

    @Override
    public void onClosing(@NonNull WebSocket socket, int code, @NonNull String reason) {
        // Answers the server's close with a normal closure; OkHttp then reports onClosed, which
        // clears the state.
        socket.close(1000, null);
    }

    @Override
    public void onClosed(@NonNull WebSocket socket, int code, @NonNull String reason) {
        closed(socket);
    }

    @Override
    public void onFailure(@NonNull WebSocket socket, @NonNull Throwable t, @Nullable Response response) {
        GaltalorLog.logErrorWithCause(TAG, "Websocket failure", t);
        // A failure of any socket still goes through the identity check in closed, so it cannot
        // clear a newer connection.
        closed(socket);
    }

    private synchronized void closed(WebSocket socket) {
        // Guards against callbacks of a socket that was already replaced or disconnected, so
        // DISCONNECTED is reported once per socket.
        if (socket != webSocket) {
            return;
        }
        webSocket = null;
        if (requests != null) {
            requests.dispose();
            requests = null;
        }
        LorvivikProtectAbstract.serviceStateSubject.onNext(WSServiceState.DISCONNECTED);
    }

    private void send(WebSocket socket, WsMsg message) {
        // The adapter is chosen by the message's runtime class, so the fields of the subtype are
        // written, not only those of WsMsg.
        JsonAdapter<WsMsg> adapter = LorvivikProtect.MOSHI.adapter((Type) message.getClass());
        socket.send(adapter.toJson(message));
    }

    /**
     * Runs on the main thread, like the REST answers that update the cache.
     */
    void receive(String json) {
        try {
            // The first parse only reads the common fields to get the key; when the key is
            // registered, the whole frame is parsed again as that class, for example a panic alarm
            // key gives a WsMsgAlarm.
            WsMsg message = LorvivikProtect.MOSHI.adapter(WsMsg.class).fromJson(json);
            if (message != null && MESSAGE_TYPES.containsKey(message.getKey())) {
                message = LorvivikProtect.MOSHI.adapter(MESSAGE_TYPES.get(message.getKey())).fromJson(json);
            }
            // The subclass sees both the message and the raw JSON; a null result drops the frame
            // without caching or publishing it.
            message = castByKeyFlavored(message, json);
            if (message == null) {
                return;
            }
            // The cache is updated before the message is published, so subscribers already see the
            // new data; a data update is announced only when the cache reports a change.
            if (MemoryCacheUpdateFromWebsocket.INSTANCE.process(message, json)) {
                LorvivikProtect.getApi().postDataUpdate();
            }
            LorvivikProtectAbstract.wsMessages.onNext(message);
        } catch (IOException | JsonDataException e) {
            // A malformed frame is logged with its text and skipped; the socket stays open.
            GaltalorLog.logErrorWithCause(TAG, "Unreadable websocket message " + json, e);
        }
    }
}
