/*
 * Drives the welcome screen on LoginActivity. The welcome helper launches the app and waits for
 * that activity, and each test then clicks views by id name. Tests follow navigation to
 * DiscoverActivity, the sign-up fragment, an external product page, and back again.
 */
package com.galtalor.android.buzz.startup

import com.galtalor.android.buzz.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class WelcomeTest : StartAppTest() {

    private fun welcome() = app.launch().waitForActivity(LoginActivity::class.java)

    @Test
    fun discoverShowsTheProductsAndOpensTheirPages() {
        welcome().click("txtDiscover").waitForActivity(DiscoverActivity::class.java)
        app.view("bloc_mss").performClick()
        // nextStartedActivity returns the intent the click fired without leaving the test, so its
        // data can be compared with the URL string resource.
        val page = shadowOf(app.current).nextStartedActivity
        assertEquals(app.current.getString(R.string.start_page_discover_sp_discoverCamera_url), page.dataString)
        app.back().waitForActivity(LoginActivity::class.java)
    }

    @Test
    fun signUpOpensTheSignUpForm() {
        welcome().click("btnSignUp")
            .waitFor("the sign-up form") { (it as LoginActivity).currentFragment is SignUpFragment }
    }

    @Test
    fun signUpStillOpensAfterAVisitToDiscover() {
        welcome().click("txtDiscover").waitForActivity(DiscoverActivity::class.java)
        // After returning from Discover, the sign-up button must still work on the restored
        // LoginActivity.
        app.back().waitForActivity(LoginActivity::class.java).click("btnSignUp")
            .waitFor("the sign-up form") { (it as LoginActivity).currentFragment is SignUpFragment }
    }

    @Test
    fun theDeveloperSetupEntryIsOffInThisBuild() {
        welcome()
        app.view("btnSignIn").performLongClick()
        app.view("txtDiscover").performLongClick()
        // Both long presses come first, then 500 ms of settling lets any delayed navigation happen
        // before checking that the screen stayed on HomeFragment.
        app.settle(500)
        assertEquals(LoginActivity::class.java, app.current.javaClass)
        assertEquals(HomeFragment::class.java, (app.current as LoginActivity).currentFragment?.javaClass)
    }
}
