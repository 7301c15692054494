package com.galtalor.android.buzz.activity.dashboard.myinstaller

import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountActivity
import com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountInstallerStep1Fragment
import com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountStep2Fragment
import com.galtalor.android.buzz.activity.dashboard.home.menu.MenuItem
import com.galtalor.android.buzz.activity.dashboard.myaccount.openMenu
import com.galtalor.android.buzz.activity.dashboard.myaccount.selectMenuItem
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * My installer on a Home Keeper site. This build's branding (Toon) lists no "My installer" row in the menu: the
 * tests select the entry through the dashboard's menu event (selectMenuItem).
 */
class MyInstallerTest : AppTest() {

    private lateinit var site: String

    private fun openMyInstaller(withInstaller: Boolean) {
        site = account()
        cloud.setBrand(site, "home_keeper")
        cloud.addDevice(site, "home_secure_gateway", "Gateway")
        cloud.createUser(IVAN, "Ivan-pass-123", "Ivan", "Pro")
        if (withInstaller) cloud.addMember(site, IVAN, "installer_write")
        openMenu().selectMenuItem(MenuItem.MY_INSTALLER_ITEM).waitForFragment(MyInstallerFragment::class.java)
    }

    @Suppress("UNCHECKED_CAST")
    private fun installerProfiles() = (cloud.siteUser(site, IVAN)["profiles"] as List<Map<String, Any>>)
        .filter { it["type"] == "installer_write" }.map { it["enabled"] }

    @Test
    fun installerIsAddedByEmail() {
        openMyInstaller(false)
        app.click("emptyInstallerBtn").waitForFragment(MyNewInstallerFragment::class.java)
        app.type("emailEdit", IVAN).click("addInstallerBtn").waitForFragment(MyInstallerFragment::class.java)
        assertEquals(1, installerProfiles().size)
    }

    @Test
    fun installerAddressThatIsNoEmailIsRefused() {
        openMyInstaller(false)
        app.click("emptyInstallerBtn").waitForFragment(MyNewInstallerFragment::class.java)
        app.type("emailEdit", "ivan at installer").click("addInstallerBtn").waitForText("This e-mail address is not valid")
        assertEquals(1, cloud.siteUsers(site).size)
    }

    @Test
    fun installerAccessIsWithdrawnAndGivenBack() {
        openMyInstaller(true)
        app.waitForText(IVAN).click("tscSwitchRight").click("toolbar_validate")
            .waitFor("access withdrawn") { installerProfiles() == listOf(false) }
        app.click("tscSwitchRight").click("toolbar_validate")
            .waitFor("access given") { installerProfiles() == listOf(true) }
    }

    @Test
    fun installerIsRemovedWithThePassword() {
        openMyInstaller(true)
        app.waitForText(IVAN).click("deleteInstallerBtn").waitForActivity(ControlAccountActivity::class.java)
        app.waitForFragment(ControlAccountInstallerStep1Fragment::class.java)
        app.click("controlAccountS1BtnValidate").waitForFragment(ControlAccountStep2Fragment::class.java)
        app.type("controlAccountS2PwdEdit", PASSWORD).click("controlAccountS2Button")
            .waitFor("the installer gone") { cloud.siteUsers(site).none { it["username"] == IVAN } }
    }

    companion object {
        const val IVAN = "ivan@installer.example"
    }
}
