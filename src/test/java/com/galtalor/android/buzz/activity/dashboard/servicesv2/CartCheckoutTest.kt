/*
 * Checks the services cart from filling it to paying. monitoringInTheCart() gives a site that has
 * already paid for 7-day recording and connection backup, then subscribes to monitoring from its
 * detail screen, which brings up the cart sheet with its Pay button. Tests read prices as the text
 * that follows a label, and they follow Pay into the billing web view. The cloud's plan map, keyed
 * by service, tells which services are selected and their status. Its order list supplies the
 * order id that the billing address carries.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2

import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.EditCartActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.WebViewActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceSubscriptionActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.upsell.ServiceUpsellActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Robolectric runs these tests with a screen 2000dp tall.
 */
@Config(qualifiers = "h2000dp")
class CartCheckoutTest : AppTest() {

    /**
     * Fails with a cast error if the plan holds no entry for the key.
     */
    private fun service(site: String, key: String) = cloud.plan(site)[key] as Map<*, *>

    /** Puts monitoring in the cart from its detail, over paid recording (7 days) and connection backup. */
    private fun monitoringInTheCart(): String {
        val site = siteWithLink()
        cloud.paidOrder(site, "cvr_7", "internet_backup_lora")
        subscribeToMonitoring()
        return site
    }

    private fun subscribeToMonitoring() {
        openServices().waitForText("Professional monitoring").clickRow("Professional monitoring")
            .waitForActivity(ServiceDetailActivity::class.java).waitForText("Subscribe")
        app.click("serviceDetailPrimaryBtn")
    }

    /**
     * The sheet counts as up once "Pay" is among the screen's texts.
     */
    private fun waitForSheet() = app.waitFor("the cart sheet") { app.texts().contains("Pay") }

    /**
     * Takes the last occurrence of the label, so an earlier repeat of the same text is skipped. If
     * the label is absent, the index is -1 and the first text is returned instead.
     */
    private fun textAfter(label: String) = app.texts().let { it[it.lastIndexOf(label) + 1] }

    @Test
    fun theCartIsCheckedOutOnTheBillingPage() {
        val site = monitoringInTheCart()
        waitForSheet()
        assertEquals("€9.99", textAfter("Professional monitoring"))
        // The total of 14.97 minus monitoring's 9.99 leaves 4.98 for the two paid services. That
        // is the total checked in the next test once monitoring is taken out.
        assertEquals("€14.97", textAfter("Total per month"))
        app.sheetView("btnPay")!!.performClick()
        app.waitFor("the billing page") { it is WebViewActivity && app.webViewUrl() != null }
        // The last order in the list is taken as the one behind the billing address.
        val order = cloud.orders(site).last()
        assertEquals("https://api.vendor.example/v4/payment/checkout/$order", app.webViewUrl())
        app.click("toolbar_close").waitForActivity(ServiceSubscriptionActivity::class.java).waitForText("Services updated")
    }

    @Test
    fun theCartTotalFollowsTheServicesTakenInAndOut() {
        val site = monitoringInTheCart()
        waitForSheet()
        app.clickRow("Edit").waitForActivity(EditCartActivity::class.java).waitForText("Total per month")
        assertEquals("€14.97", textAfter("Total per month"))
        // Tapping the row updates both the shown total and the plan's selected flag; a second tap
        // restores 14.97.
        app.clickRow("Professional monitoring").waitFor("the new total") { textAfter("Total per month") == "€4.98" }
        assertEquals(false, service(site, "monitoring")["selected"])
        app.clickRow("Professional monitoring").waitFor("the new total") { textAfter("Total per month") == "€14.97" }
        app.click("btnChoose").waitForActivity(WebViewActivity::class.java)
        // Checking out keeps the already-paid services selected alongside monitoring.
        assertEquals(setOf("cvr_7", "internet_backup_lora", "monitoring"), cloud.plan(site).filterValues { (it as? Map<*, *>)?.get("selected") == true }.keys)
    }

    @Test
    fun aCheckedOutOrderStaysUnpaidUntilItIsPaid() {
        val site = siteWithLink()
        subscribeToMonitoring()
        // With no paid services, subscribing to monitoring passes through the upsell screen before
        // the cart.
        app.waitForActivity(ServiceUpsellActivity::class.java).click("btnContinue")
        waitForSheet()
        app.sheetView("btnPay")!!.performClick()
        app.waitForActivity(WebViewActivity::class.java).click("toolbar_close")
        app.waitForActivity(ServiceSubscriptionActivity::class.java).waitForText("Welcome").click("btn")
        app.waitForActivity(ServicesActivity::class.java).waitForText("Show my invoices")
        assertFalse(app.texts().contains("Change the payment method"))
        assertEquals("inactive", service(site, "monitoring")["status"])

        // Only one order exists here, so single() both finds it and fails if more were placed.
        cloud.markOrderPaid(cloud.orders(site).single())
        (app.current as ServicesActivity).onRefresh()
        app.waitForText("Change the payment method")
        assertEquals("active", service(site, "monitoring")["status"])
    }
}
