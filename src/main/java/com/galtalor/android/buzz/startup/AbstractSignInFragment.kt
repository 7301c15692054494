/*
 * Provides the sign-in screen: it registers non-blank rules on the email and password fields, and
 * validates them when the validate button is clicked. When validation passes, it clears the field
 * errors, hands the email to the host activity through SignInCallback, and asks the view model to
 * log in. The view model's user and error events, subscribed in onViewCreated, lead either to the
 * dashboard, to the sign-up completion screen, or to error handling. newInstance can carry a
 * last-used email in the arguments, which initViewModel reads back and gives to the view model.
 */
package com.galtalor.android.buzz.startup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.validator.NotBlankValidation
import com.galtalor.android.buzz.common.validator.ValidationError
import com.galtalor.android.buzz.common.validator.ValidationListener
import com.galtalor.android.buzz.common.validator.Validator
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException

open class AbstractSignInFragment : LorvivikAbstractFragment() {

    private var viewModel: SignInFragmentViewModel? = null

    internal var formValidator: Validator? = null

    private var callback: SignInCallback? = null

    interface SignInCallback {
        fun saveLatestEmail(editEmailText: String)
    }

    /**
     * Only the messages "invalid_grant" and "error.unauthorized" count as wrong credentials and
     * show the bad login snackbar; every other ApiException goes to the base class handling.
     */
    override fun handleServerFailure(ex: ApiException) {
        // Wrong credentials on login
        if (TextUtils.equals(ex.message, "invalid_grant") || TextUtils.equals(ex.message, "error.unauthorized")) {
            // Show Snackbar with incorrect email/password message
            if (getLorvivikActivity() != null) {
                getLorvivikActivity()!!.snackbarError(getString(R.string.ID_002_err_bad_login_password), null)
            }
        } else {
            super.handleServerFailure(ex)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host context does not implement SignInCallback, the cast fails and is
            // rethrown with the activity's name, so attaching to such a host crashes rather than
            // leaving callback null.
            callback = context as SignInCallback
        } catch (e: ClassCastException) {
            throw ClassCastException(activity.toString() + " must implement SignInCallback")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarHelper.setToolbarVisibility(getLorvivikActivity(), View.VISIBLE)

        /**
         * Init Formular Validator
         */
        formValidator = Validator(object : ValidationListener {
            // Runs only once every registered NotBlankValidation has passed; both errors are
            // cleared first so stale messages do not stay on the fields.
            override fun onValidationSucceeded() {
                val editPasswordView = getView()?.findViewById<EditText>(R.id.editPasswordView)
                editPasswordView?.error = null
                val editEmailView = getView()?.findViewById<EditText>(R.id.editEmailView)
                if (editEmailView != null) {
                    editEmailView.error = null
                    if (callback != null) {
                        callback!!.saveLatestEmail(editEmailView.text.toString())
                    }
                }
                // viewModel is assigned in initViewModel; while it is null, a valid form sends no
                // login request.
                viewModel?.callLoginApi()
            }

            override fun onValidationFailed(validationErrors: List<ValidationError>) {
                // Each ValidationError is shown on its own field, and no login call is made.
                Validator.displayErrors(view, validationErrors)
            }
        })

        /**
         * Add Validation on email field
         */
        val editEmailView = requireView().findViewById<EditText>(R.id.editEmailView)
        // If the field is not found, no rule is added for it, so validation cannot fail on that
        // field.
        if (editEmailView != null) {
            formValidator?.add(NotBlankValidation(editEmailView, getString(R.string.ID_002_err_login_mandatory)))
        }

        /**
         * Add Validation on password field
         */
        val editPasswordView = requireView().findViewById<EditText>(R.id.editPasswordView)
        if (editPasswordView != null) {
            formValidator?.add(NotBlankValidation(editPasswordView, getString(R.string.ID_002_err_password_mandatory)))
        }

        /**
         * ForgotPassord
         */
        val forgotPasswordView = requireView().findViewById<TextView>(R.id.forgotPasswordView)
        // The forgot-password text and the validate button share one listener class, told apart by
        // the action constant passed in.
        forgotPasswordView?.setOnClickListener(SignInClickListener(SignInClickListener.FORGOT_PASSWORD, this))

        /**
         * Validate button
         */
        val btnValidateView = requireView().findViewById<AppCompatButton>(R.id.btnValidateView)
        btnValidateView?.setOnClickListener(SignInClickListener(SignInClickListener.LOG_IN, this))

        // Both subscriptions are held in compositeDisposable; a logged-in user goes to
        // processOnUserApiSuccess and an API error goes to the same handleServerFailure used for
        // wrong credentials.
        viewModel?.userApiEvent.subscribe(compositeDisposable) { user -> processOnUserApiSuccess(user) }
        viewModel?.apiErrorEvent.subscribe(compositeDisposable) { lorvivikException -> handleServerFailure(lorvivikException) }
    }

    class SignInClickListener(private val action: Int, private val fragment: AbstractSignInFragment) : View.OnClickListener {

        override fun onClick(v: View) {
            when (action) {
                FORGOT_PASSWORD -> {
                    if (fragment.getLorvivikActivity() != null)
                        fragment.getLorvivikActivity()!!.changeFragment(ResetPasswordFragment())
                }
                LOG_IN -> {
                    // The analytics event and keyboard hiding happen on every click, before
                    // validation, so they are recorded even when the form is rejected.
                    AnalyticsHub.instance.event(R.string.Btn_SignIn_Connect)
                    Utils.hideSoftKeyboard(fragment.activity)
                    // Validate form
                    fragment.formValidator?.validate()
                }
            }
        }
        companion object {
            const val FORGOT_PASSWORD = 0
            const val LOG_IN = 1
        }
    }

    /**
     * Nothing happens without an attached activity. Both names must be non-empty: firstname "Ana"
     * with an empty lastname leads to CompleteSignUpFragment, not the dashboard.
     */
    open fun processOnUserApiSuccess(user: LorvivikProtectUser) {
        if (getLorvivikActivity() != null) {
            if (!TextUtils.isEmpty(user.firstname) && !TextUtils.isEmpty(user.lastname)) {
                // Firstname and lastname are present, go to Dashboard
                getLorvivikActivity()!!.startActivity(Intent(getLorvivikActivity(), DashboardActivity::class.java))
                // Finishing removes the sign-in activity from the back stack, so Back from the
                // dashboard does not return here.
                getLorvivikActivity()!!.finish()
            } else {
                // Complete sign-in process by setting firstname and lastname
                getLorvivikActivity()!!.changeFragment(CompleteSignUpFragment())
            }
        }
    }

    /**
     * Without arguments or without the LOGIN_LATEST_EMAIL key, init receives a null email.
     */
    override fun initViewModel(): LorvivikViewModel? {
        var latestLoginEmail: String? = null
        val fragmentArguments = arguments
        fragmentArguments?.let {
            latestLoginEmail = it.getString("LOGIN_LATEST_EMAIL")
        }
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // returned across configuration changes.
        viewModel = ViewModelProvider(this).get(SignInFragmentViewModel::class.java)
        viewModel?.init(latestLoginEmail, LorvivikProtect.getCurrentSite())
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_signin
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): SignInFragment {
            // Delegates with null, which still gives the fragment an empty arguments Bundle.
            return newInstance(null)
        }

        fun newInstance(loginLatestEmail: String?): SignInFragment {
            val fragment = SignInFragment()
            val args = Bundle()
            if (loginLatestEmail != null)
                // Only a non-null email is stored, which is why initViewModel can read null back.
                args.putString("LOGIN_LATEST_EMAIL", loginLatestEmail)
            fragment.arguments = args
            return fragment
        }

    }

}
