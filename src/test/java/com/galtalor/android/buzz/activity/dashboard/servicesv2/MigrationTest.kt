/*
 * Moves a site on services version 1 to the new services from the migration screen. The screen
 * lists the old offers and their price, and the migrate button asks for confirmation. Afterwards
 * the user's site data holds services version 2, and the services home shows the new basic
 * service.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2

import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceSubscriptionActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.migration.MigrationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

@Config(qualifiers = "h2000dp")
class MigrationTest : AppTest() {

    @Test
    fun theFirstOffersAreLeftForTheNewServices() {
        val site = siteWithLink()
        cloud.setServicesVersion(site, 1)
        openServices().waitForText("Discover").click("btn_discover").waitForActivity(MigrationActivity::class.java)
            .waitForText("Professional monitoring")
        assertTrue(app.texts().containsAll(listOf("Basic service", "Video recording", "Connection backup", "€9.99")))
        app.click("btn_migrate").answerDialog("Continue")
        app.waitForActivity(ServiceSubscriptionActivity::class.java).waitForText("All done")
        // The version is read from the single site map in the user's data and compared as a Long.
        assertEquals(2L, (cloud.userData(EMAIL)["sites"] as List<*>).filterIsInstance<Map<*, *>>().single()["services_version"])
        app.click("btn").waitForActivity(ServicesActivity::class.java).waitForText("Toon basic service")
    }
}
