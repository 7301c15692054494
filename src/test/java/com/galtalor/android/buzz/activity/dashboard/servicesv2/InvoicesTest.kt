/*
 * Checks the invoice lists on the services screen and how an invoice PDF is opened. With no PDF
 * reader resolvable, tapping an invoice row opens the app's PDFViewerActivity. shownPdf() reads
 * the address its web view was given and unwraps the invoice address from the url parameter, while
 * downloadedPdfs() finds the file the app saved. Invoices for paid orders of the current services
 * are listed and unpaid orders have none. A site on services version 1 offers its old invoices
 * under a separate entry.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2

import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice.InvoicesActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice.OldInvoicesActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice.PDFViewerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.URLDecoder

@Config(qualifiers = "h2000dp")
class InvoicesTest : AppTest() {

    /** The phone has no PDF reader app: the app falls back to its own viewer. */
    @Before
    fun noPdfReaderInstalled() {
        // With activity checking on, Robolectric refuses to start any intent that no installed
        // activity resolves, such as a view intent for a PDF.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
    }

    /** The stand-in's invoice the viewer was asked to show (its address, without the access token). */
    private fun shownPdf(): String {
        app.waitForActivity(PDFViewerActivity::class.java)
        val url = app.webViewUrl() ?: error("the viewer loads nothing")
        // Everything after "url=" is URL-decoded and cut before "?access_token=", so the result
        // can be compared with a fixed address.
        return URLDecoder.decode(url.substringAfter("url="), "UTF-8").substringBefore("?access_token=")
    }

    private fun downloadedPdfs(): List<File> =
        RuntimeEnvironment.getApplication().let { listOfNotNull(it.filesDir, it.cacheDir, it.getExternalFilesDir(null)) }
            .flatMap { it.walk().filter { f -> f.name.endsWith(".pdf") }.toList() }

    @Test
    fun aPaidOrdersInvoiceIsListedDownloadedAndShown() {
        val site = siteWithLink()
        val order = cloud.paidOrder(site, "monitoring")
        openServices().waitForText("Show my invoices").clickRow("Show my invoices")
            .waitForActivity(InvoicesActivity::class.java).waitForText("€9.99")
        // single() also checks that exactly one row ends in "- €9.99".
        val row = app.texts().single { it.endsWith("- €9.99") }
        app.clickRow(row)
        assertEquals("https://api.vendor.example/v4/payment/site/$site/invoice/$order.pdf", shownPdf())
        val pdf = downloadedPdfs().single()
        // The file must start with the PDF header and carry the order's invoice line.
        assertTrue(pdf.readText().startsWith("%PDF") && pdf.readText().contains("Invoice $order - EUR 9.99"))
    }

    @Test
    fun anUnpaidOrderHasNoInvoice() {
        val site = siteWithLink()
        cloud.placeOrder(site, "monitoring")
        openServices().waitForText("Show my invoices").clickRow("Show my invoices")
            .waitForActivity(InvoicesActivity::class.java).waitForText("You have no invoices yet.")
    }

    @Test
    fun theInvoicesOfTheFirstOffersAreShownToo() {
        val site = siteWithLink()
        cloud.setServicesVersion(site, 1)
        // An amount of 1299 is listed as €12.99.
        val invoice = cloud.addOldInvoice(site, 1299, "2026-11-01T10:00:00+00:00")
        openServices().waitForText("Show my old invoices").clickRow("Show my old invoices")
            .waitForActivity(OldInvoicesActivity::class.java).waitForText("€12.99")
        assertTrue(app.texts().contains("Home"))
        app.clickRow(app.texts().single { it.endsWith("- €12.99") })
        // Old invoices come from the v3 path, while current ones use the v4 payment path.
        assertEquals("https://api.vendor.example/v3/site/$site/invoice/$invoice.pdf", shownPdf())
    }
}
