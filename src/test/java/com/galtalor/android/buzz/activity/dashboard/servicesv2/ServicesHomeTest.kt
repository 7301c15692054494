/*
 * Checks the services home. With monitoring paid, it lists the plan's services, and its
 * payment-method row opens a page whose web view loads the site's payment-method form. On services
 * version 1 it shows a banner whose migrate button can end the old offers, leaving the site with
 * no orders and the new basic service.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2

import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceSubscriptionActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ChangePaymentMethodActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

@Config(qualifiers = "h2000dp")
class ServicesHomeTest : AppTest() {

    @Test
    fun servicesHomeListsThePlanAndOpensThePaymentMethodPage() {
        val site = siteWithLink()
        cloud.paidOrder(site, "monitoring")
        openServices().waitForText("Change the payment method")
        assertTrue(app.texts().containsAll(listOf("Toon basic service", "Video recording", "Professional monitoring")))
        app.clickRow("Change the payment method").waitForActivity(ChangePaymentMethodActivity::class.java)
        assertEquals("https://api.vendor.example/v4/payment/site/$site/payment-method/form", app.webViewUrl())
    }

    @Test
    fun endingTheFirstOffersNowMovesTheSiteToTheNewServices() {
        val site = siteWithLink()
        cloud.setServicesVersion(site, 1)
        openServices().waitForText("Your services are moving to a new offer.")
        app.click("btn_migrate")
        // "End them" ends the old offers rather than buying new ones, so no order is placed.
        app.answerDialog("End them").waitForActivity(ServiceSubscriptionActivity::class.java).waitForText("Service terminated")
        assertTrue(cloud.orders(site).isEmpty())
        app.click("btn").waitForActivity(ServicesActivity::class.java).waitForText("Toon basic service")
        // After the move, the home no longer offers migration.
        assertFalse(app.texts().contains("Migrate"))
    }
}
