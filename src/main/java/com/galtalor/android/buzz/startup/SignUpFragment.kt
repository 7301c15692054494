/*
 * Runs the sign-up screen, which collects an email, its confirmation, a password and its
 * confirmation, then creates an account. initViewModel builds the view model from the arguments
 * that newInstance stores. onViewCreated registers the field validators, click handlers and view
 * model subscriptions. When validation succeeds, the email is handed to the host activity, and the
 * account request is sent only if all legal documents are checked. Server errors come back through
 * handleServerFailure, which shows its own dialog when the email is already in use.
 */
package com.galtalor.android.buzz.startup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.myaccount.legaldocs.LegalDocViewerActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.disableCopyPaste
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.validator.EmailValidation
import com.galtalor.android.buzz.common.validator.FieldConfirmationValidation
import com.galtalor.android.buzz.common.validator.NotBlankValidation
import com.galtalor.android.buzz.common.validator.PasswordLengthValidation
import com.galtalor.android.buzz.common.validator.ValidationError
import com.galtalor.android.buzz.common.validator.ValidationListener
import com.galtalor.android.buzz.common.validator.Validator
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikLegalDoc
import com.lorvivik.protect.sdk.model.api.exception.ApiException

/**
 * Signup fragment.
 */
class SignUpFragment : LorvivikAbstractFragment() {

    /**
     * Created in onViewCreated and null until then, so validate() does nothing if called before
     * the view exists.
     */
    private var validator: Validator? = null
    /**
     * Assigned in initViewModel; every use goes through a safe call, so nothing happens while it
     * is null.
     */
    private var viewModel: SignUpFragmentViewModel? = null
    /**
     * Taken from the attaching context in onAttach; the host must implement SignUpCallback.
     */
    private var callback: SignUpCallback? = null
    /**
     * Holds the dialog built by handleServerFailure for an already-used email; each such failure
     * replaces it with a new dialog.
     */
    var popup: AlertDialog? = null

    /**
     * The host activity implements this to lock the sign-up flow and to remember the last email
     * entered.
     */
    interface SignUpCallback {
        fun lockInSignup(lock: Boolean)

        fun saveLatestEmail(editEmailText: String)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_signup
    }

    override fun onBackPressedDelegate(): Boolean {
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // A failed cast is rethrown with a message naming the activity, so attaching to a host
            // that does not implement the callback fails immediately.
            callback = context as SignUpCallback
        } catch (cce: ClassCastException) {
            throw ClassCastException("${activity} must implement SignUpCallback")
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHub.instance.event(R.string.SubScreen_SignUp)
    }

    override fun handleServerFailure(ex: ApiException) {
        // TextUtils.equals accepts null, so an exception without a message falls through to the
        // base handling in the else branch.
        if (TextUtils.equals(ex.message, "error.user.already_used")) {
            // Specific case
            val activity: LorvivikAbstractActivity? = lorvivikActivity

            // If the fragment has no LorvivikAbstractActivity, the error is dropped: no dialog is
            // shown and the base handler is not called.
            if (activity != null) {
                // Set dialog view
                val builder = AlertDialog.Builder(activity)
                val inflar = activity.layoutInflater
                // The temporary FrameLayout lets the layout resolve its parameters, and
                // attachToRoot is false so the view is not added to it.
                val view = inflar.inflate(R.layout.dialog_email_already_exists, FrameLayout(activity), false)
                builder.setView(view)
                // The dialog cannot be dismissed by back or an outside tap, so the user must press
                // one of its two buttons.
                builder.setCancelable(false)
                popup = builder.create()

                // Listeners are attached after create() and before show(); indices 0 and 1 tell
                // DialogClickListener which button was pressed.
                view?.findViewById<AppCompatButton>(R.id.btn_reset)?.setOnClickListener(DialogClickListener(0,activity,this))
                view?.findViewById<AppCompatButton>(R.id.btn_sign_in)?.setOnClickListener(DialogClickListener(1,activity,this))

                popup?.show()
            }
        } else {
            super.handleServerFailure(ex)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set toolbar visible
        ToolbarHelper.setToolbarVisibility(lorvivikActivity, View.VISIBLE)

        // Email and pwd validation
        val listener = object : ValidationListener {
            override fun onValidationFailed(validationErrors: List<ValidationError>) {
                // Old errors are cleared first so messages from an earlier attempt don't stay on
                // fields that now pass.
                clearErrors()
                Validator.displayErrors(view, validationErrors)
            }

            // Success first saves the email, then checks the legal documents; if they are not all
            // checked, only a warning dialog appears and no account request is made.
            override fun onValidationSucceeded() {
                clearErrors()

                // Save latest email used
                viewModel?.editEmailText?.get()?.let {
                    // Runs before the legal-document check, so the email is saved even when
                    // account creation is refused.
                    callback?.saveLatestEmail(it)
                }

                // On RGPD case : check user has accepted legal docs
                if (viewModel != null && viewModel!!.hasUserCheckedAllRgpdLegalDocs()) {
                    // Request creation
                    viewModel?.callCreateAccountApi()
                } else {
                    // Show a dialog to warn user he has to check all legal docs
                    DialogHelper.displayCustomDialog(activity,
                            R.string.gdpr_document_legal_warning,
                            R.string.gdpr_document_legal_warning_message,
                            R.string.gdpr_document_legal_understood_button,
                            true)
                }
            }

        }

        // Mandatory fields
        validator = Validator(listener)
        val editEmail = requireView().findViewById<EditText>(R.id.editEmail)
        editEmail.disableCopyPaste()

        val editEmailConfirm = requireView().findViewById<EditText>(R.id.editEmailConfirm)
        editEmailConfirm.disableCopyPaste()
        var message = getString(R.string.ID_002_err_login_mandatory)
        // editEmail gets a not-blank rule and then a format rule; editEmailConfirm gets an
        // equality rule against editEmail and then a format rule.
        validator?.add(NotBlankValidation(editEmail, message))

        // Email format and same email
        message = getString(R.string.CC_001_err_email_invalid)
        validator?.add(EmailValidation(editEmail, message))

        message = getString(R.string.CC_001_err_emailconfirm_notequal)
        validator?.add(FieldConfirmationValidation(editEmailConfirm, editEmail, message))
        message = getString(R.string.CC_001_err_email_invalid)
        validator?.add(EmailValidation(editEmailConfirm, message))

        // pwd
        val editPwd = requireView().findViewById<EditText>(R.id.editPwd)
        message = getString(R.string.CC_001_err_pwd_invalid)
        // Eight is passed to PasswordLengthValidation as the minimum length for editPwd.
        val min = 8
        this.validator?.add(PasswordLengthValidation(editPwd, message, min))
        val editPwd2 = requireView().findViewById<EditText>(R.id.editPwdConfirm)
        message = getString(R.string.CC_001_err_pwdconfirm_notequal)
        // The confirmation field only has to match editPwd, so its length is checked only through
        // that match.
        validator?.add(FieldConfirmationValidation(editPwd2, editPwd, message))

        // action validate
        val validateButton = requireView().findViewById<AppCompatButton>(R.id.btnValidate)
        // Codes for ActionClickListener: 0 validates, 1 opens the terms, 2 toggles password
        // visibility.
        validateButton?.setOnClickListener(ActionClickListener(0,this))
        // action terms and condition
        val termsButton = requireView().findViewById<TextView>(R.id.txtTerms)
        termsButton?.setOnClickListener(ActionClickListener(1,this))

        // show pwd
        val showPwd = requireView().findViewById<TextView>(R.id.txtShowPassword)
        showPwd?.setOnClickListener(ActionClickListener(2,this))

        // Subscribe to events
        viewModel?.lockInSignUpEvent.subscribe(compositeDisposable) {
            // The lock value goes to the host, and the screen then always switches to
            // CompleteSignUpFragment, whatever that value is.
            callback?.lockInSignup(it)
            lorvivikActivity?.changeFragment(CompleteSignUpFragment())
        }

        viewModel?.consultLegalDocEvent.subscribe(compositeDisposable) { legalDocTitleAndUrl ->
            if (legalDocTitleAndUrl.second != null) {
                // The event carries a title and URL pair; the viewer opens only when the URL is
                // non-null and the fragment still has a context.
                context?.let { cont ->
                    startActivity(LegalDocViewerActivity.getIntent(cont, legalDocTitleAndUrl.first, legalDocTitleAndUrl.second))
                }
            }
        }

        // API errors from the view model go to the same handler, so an already-used email shows
        // the custom dialog.
        viewModel?.apiErrorEvent.subscribe(compositeDisposable) { handleServerFailure(it) }
    }

    /**
     * Sends each click to the fragment by the code given at construction; any code other than 0, 1
     * or 2 throws.
     */
    internal class ActionClickListener(val index:Int,private val fragment: SignUpFragment):View.OnClickListener{
        override fun onClick(view: View) {
            when(index){
                0->{
                    fragment.validate()
                }
                1->{
                    fragment.terms()
                }
                2->{
                    fragment.viewModel?.togglePasswordVisibility()
                    // keep the cursor at the end of the text
                    val editPwd = fragment.view?.findViewById<EditText>(R.id.editPwd)
                    // After the toggle, only the focused field is changed, with editPwd checked
                    // first; empty text puts the cursor at 0, and if neither field has focus
                    // nothing moves.
                    if (editPwd != null && editPwd.hasFocus()) {
                        editPwd.setSelection(editPwd.text?.length ?: 0)
                    } else {
                        val editPwdConfirm = fragment.view?.findViewById<EditText>(R.id.editPwdConfirm)
                        if (editPwdConfirm != null && editPwdConfirm.hasFocus()) {
                            editPwdConfirm.setSelection(editPwdConfirm.text?.length ?: 0)
                        }
                    }
                }
                else->throw NullPointerException()
            }
        }
    }


    /**
     * Logs the tap and hides the keyboard, then runs the validator, whose listener calls back
     * onValidationFailed or onValidationSucceeded.
     */
    fun validate(){
        AnalyticsHub.instance.event(R.string.Btn_SignUp_Confirm)
        Utils.hideSoftKeyboard(activity)
        validator?.validate()
    }

    fun terms() {
        // terms of use screen
        AnalyticsHub.instance.event(R.string.Btn_SignUp_TermsAndConditions)
        // overridePendingTransition is called right after startActivity so the custom animation
        // applies to this launch.
        startActivity(Intent(activity, TermsActivity::class.java))
        activity?.overridePendingTransition(R.anim.enter_from_bottom, R.anim.long_fade_out)
    }

    /**
     * Clears the error on all four input fields; when the view is gone every lookup is null and
     * nothing changes.
     */
    fun clearErrors() {
        val editPwd = view?.findViewById<EditText>(R.id.editPwd)
        val editPwdConfirm = view?.findViewById<EditText>(R.id.editPwdConfirm)
        val editEmail = view?.findViewById<EditText>(R.id.editEmail)
        val editEmailConfirm = view?.findViewById<EditText>(R.id.editEmailConfirm)
        editEmail?.error = null
        editEmailConfirm?.error = null
        editPwd?.error = null
        editPwdConfirm?.error = null
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Retrieve legal docs and latest email from previous screen
        val latestEmail = arguments?.getString(LOGIN_LATEST_EMAIL)
        val legalDocs = arguments?.getParcelableArrayList<LorvivikLegalDoc>(LEGALDOCS_DOCUMENTS)

        // Test if rgpd legal docs is enable
        val rgpdLegalDocsEnabled = LorvivikProtectFeature.RGPD_LEGAL_DOCS.isEnabled()

        viewModel = ViewModelProvider(this).get(SignUpFragmentViewModel::class.java)
        // Site data is passed only when the RGPD legal-docs feature is enabled; otherwise null
        // goes in its place.
        viewModel?.init(LorvivikProtect.getCurrentSite(),
                if (rgpdLegalDocsEnabled) LorvivikProtect.getData() else null, latestEmail, rgpdLegalDocsEnabled, legalDocs)

        return viewModel
    }

    companion object {

        /**
         * Bundle keys written by newInstance and read back in initViewModel; both sides must use
         * the same constants.
         */
        private const val LOGIN_LATEST_EMAIL = "LOGIN_LATEST_EMAIL"
        private const val LEGALDOCS_DOCUMENTS = "LEGALDOCS_DOCUMENTS"

        /**
         * Get a new instance of SignUpFragment.
         *
         * @param legalDocs Retrieved legal docs for RGPD documents case
         * @param loginLatestEmail Latest email use in previous screen
         */
        @JvmOverloads
        fun newInstance(legalDocs: List<LorvivikLegalDoc>? = null, loginLatestEmail: String? = null): SignUpFragment {
            val fragment = SignUpFragment()
            val arguments = Bundle()

            if (loginLatestEmail != null) {
                arguments.putString(LOGIN_LATEST_EMAIL, loginLatestEmail)
            }

            // An empty list is not stored, so initViewModel sees null both for a null list and for
            // an empty one.
            if (legalDocs != null && legalDocs.isNotEmpty()) {
                arguments.putParcelableArrayList(LEGALDOCS_DOCUMENTS, ArrayList(legalDocs))
            }

            // The bundle is always set, even when empty, so the argument reads in initViewModel
            // find a bundle rather than null arguments.
            fragment.arguments = arguments

            return fragment
        }
    }

}
