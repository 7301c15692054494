/*
 * Opens the services screens for a site with a Link and checks how each service's detail handles
 * termination, withdrawing a termination, the cart and its special cases. Orders and device states
 * are placed directly on the cloud before the screens open. Each outcome is checked twice: on
 * screen, then in the plan the cloud keeps for the site, read through service(). Terminating the
 * last paid service only schedules its end ("cancelling") and can be undone, while terminating one
 * of two paid services ends it at once ("inactive"). The rotation test unpauses Robolectric's
 * choreographer around recreate and pauses it again afterwards, so frames are drawn only for that
 * step.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.EditAddressActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceSubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

@Config(qualifiers = "h2000dp")
class ServiceDetailTest : AppTest() {

    /**
     * Reads one service's entry from the site's plan; the cast fails if the key is missing.
     */
    private fun service(site: String, key: String) = cloud.plan(site)[key] as Map<*, *>

    /**
     * Waits for the row before clicking it, because the list is filled after loading.
     */
    private fun openDetail(row: String) =
        openServices().waitForText(row).clickRow(row).waitForActivity(ServiceDetailActivity::class.java)

    @Test
    fun theLastPaidServiceEndsAtTheEndOfThePeriodUntilTheTerminationIsWithdrawn() {
        val site = siteWithLink()
        cloud.paidOrder(site, "monitoring")
        openDetail("Professional monitoring").waitForText("Terminate")
        assertTrue(app.texts().containsAll(listOf("Monitoring around the clock", "€9.99", "Configure")))
        // On an active service the secondary button is Terminate; it opens a bottom sheet whose
        // end-of-period option is clicked directly on its view.
        app.click("serviceDetailSecondaryBtn")
        app.sheetView("container_end_period")!!.performClick()
        app.waitForActivity(ServiceSubscriptionActivity::class.java).waitForText("Services updated")
        // Ending the service at the end of the period leaves the status at "cancelling", not
        // "inactive".
        assertEquals("cancelling", service(site, "monitoring")["status"])

        // Back on the list the service now shows an end date, and its detail swaps the primary
        // button to Keep the service.
        app.click("btn").waitForActivity(ServicesActivity::class.java).waitForText("Ends on")
        app.clickRow("Professional monitoring").waitForActivity(ServiceDetailActivity::class.java).waitForText("Keep the service")
        assertTrue(app.texts().any { it.startsWith("This service (€9.99 per month) ends on") })
        app.click("serviceDetailPrimaryBtn").answerDialog("Keep the service")
        app.waitForActivity(ServiceSubscriptionActivity::class.java).waitForText("Services updated")
        // Keeping the service turns "cancelling" back into "active".
        assertEquals("active", service(site, "monitoring")["status"])
    }

    @Test
    fun theTerminationSheetOfTheLastServiceIsClosedWhenTheScreenIsRotated() {
        val site = siteWithLink()
        cloud.paidOrder(site, "monitoring")
        openDetail("Professional monitoring").waitForText("Terminate")
        app.click("serviceDetailSecondaryBtn").waitFor("the sheet") { app.sheetView("container_end_period") != null }
        // a rotation: the new window's first frame is drawn at once, as Robolectric's recreate awaits it
        ShadowChoreographer.setPaused(false)
        app.current.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowChoreographer.setPaused(true)
        // The recreated activity must not bring the sheet back, and the status must stay "active"
        // because no option was chosen.
        app.waitFor("the sheet closed") { app.sheetView("container_end_period") == null }.waitForText("Terminate")
        assertEquals("active", service(site, "monitoring")["status"])
    }

    @Test
    fun anotherPaidServiceEndsAtOnce() {
        val site = siteWithLink()
        // With two paid services the backup is not the last one, so Terminate asks in a dialog and
        // ends the backup at once.
        cloud.paidOrder(site, "monitoring", "internet_backup_lora")
        openDetail("Connection backup").waitForText("Terminate")
        app.click("serviceDetailSecondaryBtn").answerDialog("Terminate")
        app.waitForActivity(ServiceSubscriptionActivity::class.java).waitForText("Service terminated")
        assertEquals("inactive", service(site, "internet_backup_lora")["status"])
        assertEquals("active", service(site, "monitoring")["status"])
    }

    @Test
    fun leavingAServiceJustPutInTheCartTakesItOutAgain() {
        val site = siteWithLink()
        // cvr_7 and the backup are paid but monitoring is not, so the monitoring detail offers
        // Subscribe.
        cloud.paidOrder(site, "cvr_7", "internet_backup_lora")
        openDetail("Professional monitoring").waitForText("Subscribe")
        // Subscribing marks the service as selected in the plan and opens the cart sheet, which is
        // waited for by its Pay text.
        app.click("serviceDetailPrimaryBtn").waitFor("the cart sheet") { app.texts().contains("Pay") }
        assertEquals(true, service(site, "monitoring")["selected"])
        // Closing the sheet and then the screen asks whether to remove the service; Remove
        // unselects it and leaves the paid cvr_7 untouched.
        app.backOnSheet().back().answerDialog("Remove")
        app.waitForActivity(ServicesActivity::class.java)
        assertEquals(false, service(site, "monitoring")["selected"])
        assertEquals("active", service(site, "cvr_7")["status"])
    }

    @Test
    fun recordingWithoutACameraLeadsToTheProductsInsteadOfTheCart() {
        val site = siteWithLink()
        openDetail("Video recording").waitForText("You have no camera to record yet.")
        assertEquals("Discover the compatible products", (app.view("serviceDetailPrimaryBtn") as TextView).text.toString())
        // clickForOutsideIntent captures the intent the button starts instead of following it; the
        // test expects a VIEW intent and no change to the cart.
        val page = app.clickForOutsideIntent("serviceDetailPrimaryBtn")
        assertEquals(Intent.ACTION_VIEW to "https://vendor.example/products", page.action to page.dataString)
        assertEquals(false, service(site, "cvr_7")["selected"])
    }

    @Test
    fun theBackupShowsWhetherTheAddressIsCoveredAndLeadsToTheAddress() {
        val site = siteWithLink()
        // With MFA available for the site, the backup detail reports the address as covered, and
        // that row opens the address editor.
        cloud.setMfaAvailable(site, true)
        openDetail("Connection backup").waitForText("Your address is covered")
        app.clickRow("Your address is covered").waitForActivity(EditAddressActivity::class.java).waitForText("Europe/Amsterdam")
    }

    @Test
    fun aSubscribedBackupIsTestedAgain() {
        val site = account()
        val link = cloud.addDevice(site, "mss_plug", "Link")
        cloud.setMfaAvailable(site, true)
        // The last test is later than the last success, so the detail shows a failed test.
        cloud.reportStatus(site, link, mapOf("lora_last_test_at" to "2026-12-01T10:00:00+00:00", "lora_last_test_success_at" to "2026-11-01T10:00:00+00:00"))
        cloud.paidOrder(site, "internet_backup_lora")
        openDetail("Connection backup").waitForText("Last test failed")
        // The primary button runs a new test; once it passes, the two timestamps in the device
        // status are equal.
        app.click("serviceDetailPrimaryBtn").waitForText("Last test passed")
        val status = cloud.devices(site).single { it["device_id"] == link }["status"] as Map<*, *>
        assertEquals(status["lora_last_test_at"], status["lora_last_test_success_at"])
    }
}
