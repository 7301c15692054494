/*
 * Walks the My account screens: profile name and photo, phone number, email address and the app
 * passcode. Each test creates the account and opens My account through openMyAccount. It then
 * waits until the cloud's user record, the screen on top or LockAppManager shows the expected
 * result. The passcode test also relaunches the app to check that the code is asked for again.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount

import android.Manifest
import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.phone.ChangePhoneActivity
import com.galtalor.android.buzz.common.lock.LockAppManager
import com.galtalor.android.buzz.common.lock.PadlockCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class MyAccountTest : AppTest() {

    private fun openMyAccount() = openMenuEntry("My account").waitForFragment(MyAccountFragment::class.java)

    @Test
    fun nameAndPhotoAreChangedAndSaved() {
        account()
        // Write-storage permission is granted on the Robolectric application before the photo flow
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        openMyAccount()
        app.click("userChangePhoto").pickFromGallery(galleryPicture())
        app.type("accEditFirstName", "Anna")
        // The save counts as done only once the cloud's photo_id is non-empty; the first name is
        // read after that.
        app.click("toolbar_validate").waitFor("the user saved") { cloud.userData(EMAIL)["photo_id"] != "" }
        assertEquals("Anna", cloud.userData(EMAIL)["firstname"])
    }

    @Test
    fun phoneNumberIsChangedAndSaved() {
        account()
        openMyAccount().click("editPhone").waitForActivity(ChangePhoneActivity::class.java)
        // Worked example: "+31 6 12345678", typed with spaces, must be stored as "+31612345678".
        // Waiting on that exact string checks that the app strips the spacing before saving.
        app.type("change_phone_number", "+31 6 12345678").click("toolbar_validate")
            .waitFor("the phone saved") { cloud.userData(EMAIL)["phone"] == "+31612345678" }
    }

    @Test
    fun phoneNumberThatDoesNotParseIsRefused() {
        account()
        openMyAccount().click("editPhone").waitForActivity(ChangePhoneActivity::class.java)
        app.type("change_phone_number", "call me").click("toolbar_validate")
        // Text that does not parse gets a field error, and the phone screen stays on top instead
        // of closing.
        assertEquals("Please enter a valid phone number", app.fieldError("change_phone_number"))
        assertTrue(app.current is ChangePhoneActivity)
    }

    @Test
    fun emailIsChanged() {
        account()
        openMyAccount().click("containerEmail").waitForFragment(ChangeMailFragment::class.java)
        app.type("accEditMailNew", "ann.lee@example.com").type("accEditMailConfirm", "ann.lee@example.com")
            .click("btnValidate").waitForFragment(MyAccountFragment::class.java)
        // The user record is read under the new address, so the cloud now files the user under the
        // changed username.
        assertEquals("ann.lee@example.com", cloud.userData("ann.lee@example.com")["username"])
    }

    @Test
    fun codeLockIsTurnedOnWithTheSameCodeTwice() {
        account()
        openMyAccount().row("Passcode").waitForFragment(ManageLockFragment::class.java)
        app.click("switchCodeLock").waitForActivity(PadlockCodeActivity::class.java)
        // The same four keys are tapped twice: the first round sets the code and the second
        // confirms it.
        repeat(2) { listOf("btn_n1", "btn_n9", "btn_n8", "btn_n4").forEach { app.click(it) } }
        app.waitForFragment(ManageLockFragment::class.java)
        assertTrue(LockAppManager.isCodeLockEnabled())
        // opened again from the launcher, the app asks for that code before the dashboard
        relaunch().waitForActivity(PadlockCodeActivity::class.java)
        // Tapping the same four keys at the prompt lets the app go on to the dashboard.
        listOf("btn_n1", "btn_n9", "btn_n8", "btn_n4").forEach { app.click(it) }
        app.waitForActivity(DashboardActivity::class.java)
    }

    @Test
    fun twoDifferentCodesAreRefused() {
        account()
        openMyAccount().row("Passcode").waitForFragment(ManageLockFragment::class.java)
        app.click("switchCodeLock").waitForActivity(PadlockCodeActivity::class.java)
        // Eight taps form two four-key codes that differ only in the last key, so the confirmation
        // fails and the lock must stay off.
        listOf("btn_n1", "btn_n9", "btn_n8", "btn_n4", "btn_n1", "btn_n9", "btn_n8", "btn_n5").forEach { app.click(it) }
        app.waitForText("The codes do not match")
        assertFalse(LockAppManager.isCodeLockEnabled())
    }
}
