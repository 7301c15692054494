/*
 * Publishes a required version 2 of the terms and turns on the legal_docs_Toon feature before
 * sign-in. It then expects the acceptance screen to come before the dashboard, and the dashboard
 * with the site to follow within 30 seconds of tapping Accept.
 */
package com.galtalor.android.buzz.common.rgpd

import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.startup.StartAppTest
import org.junit.Test

class LegalDocAcceptanceTest : StartAppTest() {

    @Test
    fun aNewRequiredDocumentIsAcceptedBeforeTheDashboard() {
        account(site = "Beach house")
        cloud.publishLegalDoc("terms_of_use_of_the_application", "2", true, "https://vendor.example/legal/terms-2")
        cloud.setFeatures("legal_docs_Toon")
        signIn().waitForActivity(LegalDocAcceptanceActivity::class.java).waitForText("Accept")
        app.clickText("Accept").waitForActivity(DashboardActivity::class.java, 30000).waitForText("Beach house")
    }
}
