/*
 * Checks the sign-up screens of LoginActivity. signUpForm launches the app and opens
 * SignUpFragment, fill types the four e-mail and password fields, and small getters read a field's
 * error, a string resource or the current fragment for the asserts. A valid form leads through
 * CompleteSignUpFragment to the dashboard, and the result is checked against the user stored in
 * the cloud. Other tests cover validation errors, the strength meter, an e-mail already in use,
 * the terms page, and legal documents that must be accepted.
 */
package com.galtalor.android.buzz.startup

import com.galtalor.android.buzz.dialog
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ProgressBar
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SignUpTest : StartAppTest() {

    /**
     * Each test starts from a fresh launch; the wait ends once the login activity shows the
     * sign-up fragment.
     */
    private fun signUpForm() = app.launch().waitForActivity(LoginActivity::class.java).click("btnSignUp")
        .waitFor("the sign-up form") { (it as LoginActivity).currentFragment is SignUpFragment }

    /**
     * The defaults make both pairs match, so a test passes only the values it wants to differ. The
     * default password passes the form's checks, as the first test shows.
     */
    private fun fill(email: String, confirm: String = email, password: String = "Secret-pass2", again: String = password) =
        app.type("editEmail", email).type("editEmailConfirm", confirm).type("editPwd", password).type("editPwdConfirm", again)

    /**
     * Null when the field shows no error.
     */
    private fun error(id: String) = (app.view(id) as EditText).error?.toString()

    /**
     * Resolves a string resource through the current activity so that expected texts match what
     * the form displays.
     */
    private fun text(id: Int) = app.current.getString(id)

    private fun fragment() = (app.current as LoginActivity).currentFragment

    @Test
    fun signingUpCreatesTheAccountThenSavesTheNameAndOpensTheDashboard() {
        signUpForm()
        fill("bob@example.com").click("btnValidate")
            .waitFor("the name form") { fragment() is CompleteSignUpFragment }
        assertTrue(cloud.passwordIs("bob@example.com", "Secret-pass2"))
        app.type("editFirstName", "Bob").type("editLastName", "Ray").click("btnValidate")
            .waitForActivity(DashboardActivity::class.java)
        val user = cloud.userData("bob@example.com")
        assertEquals("Bob", user["firstname"])
        assertEquals("Ray", user["lastname"])
        assertEquals("toon", user["company"])
    }

    @Test
    fun theFormChecksEmailsAndPasswords() {
        signUpForm()
        // Every field is wrong at once: an incomplete address, a confirmation that differs, a
        // short password and a repeat that differs.
        fill("bob@example", confirm = "bob@example.org", password = "short", again = "shorter").click("btnValidate")
        assertEquals(text(R.string.CC_001_err_email_invalid), error("editEmail"))
        assertEquals(text(R.string.CC_001_err_emailconfirm_notequal), error("editEmailConfirm"))
        assertEquals(text(R.string.CC_001_err_pwd_invalid), error("editPwd"))
        assertEquals(text(R.string.CC_001_err_pwdconfirm_notequal), error("editPwdConfirm"))
        assertEquals(SignUpFragment::class.java, fragment()?.javaClass)
        // No account exists afterwards, because reading its user data fails.
        assertTrue(runCatching { cloud.userData("bob@example.com") }.isFailure)
    }

    @Test
    fun theStrengthMeterFollowsThePassword() {
        signUpForm()
        val meter = app.view("editPwdStrength") as ProgressBar
        app.type("editPwd", "short")
        // Worked values: five lowercase letters give 33, eight lowercase letters give 66, eight
        // letters with an uppercase and a digit give 100, and an empty field resets to 0.
        assertEquals(33, meter.progress)
        app.type("editPwd", "abcdefgh")
        assertEquals(66, meter.progress)
        app.type("editPwd", "Abcdefgh1")
        assertEquals(100, meter.progress)
        app.type("editPwd", "")
        assertEquals(0, meter.progress)
    }

    @Test
    fun anEmailAlreadyUsedOffersResetOrSignIn() {
        // Creates the account under EMAIL, so signing up with that address opens the dialog for an
        // e-mail already in use.
        account()
        signUpForm()
        fill(EMAIL).click("btnValidate").waitFor("the e-mail used dialog") { dialog() != null }
        dialog()!!.findViewById<android.view.View>(R.id.btn_reset).performClick()
        app.waitFor("the reset form") { fragment() is ResetPasswordFragment }
        // Back returns to the sign-up form with its fields still filled, so Validate alone brings
        // the dialog up again.
        app.back().waitFor("the sign-up form") { fragment() is SignUpFragment }
        app.click("btnValidate").waitFor("the e-mail used dialog") { dialog() != null }
        dialog()!!.findViewById<android.view.View>(R.id.btn_sign_in).performClick()
        app.waitFor("the sign-in form") { fragment() is SignInFragment }
    }

    @Test
    fun theTermsLinkShowsTheTermsOfUse() {
        signUpForm().click("txtTerms").waitForActivity(TermsActivity::class.java)
        val web = app.view("webview") as WebView
        // The web view loads the address held in the google_renderer string.
        assertEquals(text(R.string.google_renderer), shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun withLegalDocumentsBothMustBeAcceptedAndAreSigned() {
        cloud.publishLegalDoc("terms_of_use_of_the_application", "1", true, "https://vendor.example/legal/terms")
        cloud.publishLegalDoc("privacy_policy", "1", true, "https://vendor.example/legal/privacy")
        // This feature turns the legal documents on; without it, as in the first test, Validate
        // goes straight to the name form.
        cloud.setFeatures("legal_docs_Toon")
        signUpForm()
        fill("bob@example.com").click("btnValidate").waitFor("the warning") { dialog() != null }
        assertEquals(text(R.string.gdpr_document_legal_warning_message), dialogText())
        dialog()!!.dismiss()
        (app.view("rgpdTermAndConditionsLayout") as ViewGroup).getChildAt(0).performClick()
        (app.view("rgpdPrivacyPolicyLayout") as ViewGroup).getChildAt(0).performClick()
        // Once the first child of each layout has been clicked, both documents count as accepted
        // and Validate moves on to the name form.
        app.click("btnValidate").waitFor("the name form") { fragment() is CompleteSignUpFragment }
        app.type("editFirstName", "Bob").type("editLastName", "Ray").click("btnValidate")
            .waitForActivity(DashboardActivity::class.java)
    }
}
