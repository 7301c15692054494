/*
 * Tests LoginActivity's sign-in form and its reset-password fragment through their view ids: a
 * wrong password, empty fields, the remembered email and the reset flow. signInForm launches the
 * app and opens the form. error reads the error text set on an EditText, which is where the form
 * shows field-level refusals.
 */
package com.galtalor.android.buzz.startup

import android.widget.EditText
import com.galtalor.android.buzz.R
import org.junit.Assert.assertEquals
import org.junit.Test

class SignInTest : StartAppTest() {

    private fun signInForm() = app.launch().waitForActivity(LoginActivity::class.java).click("btnSignIn")

    /**
     * Null when the field has no error set.
     */
    private fun error(id: String) = (app.view(id) as EditText).error?.toString()

    private fun text(id: Int) = app.current.getString(id)

    @Test
    fun aWrongPasswordShowsTheBadLoginMessage() {
        account()
        signIn(password = "Wrong-pass1").waitForText(text(R.string.ID_002_err_bad_login_password))
        // Staying on LoginActivity after the message shows that a bad password does not get past
        // sign-in.
        assertEquals(LoginActivity::class.java, app.current.javaClass)
    }

    @Test
    fun anEmptyFieldIsRefusedByTheForm() {
        // An empty email is tried with a non-empty password, then the reverse, so each mandatory
        // message is tied to its own field.
        signInForm().type("editEmailView", "").type("editPasswordView", "x").click("btnValidateView")
        assertEquals(text(R.string.ID_002_err_login_mandatory), error("editEmailView"))
        app.type("editEmailView", EMAIL).type("editPasswordView", "").click("btnValidateView")
        assertEquals(text(R.string.ID_002_err_password_mandatory), error("editPasswordView"))
    }

    @Test
    fun theLastEmailIsOfferedAtTheNextSignIn() {
        account()
        signIn(password = "Wrong-pass1").waitForText(text(R.string.ID_002_err_bad_login_password))
        // The failed attempt before the relaunch is enough for its email to be filled in on the
        // next form.
        relaunch().waitForActivity(LoginActivity::class.java).click("btnSignIn")
        assertEquals(EMAIL, (app.view("editEmailView") as EditText).text.toString())
    }

    @Test
    fun theForgottenPasswordLinkSendsTheResetEmail() {
        account()
        signInForm().click("forgotPasswordView")
        assertEquals(ResetPasswordFragment::class.java, (app.current as LoginActivity).currentFragment?.javaClass)
        app.type("editEmail", EMAIL).click("btnValidate").waitForText(text(R.string.reset_password_email_sent))
    }

    @Test
    fun resetForAnUnknownEmailShowsTheServersError() {
        signInForm().click("forgotPasswordView").type("editEmail", "nobody@example.com").click("btnValidate")
            .waitFor("an error snackbar") { app.texts().any { it.contains("not") || it.contains("found") } }
        assertEquals(ResetPasswordFragment::class.java, (app.current as LoginActivity).currentFragment?.javaClass)
    }

    @Test
    fun resetRefusesAMalformedEmail() {
        signInForm().click("forgotPasswordView").type("editEmail", "nobody").click("btnValidate")
        // The error is read right after the click with no wait, so the malformed address is
        // refused by the form itself.
        assertEquals(text(R.string.CC_001_err_email_invalid), error("editEmail"))
    }
}
