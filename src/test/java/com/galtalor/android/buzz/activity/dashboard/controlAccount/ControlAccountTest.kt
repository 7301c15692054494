/*
 * Drives the account-control flow end to end through the UI and checks the result against the
 * `cloud` fixture. Each test calls startDeletion. It signs in, turns on a cloud feature, walks My
 * account, Manage my data and the chosen entry into ControlAccountActivity, confirms step one and
 * submits a password on step two. The test then waits for the finish screen or an error, and
 * asserts which screen the app lands on and what the cloud still holds.
 */
package com.galtalor.android.buzz.activity.dashboard.controlAccount

import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.myaccount.AccountPropertiesFragment
import com.galtalor.android.buzz.activity.dashboard.myaccount.MyAccountFragment
import com.galtalor.android.buzz.activity.dashboard.myaccount.fragment
import com.galtalor.android.buzz.activity.dashboard.myaccount.openMenuEntry
import com.galtalor.android.buzz.activity.dashboard.myaccount.row
import com.galtalor.android.buzz.startup.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ControlAccountTest : AppTest() {

    private fun startDeletion(entry: String, password: String) {
        account()
        cloud.setFeatures("rgpd_delete_account_Toon")
        openMenuEntry("My account").waitForFragment(MyAccountFragment::class.java)
        app.row("Manage my data").waitForFragment(AccountPropertiesFragment::class.java)
        app.row(entry).waitForActivity(ControlAccountActivity::class.java)
        app.click("controlAccountS1BtnValidate").waitForFragment(ControlAccountStep2Fragment::class.java)
        // The password is only typed and submitted here. Each test does its own waiting, since the
        // outcome differs: a finish screen, or an error text that leaves step two on screen.
        app.type("controlAccountS2PwdEdit", password).click("controlAccountS2Button")
    }

    @Test
    fun accountIsDeletedAndTheUserSignedOut() {
        startDeletion("Delete my account", PASSWORD)
        app.waitForFragment(ControlAccountStepFinishFragment::class.java)
        app.click("controlAccountFinishButton").waitForActivity(LoginActivity::class.java)
        // After deletion, looking up the user data for EMAIL throws. Success is therefore checked
        // as a failed lookup, wrapped in runCatching.
        assertTrue(runCatching { cloud.userData(EMAIL) }.isFailure)
    }

    @Test
    fun wrongPasswordKeepsTheAccount() {
        startDeletion("Delete my account", "not-my-password")
        app.waitForText("Wrong password")
        // A wrong password must leave the flow on step two, and the stored password must stay the
        // one the account was made with.
        assertTrue(app.fragment() is ControlAccountStep2Fragment)
        assertTrue(cloud.passwordIs(EMAIL, PASSWORD))
    }

    @Test
    fun dataIsDeletedAndTheDashboardShown() {
        startDeletion("Delete my data", PASSWORD)
        app.waitForFragment(ControlAccountStepFinishFragment::class.java)
        app.click("controlAccountFinishButton").waitForActivity(DashboardActivity::class.java)
        // Deleting only the data keeps the account, so userData still succeeds, but its firstname
        // field comes back cleared.
        assertEquals("", cloud.userData(EMAIL)["firstname"])
    }
}
