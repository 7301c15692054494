package com.galtalor.android.buzz

import cloudstandin.CloudStandIn
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.common.lock.LockAppManager
import com.galtalor.android.buzz.startup.CheckConnectionManager
import com.lorvivik.protect.sdk.LorvivikProtect
import android.provider.Settings
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Base of the app's tests: the cloud stand-in runs with no data but what the test puts in, and [app] plays the
 * host around the app.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {

    lateinit var cloud: CloudStandIn
    lateinit var app: AppDriver

    @Before
    fun startCloud() {
        cloud = CloudStandIn.start()
        cloud.reset()
        // the phone's id, which the app registers its push token under
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "3f2a9c0d51e6b7a4")
        app = AppDriver()
    }

    /**
     * The end of the app's process: the JVM and its static state outlive a test, so the activities and services are
     * ended and the statics that a new process would start without are put back.
     */
    @After
    fun endProcess() {
        app.destroyAll()
        app.stopServices()
        // the SDK keeps its registration and session in statics; the next test's ApplicationBuzz registers it again
        if (LorvivikProtect.isAppRegistered()) LorvivikProtect.resetSDK()
        resetStatics(CheckConnectionManager, "lastPauseDate" to null, "lastActivity" to null, "updateDialog" to null,
            "userLeftTheApp" to false)
        resetStatics(LockAppManager::class.java, "codeLockEnabled" to false, "fingerprintLockEnabled" to false,
            "currentCode" to "", "lastCheckTime" to null)
        LorvivikAbstractActivity.activityVisible = false
        // Utils.isAlreadyClicked's click times, taken on a clock that each test starts again, would drop the next test's clicks
        (com.galtalor.android.buzz.common.helper.Utils::class.java.getDeclaredField("clickTimes").apply { isAccessible = true }
            .get(null) as android.util.SparseArray<*>).clear()
    }

    /**
     * A Class owner stands for its static fields; any other owner, such as a Kotlin object, stands
     * for its own class. A name missing from that class throws NoSuchFieldException.
     */
    private fun resetStatics(owner: Any, vararg values: Pair<String, Any?>) {
        val cls = owner as? Class<*> ?: owner.javaClass
        for ((name, value) in values) {
            val f = cls.getDeclaredField(name).apply { isAccessible = true }
            // A static field is set with a null receiver, and an instance field is set on the
            // owner itself, as a Kotlin object's state may be held either way.
            f.set(if (java.lang.reflect.Modifier.isStatic(f.modifiers)) null else owner, value)
        }
    }

    /** An account with one site, held by the stand-in; returns the site's id. */
    fun account(email: String = EMAIL, password: String = PASSWORD, first: String = "Ann", last: String = "Lee",
                site: String = "Home"): String {
        cloud.createUser(email, password, first, last)
        return cloud.createSite(email, site)
    }

    /** Signs in through the app's sign-in screen, from the app's start. */
    fun signIn(email: String = EMAIL, password: String = PASSWORD): AppDriver {
        // Each field is waited for or typed into in screen order; the email field only exists
        // after btnSignIn opens the form.
        app.launch()
            .waitForActivity(com.galtalor.android.buzz.startup.LoginActivity::class.java)
            .waitForView("btnSignIn").click("btnSignIn")
            .waitForView("editEmailView").type("editEmailView", email)
            .type("editPasswordView", password)
            .click("btnValidateView")
        return app
    }

    /**
     * Signs in from the app's start to the dashboard, and closes the tab tutorial that covers it on a first sign-in
     * with its own close button.
     */
    fun signInToDashboard(email: String = EMAIL, password: String = PASSWORD): AppDriver {
        signIn(email, password).waitForActivity(com.galtalor.android.buzz.activity.dashboard.DashboardActivity::class.java)
            .waitFor("the tab tutorial") { app.shows("tuto_tabbar") }.click("tuto_left_cancel")
        return app.waitFor("the tutorial closed") { !app.shows("tuto_tabbar") }
    }

    /** The user opens the app again from the launcher (the process kept running, so the session is kept). */
    fun relaunch(): AppDriver {
        // Only the activities are ended; the statics that endProcess puts back stay as they are,
        // so the signed-in state carries over into the new launch.
        app.destroyAll()
        return app.launch()
    }

    /**
     * view(idName) fails while no view of that id is on screen, so this waits until the lookup
     * succeeds instead of failing at once.
     */
    private fun AppDriver.waitForView(idName: String) = waitFor("#$idName") { runCatching { view(idName) }.isSuccess }

    companion object {
        const val EMAIL = "ann@example.com"
        const val PASSWORD = "Secret-pass1"
    }
}

