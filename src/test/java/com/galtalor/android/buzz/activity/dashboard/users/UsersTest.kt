/*
 * Exercises the site's users screens against the cloud's data: listing members, guests and
 * community members, editing a user's name, photo, profile and keypad code, switching a user off
 * and removing users. Each test first seeds a site through siteWithUsers or
 * homeKeeperSiteWithUsers, which set the shared site field, so member and profiles only work after
 * one of them. The checks poll cloud.siteUsers for each change instead of reading the screen back.
 */
package com.galtalor.android.buzz.activity.dashboard.users

import android.Manifest
import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.activity.dashboard.myaccount.dialogClick
import com.galtalor.android.buzz.activity.dashboard.myaccount.galleryPicture
import com.galtalor.android.buzz.activity.dashboard.myaccount.openMenuEntry
import com.galtalor.android.buzz.activity.dashboard.myaccount.pickFromGallery
import com.galtalor.android.buzz.activity.dashboard.myaccount.row
import com.galtalor.android.buzz.activity.dashboard.myaccount.select
import android.view.View
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class UsersTest : AppTest() {

    /**
     * It is lateinit and set only by the seeding helpers, so using it before them throws.
     */
    private lateinit var site: String

    /** The owner's site with a Link and a detector (the users' entries need devices), and an admin with an account. */
    private fun siteWithUsers() {
        site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        cloud.addDevice(site, "mss_pir", "Hall motion")
        cloud.createUser(BOB, BOB_PASSWORD, "Bob", "Ray")
        cloud.addMember(site, BOB, "admin")
    }

    /**
     * Looks users up by display name and gives null when none matches, which is what the removal
     * tests wait for.
     */
    private fun member(name: String) = cloud.siteUsers(site).firstOrNull { it["display_name"] == name }

    @Suppress("UNCHECKED_CAST")
    private fun profiles(name: String) = (member(name)!!["profiles"] as List<Map<String, Any>>).map { it["type"] }

    /**
     * Opens Users, waits for [name], taps its row and returns the driver on the edit screen.
     */
    private fun openUser(name: String) =
        openMenuEntry("Users").waitForFragment(UsersListFragment::class.java).waitForText(name).row(name)
            .waitForFragment(EditUserFragment::class.java)

    @Test
    fun siteUsersAreListed() {
        siteWithUsers()
        // The guest is added by name only, with no account created for it.
        cloud.addGuest(site, "Nanny", "guest")
        openMenuEntry("Users").waitForFragment(UsersListFragment::class.java)
            .waitForText("Ann Lee").waitForText("Bob Ray").waitForText("Nanny")
    }

    @Test
    fun communityMembersAreListed() {
        siteWithUsers()
        cloud.createUser("dan@example.com", "Dan-pass-123", "Dan", "Fox")
        // A member with the neighbor role is the one expected on the My community list.
        cloud.addMember(site, "dan@example.com", "neighbor")
        openMenuEntry("My community").waitForFragment(CommunityListFragment::class.java).waitForText("Dan Fox")
    }

    @Test
    fun nameAndPhotoOfAUserWithoutAccountAreSaved() {
        siteWithUsers()
        cloud.addGuest(site, "Nanny", "guest")
        // The storage permission is granted up front, so the gallery pick goes ahead without a
        // runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        openUser("Nanny")
        app.click("container_photo").pickFromGallery(galleryPicture())
        // The save counts only when the new name shows up with a photo id that is neither null nor
        // empty, so both the rename and the photo must reach the cloud.
        app.type("edit_name", "Nanny Mo").click("toolbar_validate")
            .waitFor("the user saved") { member("Nanny Mo")?.get("photo_id") !in listOf(null, "") }
    }

    @Test
    fun rightsOfAUserAreChanged() {
        siteWithUsers()
        // The expected list is exactly listOf("kid"), so the admin profile must be replaced, not
        // kept next to the new one.
        openUser("Bob Ray").select("spinner_group", "kid").click("toolbar_validate")
            .waitFor("the profile saved") { profiles("Bob Ray") == listOf("kid") }
    }

    /** The same users on a Home Keeper site (a gateway and a detector), where users have keypad codes. */
    private fun homeKeeperSiteWithUsers() {
        site = account()
        cloud.setBrand(site, "home_keeper")
        cloud.addDevice(site, "home_secure_gateway", "Gateway")
        cloud.addDevice(site, "home_secure_motion_detector_standard", "Hall")
        cloud.createUser(BOB, BOB_PASSWORD, "Bob", "Ray")
        cloud.addMember(site, BOB, "admin")
    }

    @Test
    fun keypadCodeIsSaved() {
        homeKeeperSiteWithUsers()
        // Keypad codes are edited only on this brand's sites, so this uses the gateway site.
        openUser("Bob Ray").type("edit_code", "1234").click("toolbar_validate")
            .waitFor("the code saved") { member("Bob Ray")!!["access_code"] == "1234" }
    }

    @Test
    fun keypadCodeOfOtherThanFourDigitsIsRefused() {
        homeKeeperSiteWithUsers()
        // Two digits are refused on the screen, with a message that asks for four.
        openUser("Bob Ray").type("edit_code", "12").click("toolbar_validate").waitForText("The code must have 4 digits")
        // The refusal happens before any save, so the cloud still holds no code.
        assertEquals(null, member("Bob Ray")!!["access_code"])
    }

    @Test
    fun userIsSwitchedOffInTheList() {
        siteWithUsers()
        openMenuEntry("Users").waitForFragment(UsersListFragment::class.java).waitForText("Bob Ray")
            .click("switch_activation")
            .waitFor("Bob switched off") { (member("Bob Ray")!!["profiles"] as List<*>).all { (it as Map<*, *>)["enabled"] == false } }
    }

    @Test
    fun userIsRemovedFromTheSite() {
        siteWithUsers()
        openUser("Bob Ray").click("container_trash").dialogClick("Remove")
            .waitFor("Bob gone") { member("Bob Ray") == null }
        // Removal also takes the site out of Bob's own site list.
        assertTrue(cloud.siteIds(BOB).isEmpty())
    }

    @Test
    fun ownerCannotBeRemoved() {
        siteWithUsers()
        openUser("Ann Lee")
        // Owners cannot be removed, so the trash container stays hidden on the owner's page.
        assertFalse(app.current.findViewById<View>(R.id.container_trash).isShown)
    }

    @Test
    fun adminWhoRemovesHimselfGoesBackToTheStart() {
        siteWithUsers()
        // Signs in as Bob rather than as the owner, so the removal below removes the signed-in
        // user himself.
        openMenuEntry("Users", BOB, BOB_PASSWORD).waitForFragment(UsersListFragment::class.java).waitForText("Bob Ray")
            .row("Bob Ray").waitForFragment(EditUserFragment::class.java)
        // Keeps the current activity, so the wait can tell a fresh DashboardActivity from this
        // one.
        val dashboard = app.current
        app.click("container_trash").dialogClick("Remove")
            .waitFor("a new dashboard") { it is DashboardActivity && it !== dashboard }.waitForText("No site")
        assertTrue(cloud.siteIds(BOB).isEmpty())
    }

    companion object {
        /**
         * Used both to create Bob's account and to sign in as him.
         */
        const val BOB = "bob@example.com"
        const val BOB_PASSWORD = "Bob-pass-123"
    }
}
