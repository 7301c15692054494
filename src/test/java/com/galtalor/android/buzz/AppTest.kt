package com.galtalor.android.buzz

import cloudstandin.CloudStandIn
import com.lorvivik.protect.sdk.LorvivikProtect
import org.junit.Before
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
        // the SDK keeps its session in static state, which outlives the Application of the previous test
        LorvivikProtect.disconnect()
        app = AppDriver()
    }

    /** An account with one site, held by the stand-in; returns the site's id. */
    fun account(email: String = EMAIL, password: String = PASSWORD, first: String = "Ann", last: String = "Lee",
                site: String = "Home"): String {
        cloud.createUser(email, password, first, last)
        return cloud.createSite(email, site)
    }

    /** Signs in through the app's sign-in screen, from the app's start. */
    fun signIn(email: String = EMAIL, password: String = PASSWORD): AppDriver {
        app.launch()
            .waitForActivity(com.galtalor.android.buzz.startup.LoginActivity::class.java)
            .click("btnSignIn")
            .type("editEmailView", email)
            .type("editPasswordView", password)
            .click("btnValidateView")
        return app
    }

    companion object {
        const val EMAIL = "ann@example.com"
        const val PASSWORD = "Secret-pass1"
    }
}
