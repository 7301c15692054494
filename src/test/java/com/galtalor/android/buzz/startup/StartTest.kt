package com.galtalor.android.buzz.startup

import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun withoutSessionTheWelcomeScreenOffersSignIn() {
        app.launch().waitForActivity(LoginActivity::class.java)
        app.view("btnSignIn")
    }

    @Test
    fun signingInOpensTheDashboardOfTheUsersSite() {
        account(site = "Beach house")
        signIn().waitForActivity(DashboardActivity::class.java).waitForText("Beach house")
    }
}
