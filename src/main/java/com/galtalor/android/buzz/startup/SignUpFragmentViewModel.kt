/*
 * Backs a sign-up screen by holding the email and password fields, a password strength meter, the
 * show/hide password state and two legal-document opt-ins as data-binding observables. init must
 * run first: it stores the site and data, keeps the terms-of-use and privacy-policy documents
 * keyed by type, prefills the email and sets the underlined texts. callCreateAccountApi creates
 * the account and, on success, chains into a login that sends the stored documents' translation
 * ids. A successful login emits true on lockInSignUpEvent, while the consult actions log an
 * analytics event and emit a document label and URL on consultLegalDocEvent.
 */
package com.galtalor.android.buzz.startup

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.PasswordProgressColor
import com.galtalor.android.buzz.common.helper.PasswordStrengthHelper
import com.lorvivik.protect.components.helper.font.AbstractFontHelper
import com.lorvivik.protect.components.helper.formatter.StringUnderlineFormatter
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.getLegalDocTypeFromdictionnary
import com.lorvivik.protect.sdk.model.LorvivikLegalDoc
import com.lorvivik.protect.sdk.model.LorvivikLegalDocHelper.LorvivikLegalDocType
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser

import io.reactivex.subjects.BehaviorSubject

class SignUpFragmentViewModel : LorvivikViewModel("SignUpFragmentViewModel") {

    companion object

    /**
     * Set by init, which also copies it into editEmailText when it is non-null.
     */
    var latestEmail:String? = null

    private var galtalorData: GaltalorData? = null

    /**
     * Filled by init with at most one document per accepted type, where a later document of the
     * same type replaces an earlier one. Its values supply the translation ids sent on login and
     * the URLs published on consult.
     */
    private var legalDocsByType: MutableMap<String, LorvivikLegalDoc> = mutableMapOf()
    /**
     * The only type keys init accepts; documents of any other type are dropped.
     */
    private val legalDocTypes = listOf(LorvivikLegalDocType.TERMS_OF_USE.type, LorvivikLegalDocType.PRIVACY_POLICY.type)

    /**
     * Both fields are read when the API is called, and if either holds null nothing is sent.
     */
    val editEmailText = ObservableField<String>("")
    val editPasswordText = ObservableField<String>("")

    /**
     * The button and its loader swap visibility while a call is loading, so exactly one of the two
     * is visible.
     */
    val btnValidateVisibility = ObservableInt(View.VISIBLE)
    val btnValidateLoaderVisibility = ObservableInt(View.INVISIBLE)

    /**
     * Takes the values 0, 33, 66 or 100, set by checkPasswordStrength.
     */
    val passwordProgress = ObservableInt(0)
    val passwordProgressColor = ObservableField<PasswordProgressColor>(PasswordProgressColor(R.color.secondary_dark))

    /**
     * Starts masked; togglePasswordVisibility switches between this value and the visible-password
     * variation.
     */
    val passwordInputType = ObservableInt(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
    val passwordTypeface = ObservableField<AbstractFontHelper.FontName>(AbstractFontHelper.FontName.FONT_REGULAR)
    /**
     * Also serves as the toggle state, because togglePasswordVisibility compares this resource id
     * to decide which way to switch.
     */
    val txtShowPasswordText = ObservableInt(R.string.start_page_signup_show_pswd)

    val termsText:ObservableField<StringUnderlineFormatter> = ObservableField()

    /**
     * When false, hasUserCheckedAllRgpdLegalDocs returns true without looking at either checkbox.
     */
    val canAccessLegalDoc = ObservableBoolean(false)
    val rgpdTermsAndConditions : ObservableField<StringUnderlineFormatter> = ObservableField()
    val rgpdPrivacyPolicy : ObservableField<StringUnderlineFormatter> = ObservableField()
    val rgpdTermAndConditionsChecked = ObservableBoolean(false)
    val rgpdPrivacyPolicyChecked = ObservableBoolean(false)

    /**
     * A BehaviorSubject replays its latest value, so an observer that subscribes after the login
     * still receives true.
     */
    val lockInSignUpEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * The first value is the label from GaltalorData and the second is the document URL.
     */
    val consultLegalDocEvent: BehaviorSubject<Pair<String, String?>> = BehaviorSubject.create()

    private fun publishLegalDocLink(legalDocType: String) {
        // The first value falls back to an empty string when no GaltalorData is set or it has no
        // entry for the type. The URL is null when no document of that type was passed to init.
        consultLegalDocEvent.onNext(Pair(galtalorData?.getLegalDocTypeFromdictionnary(legalDocType) ?: "", legalDocsByType[legalDocType]?.translation?.url))
    }

    /**
     * Called from the account-creation success callback, and does nothing if the email, the
     * password or auth is null. For example, with both document types stored and both translation
     * ids set, two ids are sent; a document whose translation id is null is left out.
     */
    private fun userLogin() {
        editEmailText.get()?.let { email ->
            editPasswordText.get()?.let { password ->
                getGaltalorApi()?.auth?.let {auth ->
                    val legalDocTypes = mutableListOf<String>()
                    // mutableMapOf keeps insertion order, so the ids follow the order in which
                    // init stored the documents.
                    for (legalDoc in legalDocsByType.values) {
                        (legalDoc.translation.id)?.let {legalDocTypes.add(it)}
                    }

                    // The call is subscribed only when login returns a non-null request.
                    auth.login(email, password, legalDocTypes)?.apply {
                        subscribe(object : ApiCallbackViewModel<LorvivikProtectUser>() {
                            override fun onApiSuccess(galtalorUser: LorvivikProtectUser) {
                                lockInSignUpEvent.onNext(true)
                            }

                            override fun onApiLoading(isLoading: Boolean) {
                                btnValidateVisibility.set(if (isLoading)View.INVISIBLE else View.VISIBLE)
                                btnValidateLoaderVisibility.set(if (isLoading)View.VISIBLE else View.INVISIBLE)
                            }
                        })
                    }
                }
            }
        }


    }



    /**
     * The subscriber below runs userLogin on success, and userLogin reads the fields again at that
     * moment, so it uses their values then rather than the values sent here.
     */
    fun callCreateAccountApi() {
        // A single subscriber serves both branches: it swaps the button and loader while loading
        // and starts the login on success.
        val subscriber: ApiCallbackViewModel<Any> = object : ApiCallbackViewModel<Any>() {

            override fun onApiSuccess(`object`: Any) {
                userLogin()
            }

            override fun onApiLoading(isLoading: Boolean) {
                btnValidateVisibility.set(if (isLoading)View.INVISIBLE else View.VISIBLE)
                btnValidateLoaderVisibility.set(if (isLoading)View.VISIBLE else View.INVISIBLE)
            }
        }

        editEmailText.get()?.let { email ->
            editPasswordText.get()?.let { password ->

                // constant brand check: Toon builds create a B2B account
                if ("brandToon" == "brandToon") {
                    getGaltalorApi()?.auth?.apply {
                        createAccountB2b(email, password, "toon")?.subscribe(subscriber)
                    }
                } else {
                    getGaltalorApi()?.auth?.apply {
                        createAccount(email, password, false)?.subscribe(subscriber)
                    }
                }
            }
        }


    }



    /**
     * The strength from PasswordStrengthHelper maps to progress and colour: weak gives 33 and red,
     * ok gives 66 and yellow, good gives 100 and success. An empty text or any other result resets
     * to 0 and secondary_dark.
     */
    fun checkPasswordStrength(password: CharSequence) {
        // Empty text returns early, before the helper is called.
        if (password.isEmpty()) {
            passwordProgress.set(0)
            passwordProgressColor.set(
                PasswordProgressColor(
                    R.color.secondary_dark
                )
            )
            return
        }

        when (PasswordStrengthHelper.getPasswordStrength(password.toString())) {
            PasswordStrengthHelper.PasswordStrength.PASSWORD_STRENGTH_WEAK -> {
                passwordProgress.set(33)
                passwordProgressColor.set(
                    PasswordProgressColor(
                        R.color.red
                    )
                )
            }
            PasswordStrengthHelper.PasswordStrength.PASSWORD_STRENGTH_OK -> {
                passwordProgress.set(66)
                passwordProgressColor.set(
                    PasswordProgressColor(
                        R.color.yellow
                    )
                )
            }
            PasswordStrengthHelper.PasswordStrength.PASSWORD_STRENGTH_GOOD -> {
                passwordProgress.set(100)
                passwordProgressColor.set(
                    PasswordProgressColor(
                        R.color.success
                    )
                )
            }
            else -> {
                passwordProgress.set(0)
                passwordProgressColor.set(
                    PasswordProgressColor(
                        R.color.secondary_dark
                    )
                )
            }
        }
    }

    /**
     * Each call builds a new watcher. Only onTextChanged acts, re-rating the whole current text on
     * every change.
     */
    fun editPasswordTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                // no-op
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                checkPasswordStrength(charSequence)
            }

            override fun afterTextChanged(editable: Editable) {
                // no-op
            }
        }
    }

    fun hasUserCheckedAllRgpdLegalDocs() : Boolean{
        // Example: with legal docs accessible, terms checked and privacy unchecked, this returns
        // false.
        return !canAccessLegalDoc.get() || (canAccessLegalDoc.get() && rgpdTermAndConditionsChecked.get() && rgpdPrivacyPolicyChecked.get())
    }

    /**
     * Documents are merged into legalDocsByType without clearing it, so a repeated init keeps
     * earlier documents of any type it does not pass again.
     */
    fun init(
        site: LorvivikProtectSite?,
        data: GaltalorData?,
        latestEmail: String?,
        canAccessLegalDoc: Boolean,
        legalDocs: List<LorvivikLegalDoc>?
    ) {
        super.init(null, site, null)
        this.latestEmail = latestEmail
        galtalorData = data
        legalDocs?.let { list->
            for (legalDoc in list) {
                val type = legalDoc.type
                if (legalDocTypes.contains(type)) {
                    legalDocsByType[type] = legalDoc
                }
            }
        }
        // A null latestEmail leaves the field as it is.
        latestEmail?.let { editEmailText.set(it) }
        this.canAccessLegalDoc.set(canAccessLegalDoc)
        termsText.set(StringUnderlineFormatter(R.string.start_page_signup_legal, R.string.start_page_signup_legal_underline, false))
        rgpdTermsAndConditions.set(StringUnderlineFormatter(R.string.gdpr_document_legal_optin_TermsOfUse, R.string.gdpr_document_legal_optin_TermsOfUse_underline, false))
        rgpdPrivacyPolicy.set(StringUnderlineFormatter(R.string.gdpr_document_legal_optin_PrivacyPolicy, R.string.gdpr_document_legal_optin_PrivacyPolicy_underline, false))
    }

    /**
     * The analytics event is logged before the link is published.
     */
    fun onConsultPrivacyPolicy() {
        AnalyticsHub.getInstance().event(R.string.Btn_SignUp_PrivacyPolicy_RGPD)
        publishLegalDocLink(LorvivikLegalDocType.PRIVACY_POLICY.type)
    }

    fun onConsultTermsAndConditions() {
        AnalyticsHub.getInstance().event(R.string.Btn_SignUp_TermsAndConditions_RGPD)
        publishLegalDocLink(LorvivikLegalDocType.TERMS_OF_USE.type)
    }

    /**
     * Each call flips the current state, so two taps restore it.
     */
    fun onRgpdPrivacyPolicyCheck() {
        rgpdPrivacyPolicyChecked.set(!rgpdPrivacyPolicyChecked.get())
    }

    fun onRgpdTermAndConditionsCheck() {
        rgpdTermAndConditionsChecked.set(!rgpdTermAndConditionsChecked.get())
    }

    fun togglePasswordVisibility() {
        // The label still shows "show", so the password is currently masked and is unmasked here.
        if (txtShowPasswordText.get() == R.string.start_page_signup_show_pswd) {
            passwordInputType.set(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
            txtShowPasswordText.set(R.string.start_page_signup_hide_pswd)
        } else {
            passwordInputType.set(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            txtShowPasswordText.set(R.string.start_page_signup_show_pswd)
        }
        // The typeface is set to regular in both directions.
        passwordTypeface.set(AbstractFontHelper.FontName.FONT_REGULAR)
    }
}
