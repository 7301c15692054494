/*
 * Checks which screen the app starts on, depending on whether there is a session and what state it
 * is in. Tests use the StartAppTest helpers account, signIn, signedIn, relaunch and open, then
 * wait for the expected activity, text or fragment.
 */
package com.galtalor.android.buzz.startup

import android.content.Intent
import com.galtalor.android.buzz.activity.camera.LorvivikProtectCameraActivity
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class StartTest : StartAppTest() {

    @Test
    fun withoutSessionTheWelcomeScreenOffersSignIn() {
        app.launch().waitForActivity(LoginActivity::class.java)
        app.view("btnSignIn")
    }

    @Test
    fun aScreenOpenedWithoutSessionRestartsTheApp() {
        // A deep screen opened directly without a session must fall back to LoginActivity.
        open(Intent(RuntimeEnvironment.getApplication(), LorvivikProtectCameraActivity::class.java))
            .waitForActivity(LoginActivity::class.java)
    }

    @Test
    fun signingInOpensTheDashboardOfTheUsersSite() {
        account(site = "Beach house")
        signIn().waitForActivity(DashboardActivity::class.java).waitForText("Beach house")
    }

    @Test
    fun withASessionTheAppOpensOnTheDashboard() {
        signedIn(site = "Beach house")
        relaunch().waitForActivity(DashboardActivity::class.java).waitForText("Beach house")
    }

    @Test
    fun aSessionWithoutANameOpensTheEndOfSignUp() {
        // Empty first and last names make sign-in stop at CompleteSignUpFragment.
        account(first = "", last = "")
        signIn().waitFor("the name form") { (it as LoginActivity).currentFragment is CompleteSignUpFragment }
        // After a relaunch the same unfinished step must be shown again, not the dashboard.
        relaunch().waitForActivity(LoginActivity::class.java)
        // The safe call makes a missing fragment fail as an unequal null rather than throw.
        assertEquals(CompleteSignUpFragment::class.java, (app.current as LoginActivity).currentFragment?.javaClass)
        app.view("editFirstName")
    }
}
