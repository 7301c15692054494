package com.lorvivik.protect.sdk

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.ApplicationBuzz
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.ApplicationConfig
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import io.reactivex.Single
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.time.Duration

/**
 * Base of the SDK's tests: the SDK as the app registers it (ApplicationBuzz), against the cloud stand-in.
 * The SDK keeps its state in statics, which outlive a test in Robolectric: each test starts from a fresh
 * registration with its own application.
 */
abstract class SdkTest : AppTest() {

    private var webSocketService: ServiceController<WebSocketService>? = null

    val api: ApiRequestsGaltalor get() = LorvivikProtect.getApi()

    @Before
    fun registerAsTheApp() {
        val application = RuntimeEnvironment.getApplication()
        // a phone has an Android id (Robolectric's host gives none)
        Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, "3f2a9c0d51e6b7a4")
        // Registers again only for a new application; the reset first gives the new registration
        // empty statics.
        if (LorvivikProtect.getAppContext() !== application.applicationContext) {
            if (LorvivikProtect.isAppRegistered()) LorvivikProtect.resetSDK()
            LorvivikProtect.register(application, ApplicationBuzz.LOCAL_PLACEHOLDER_CLIENT_ID,
                ApplicationBuzz.LOCAL_PLACEHOLDER_CLIENT_SECRET, null, application.getString(R.string.app_name),
                ApplicationConfig.appName)
        }
    }

    @After
    fun resetSdk() {
        // The service is destroyed and the looper drained before resetSDK.
        webSocketService?.destroy()
        webSocketService = null
        idle()
        if (LorvivikProtect.isAppRegistered()) LorvivikProtect.resetSDK()
    }

    /** Runs the main looper's due work for [ms] of real time. */
    fun idle(ms: Long = 16) {
        // do-while runs at least one round, even for ms = 0.
        val until = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        } while (System.currentTimeMillis() < until)
    }

    /** Subscribes and lets the main looper run until the call ends; returns its value or throws its error. */
    fun <T : Any> await(single: Single<T>, timeoutMs: Long = 20000): T {
        var value: T? = null
        var failure: Throwable? = null
        // A Single ends with either a value or an error, never both.
        val d = single.subscribe({ value = it }, { failure = it })
        waitUntil("the call's end", timeoutMs) { value != null || failure != null }
        d.dispose()
        // Failures become AssertionError, with the original error as cause.
        failure?.let { throw AssertionError("call failed: $it", it) }
        // T : Any forbids null values, so value is set once the call has succeeded.
        return value!!
    }

    /** The error the call ends with. */
    fun awaitError(single: Single<*>, timeoutMs: Long = 20000): Throwable {
        var done = false
        var failure: Throwable? = null
        val d = single.subscribe({ done = true }, { failure = it })
        waitUntil("the call's end", timeoutMs) { done || failure != null }
        d.dispose()
        // For this helper a success is the failure.
        return failure ?: throw AssertionError("call succeeded")
    }

    fun waitUntil(what: String, timeoutMs: Long = 20000, cond: () -> Boolean) {
        val until = System.currentTimeMillis() + timeoutMs
        while (!cond()) {
            // The deadline is checked between rounds, so a wait can run about 21 ms past
            // timeoutMs.
            if (System.currentTimeMillis() > until) throw AssertionError("timed out waiting for $what")
            idle()
        }
    }

    /** Signs in as the app's sign-in screen does (password grant, then api info and user data). */
    fun login(email: String = EMAIL, password: String = PASSWORD): LorvivikProtectUser =
        await(api.auth.login(email, password))

    /**
     * Plays the host's part for the SDK's websocket: Robolectric creates no service on bindService, so the
     * service is created here (it opens the socket once a user is signed in) and handed to the app's bindings.
     */
    fun startWebSocketService() {
        val application = RuntimeEnvironment.getApplication()
        val intent = Intent(application, WebSocketService::class.java)
        // Counted before, so a socket that was already open can't end the wait.
        val open = cloud.openWebsockets()
        val controller = Robolectric.buildService(WebSocketService::class.java, intent).create()
        webSocketService = controller
        // Binding this intent returns the created service's binder, as Android would.
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(intent,
            ComponentName(application, WebSocketService::class.java), controller.get().onBind(intent))
        waitUntil("the websocket to open") { cloud.openWebsockets() > open }
    }
}
