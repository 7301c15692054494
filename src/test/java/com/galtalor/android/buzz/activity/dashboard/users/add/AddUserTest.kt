/*
 * Runs the add-user wizard opened from the Users list. A profile container on the wizard's first
 * page leads to step two, where a name and, for some profiles, an email are filled in. Results are
 * checked in cloud.siteUsers: an invited account with a pending status, a guest without an email,
 * or a refusal that leaves only the owner on the site.
 */
package com.galtalor.android.buzz.activity.dashboard.users.add

import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.activity.dashboard.myaccount.fieldError
import com.galtalor.android.buzz.activity.dashboard.myaccount.fragment
import com.galtalor.android.buzz.activity.dashboard.myaccount.openMenuEntry
import com.galtalor.android.buzz.activity.dashboard.users.UsersListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AddUserTest : AppTest() {

    /**
     * Set by startWizard; member reads it, so a test must start the wizard first.
     */
    private lateinit var site: String

    /** Signs in, opens Users from the menu and starts the add-user wizard with the profile row [container]. */
    private fun startWizard(container: String) {
        site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        cloud.addDevice(site, "mss_pir", "Hall motion")
        openMenuEntry("Users").waitForFragment(UsersListFragment::class.java)
        app.click("fab_add_person").waitForActivity(AddUserActivity::class.java)
        app.click(container).waitForFragment(AddUserStep2Fragment::class.java)
    }

    @Suppress("UNCHECKED_CAST")
    private fun member(email: String) = cloud.siteUsers(site).firstOrNull { it["username"] == email }

    @Test
    fun invitationIsSent() {
        startWizard("container_owner")
        app.type("editName", "Carl").type("editEmail", "carl@example.com").click("btnAdd")
            .waitForFragment(AddUserStep3WithEmailFragment::class.java)
        val carl = member("carl@example.com")!!
        assertEquals("pending", carl["invitation_status"])
        // Picking the owner container gives the invitee the admin profile, not an owner one.
        assertEquals(listOf("admin"), (carl["profiles"] as List<Map<String, Any>>).map { it["type"] })
    }

    @Test
    fun guestIsAddedWithoutEmail() {
        startWizard("container_guest")
        app.type("editName", "Nanny").click("btnAdd").waitForFragment(AddUserStep3NoEmailFragment::class.java)
        // A guest without an email has no username to match, so it is found by first name; first
        // throws if none is found.
        val nanny = cloud.siteUsers(site).first { it["firstname"] == "Nanny" }
        assertEquals(listOf("guest"), (nanny["profiles"] as List<Map<String, Any>>).map { it["type"] })
    }

    @Test
    fun missingEmailIsRefused() {
        startWizard("container_owner")
        app.type("editName", "Carl").click("btnAdd")
        assertNotNull(app.fieldError("editEmail"))
        assertTrue(app.fragment() is AddUserStep2Fragment)
        // Only the owner is on the site, so the refused step created no one.
        assertEquals(1, cloud.siteUsers(site).size)
    }
}
