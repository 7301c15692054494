package com.galtalor.android.buzz.activity.installation.link

import com.galtalor.android.buzz.activity.installation.link.pages.PageDiagnosticChangeWifi
import com.galtalor.android.buzz.activity.installation.link.pages.PageDiagnosticReboot
import com.galtalor.android.buzz.activity.installation.link.pages.Page040_Button
import com.galtalor.android.buzz.activity.installation.link.pages.Page050_WifiList
import com.galtalor.android.buzz.activity.installation.link.pages.Page051_WifiPassword
import com.galtalor.android.buzz.activity.installation.link.pages.Page053_WifiConnect
import com.galtalor.android.buzz.activity.installation.link.pages.Page054_FindLinkWifi
import com.galtalor.android.buzz.activity.installation.link.pages.Page070_Success
import com.galtalor.android.buzz.activity.installation.link.pages.PageErrorLinkFailure
import com.galtalor.android.buzz.activity.installation.one.DeviceInstallTest
import devicestandin.LinkAccessPoint
import devicestandin.Phone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.net.ProxySelector
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * The Link (v1) on a new home network, from its settings: the phone joins the Link's own access point, hands it
 * the network, and the Link comes back online on the cloud. The Link's access point is the device stand-in, which
 * the proxy setting puts behind 192.168.0.1. (Its first installation starts from the product choice's Link button,
 * which the fixed brand hides.)
 */
class InstallLinkTest : DeviceInstallTest() {

    private lateinit var link: LinkAccessPoint
    private lateinit var linkId: String
    private var proxies: ProxySelector? = null

    @Before
    fun linkAround() {
        // the Link, plugged in, around the home network whose password is HOME_PASSWORD; on it, it is online again
        link = LinkAccessPoint(LINK_MAC, mapOf(HOME to HOME_PASSWORD)) {
            cloud.reportStatus(site, linkId, mapOf("last_online_at" to stamp(1)))
        }.start()
        proxies = ProxySelector.getDefault()
        ProxySelector.setDefault(link.proxySelector())
        Phone.networksAround(HOME to Phone.WPA2, LINK_AP to "[ESS]")
    }

    @After
    fun linkAway() {
        ProxySelector.setDefault(proxies)
        link.stop()
    }

    private fun stamp(seconds: Long) = OffsetDateTime.now(ZoneOffset.UTC).plusSeconds(seconds).withNano(0)
        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx"))

    /** From the offline Link's settings to the Link's connection page, with the home network's [password]. */
    private fun toLinkConnection(password: String) {
        site = account()
        linkId = cloud.addDevice(site, "mss_plug", "Link", LINK_MAC)
        cloud.reportStatus(site, linkId, mapOf("last_online_at" to stamp(-3600), "last_offline_at" to stamp(-60)))
        signInToDashboard()
        deviceSettings("Link")
        host.waitForText("Change wifi")
        host.tap("Change wifi")
        answerDialog()
        host.waitForActivity(InstallLinkActivity::class.java)
        waitForPage(PageDiagnosticChangeWifi::class.java)
        app.click("btn_next")
        allowLocation()
        waitForPage(PageDiagnosticReboot::class.java)
        app.click("btn_yes")
        waitForPage(Page040_Button::class.java)
        app.click("btn_next")
        waitForPage(Page050_WifiList::class.java)
        host.tap(HOME)
        waitForPage(Page051_WifiPassword::class.java)
        app.type("edit_password", password)
        host.tap("Next")
        waitForPage(Page054_FindLinkWifi::class.java)
        app.click("wifiSettingsButton").joinInSettings(LINK_AP)
        waitForPage(Page053_WifiConnect::class.java)
        // the phone binds to the Link's network after 30 seconds, then talks to the Link
        host.elapse(30)
        host.waitFor("the Link's answer") { link.received().size == 2 }
    }

    @Test
    fun theLinkTakesTheNewHomeNetworkAndIsOnlineAgain() {
        toLinkConnection(HOME_PASSWORD)
        host.waitFor("the Link on the new network") { link.isOnline }
        // back on the home network, the app looks for the Link on the cloud
        host.elapse(300)
        waitForPage(Page070_Success::class.java)
        val (page, connect) = link.received()
        assertEquals("/galtalor.html", page)
        assertTrue(connect, connect.startsWith("/connect?as0=$HOME&at0=") && connect.endsWith("&ap0=$HOME_PASSWORD"))
        app.click("btn_next")
        host.waitFor("the end of the flow") { it !is InstallLinkActivity }
    }

    @Test
    fun aLinkGivenTheWrongPasswordStaysOfflineAndTheChangeFails() {
        toLinkConnection("wrong-pass")
        host.elapse(300)
        waitForPage(PageErrorLinkFailure::class.java)
        assertFalse(link.isOnline)
    }

    companion object {
        const val LINK_AP = "Galtalor Security AP 4F2A"
        const val LINK_MAC = "02:11:22:33:4F:2A"
    }
}
