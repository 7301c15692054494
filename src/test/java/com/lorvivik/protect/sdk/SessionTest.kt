/*
 * Exercises the SDK's session against the test cloud: registration at app start, password sign-in
 * and the token store, refresh after an expired access token, a refused refresh, the 451
 * legal-documents answer, logout and feedback. Most tests create an account and log in through
 * SdkTest's login. They then await one api call and check both its result and what the cloud or
 * token store kept.
 */
package com.lorvivik.protect.sdk

import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.startup.LoginActivity
import com.lorvivik.protect.sdk.model.api.exception.ApiExceptionServerJson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Registration, sign-in and the session's tokens (refreshed on 401, the 451 answer), logout, feedback. */
class SessionTest : SdkTest() {

    @Test
    fun theAppRegistersTheSdkForProductionAndTheStartReachesTheCloud() {
        cloud.setFeatures("services_v2")
        app.launch().waitForActivity(LoginActivity::class.java)

        // Launching the app registers the production environment, and the start's status check
        // fills apiInfo with the features set above.
        assertTrue(LorvivikProtect.getCurrentEnvironment() is LorvivikProtectEnvironmentProd)
        waitUntil("the api info of the status check") { LorvivikProtect.getData().apiInfo != null }
        assertTrue(LorvivikProtect.getData().apiInfo!!.hasFeature("services_v2"))
    }

    @Test
    fun passwordSignInKeepsTheTokensAndLoadsTheUser() {
        val siteId = account(site = "Beach house")

        val user = login()

        assertEquals(EMAIL, user.username)
        assertEquals("Beach house", user.getSite(siteId)!!.label)
        assertEquals(user, LorvivikProtect.getData().user)
        val store = LorvivikProtectAbstract.getTokenStore()
        val token = store.getToken(LorvivikProtect.getAppContext())!!
        assertTrue(token.isNotEmpty())
        // A new TokenStore instance reads the same access token as the shared store, so the token
        // is kept in storage and not only in the shared instance.
        assertEquals(token, TokenStore().getToken(LorvivikProtect.getAppContext()))
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheCallRetried() {
        account()
        login()
        val store = LorvivikProtectAbstract.getTokenStore()
        val before = store.getToken(LorvivikProtect.getAppContext())

        // The cloud now refuses the current access tokens, so userData gets a 401; the SDK
        // refreshes and retries, and the stored token changes.
        cloud.expireAccessTokens()
        val user = await(api.user.userData())

        assertEquals(EMAIL, user.username)
        assertNotEquals(before, store.getToken(LorvivikProtect.getAppContext()))
    }

    @Test
    fun aRefusedRefreshEndsTheCallWithTheServersError() {
        account()
        login()
        // Both tokens are replaced with values the cloud does not know and a lifetime of 0, so the
        // refresh is attempted and refused.
        LorvivikProtectAbstract.getTokenStore().setTokens("stale", "revoked", 0, LorvivikProtect.getAppContext())

        val error = awaitError(api.user.userData())

        assertEquals("error.unauthorized", (error as ApiExceptionServerJson).message)
        // The refused refresh leaves the stored refresh token as it was.
        assertEquals("revoked", LorvivikProtectAbstract.getTokenStore().getRefreshToken(LorvivikProtect.getAppContext()))
    }

    @Test
    fun legalDocumentsToSignCallTheRgpdListenersOn451() {
        account()
        login()
        var toSign = 0
        api.registerApiRgpdListener(object : ApiRgpdListener {
            override fun onRgpdToSign() {
                toSign++
            }
        })
        // A required document published after login makes the next call answer 451.
        cloud.publishLegalDoc("terms_of_use", "2", true, "https://example.com/terms")

        val error = awaitError(api.user.userData())

        assertEquals("error.legal_docs.signature_required", (error as ApiExceptionServerJson).message)
        // The listener is waited for instead of checked at once; exactly one call is expected.
        waitUntil("the rgpd listener") { toSign == 1 }
    }

    @Test
    fun logoutUnregistersThePhoneAndForgetsTheSession() {
        account()
        val user = login()
        await(api.user.registerMobile(user.userId, ApplicationConfig.appName, "push-token"))
        assertEquals(1, cloud.mobiles(EMAIL).size)

        // Unregistering the phone is its own call, awaited before disconnect, which then clears
        // the tokens and the user.
        await(api.user.unregisterMobile(user.userId))
        LorvivikProtect.disconnect()

        assertTrue(cloud.mobiles(EMAIL).isEmpty())
        assertTrue(LorvivikProtect.isTokenEmpty())
        assertNull(LorvivikProtect.getData().user)
    }

    @Test
    fun feedbackReachesTheCloud() {
        account()
        val user = login()

        await(api.user.sendFeedback(user.userId, ApplicationConfig.appName, "Works well"))

        assertEquals("Works well", cloud.feedback().single()["message"])
    }
}
