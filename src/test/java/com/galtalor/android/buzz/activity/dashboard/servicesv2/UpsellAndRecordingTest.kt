/*
 * Covers the upsell screen shown between subscribing to a service and the cart, and the setup of
 * video recording. The upsell lists only services that are neither paid for nor being bought. The
 * recording setup picks cameras and a period, and each change is written to the plan under cvr_7
 * or cvr_30; choosing moves on to the upsell. selected() reads which plan entries have selected
 * set to true.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2

import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCVRActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.upsell.ServiceUpsellActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

@Config(qualifiers = "h2000dp")
class UpsellAndRecordingTest : AppTest() {

    private fun service(site: String, key: String) = cloud.plan(site)[key] as Map<*, *>

    private fun selected(site: String) =
        cloud.plan(site).filterValues { (it as? Map<*, *>)?.get("selected") == true }.keys

    @Test
    fun theUpsellOffersWhatIsLeftBeforeTheCart() {
        val site = siteWithLink()
        cloud.paidOrder(site, "internet_backup_lora")
        openServices().waitForText("Professional monitoring").clickRow("Professional monitoring")
            .waitForActivity(ServiceDetailActivity::class.java).waitForText("Subscribe")
        app.click("serviceDetailPrimaryBtn").waitForActivity(ServiceUpsellActivity::class.java).waitForText("Add services")
        assertTrue(app.texts().contains("Video recording"))
        // Backup is already paid and monitoring is being bought, so neither is offered.
        assertFalse(app.texts().contains("Connection backup") || app.texts().contains("Professional monitoring"))
        app.click("btnContinue").waitFor("the cart sheet") { app.texts().contains("Pay") }
        // Backup and monitoring alone make 11.98, which puts backup at 1.99 beside monitoring's
        // 9.99.
        assertEquals("€11.98", app.texts().let { it[it.lastIndexOf("Total per month") + 1] })
        assertEquals(setOf("internet_backup_lora", "monitoring"), selected(site))
    }

    @Test
    fun recordingIsConfiguredWithItsCamerasAndPeriod() {
        val site = siteWithLink()
        cloud.addDevice(site, "sp_indoor_cam1", "Hall camera", "00:11:22:33:44:01")
        cloud.addDevice(site, "sp_outdoor_cam1", "Garden camera", "00:11:22:33:44:02")
        openServices().waitForText("Video recording").clickRow("Video recording")
            .waitForActivity(ServiceDetailActivity::class.java).waitForText("Subscribe")
        app.click("serviceDetailPrimaryBtn").waitForActivity(ConfigCVRActivity::class.java).waitForText("Hall camera")
        // On opening, the plan already holds one camera, the garden camera, before any tap.
        app.waitFor("the first camera chosen") { service(site, "cvr_7")["camera_ids"] == listOf("00:11:22:33:44:02") }
        // Adding the hall camera brings the 7-day total_price to 498 for two cameras.
        app.clickRow("Hall camera").waitFor("the second camera chosen") { service(site, "cvr_7")["total_price"] == 498L }
        app.clickRow("30 days").waitFor("the longer period") { service(site, "cvr_30")["selected"] == true }
        // 5.99 for one camera plus 3.99 for the other gives the 9.98 shown.
        assertTrue(app.texts().containsAll(listOf("€9.98", "30 days: €5.99 per month", "30 days: €3.99 per month")))
        assertEquals(setOf("00:11:22:33:44:01", "00:11:22:33:44:02"), (service(site, "cvr_30")["camera_ids"] as List<*>).toSet())
        // Choosing 30 days moves both cameras to cvr_30 and leaves cvr_7 unselected.
        assertEquals(setOf("cvr_30"), selected(site))
        app.click("btnChoose").waitForActivity(ServiceUpsellActivity::class.java).waitForText("Professional monitoring")
    }
}
