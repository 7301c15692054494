/*
 * Drives the change-password screen from the menu, then checks both how the screen reacts and
 * which password the cloud holds afterwards. Each test first creates the account with account()
 * and then goes through changePassword.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount

import com.galtalor.android.buzz.AppTest
import com.galtalor.android.buzz.dialogTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ChangePasswordTest : AppTest() {

    /**
     * Opens My account and then its Change password row, fills current, new and repeated password,
     * and validates. confirm defaults to new, so only the mismatch test passes a third value.
     */
    private fun changePassword(old: String, new: String, confirm: String = new) {
        openMenuEntry("My account").waitForFragment(MyAccountFragment::class.java)
        app.row("Change password").waitForFragment(ChangePasswordFragment::class.java)
        app.type("accEditPwdCurrent", old).type("accEditPwdNew1", new).type("accEditPwdNew2", confirm).click("btnValidate")
    }

    @Test
    fun passwordIsChanged() {
        account()
        changePassword(PASSWORD, "New-secret-2")
        app.waitForFragment(MyAccountFragment::class.java)
        assertTrue(cloud.passwordIs(EMAIL, "New-secret-2"))
    }

    @Test
    fun wrongOldPasswordIsRefused() {
        account()
        changePassword("not-my-password", "New-secret-2")
        app.waitFor("the error dialog") { dialogTexts().isNotEmpty() }
        // A wrong current password is refused in a dialog whose text begins with old_password.
        assertTrue(dialogTexts().any { it.startsWith("old_password") })
        assertTrue(app.fragment() is ChangePasswordFragment)
        assertTrue(cloud.passwordIs(EMAIL, PASSWORD))
    }

    @Test
    fun differentConfirmationIsRefused() {
        account()
        changePassword(PASSWORD, "New-secret-2", "New-secret-3")
        // A mismatch is caught on the form itself: the error sits on the second new-password
        // field, and no request changes the stored password.
        assertEquals("The passwords do not match", app.fieldError("accEditPwdNew2"))
        assertTrue(app.fragment() is ChangePasswordFragment)
        assertTrue(cloud.passwordIs(EMAIL, PASSWORD))
    }
}
