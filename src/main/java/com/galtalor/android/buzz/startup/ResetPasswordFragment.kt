/*
 * The validate button hides the keyboard and runs two rules on the e-mail field:
 * NotBlankValidation and EmailValidation, each with its own message. When both pass, the field
 * error is cleared and the trimmed address goes to sendPassword, which calls the SDK's user API;
 * the button and loader swap visibility while it runs. A server error goes to handleServerFailure.
 * Success shows a success snackbar marked to persist and then calls onBackPressedSafe on the
 * activity.
 */
package com.galtalor.android.buzz.startup

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.validator.EmailValidation
import com.galtalor.android.buzz.common.validator.NotBlankValidation
import com.galtalor.android.buzz.common.validator.ValidationError
import com.galtalor.android.buzz.common.validator.ValidationListener
import com.galtalor.android.buzz.common.validator.Validator
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.api.exception.ApiException

/**
 * Sends the password e-mail to the address the user types, then goes back.
 */
class ResetPasswordFragment : LorvivikAbstractFragment() {

    companion object {
        const val TAG = "ResetPasswordFragment"
    }

    private var formValidator: Validator? = null

    override fun initViewModel(): LorvivikViewModel? = null

    override fun getLayout(): Int = R.layout.fragment_reset_password

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarHelper.setToolbarVisibility(lorvivikActivity, View.VISIBLE)

        // When the host is an AbstractLoginActivity holding a latestEmail, the field starts with
        // it. Any other host, or a null address, leaves the field empty.
        val editEmail = view.findViewById<EditText>(R.id.editEmail)
        (activity as? AbstractLoginActivity)?.latestEmail?.let { editEmail.setText(it) }

        formValidator = Validator(object : ValidationListener {
            override fun onValidationSucceeded() {
                editEmail.error = null
                sendPassword(editEmail.text.toString().trim())
            }

            override fun onValidationFailed(validationErrors: List<ValidationError>) {
                Validator.displayErrors(view, validationErrors)
            }
        })
        // Each rule is given its own message resource rather than a default one.
        formValidator?.add(NotBlankValidation(editEmail, getString(R.string.ID_002_err_login_mandatory)))
        formValidator?.add(EmailValidation(editEmail, getString(R.string.CC_001_err_email_invalid)))

        view.findViewById<AppCompatButton>(R.id.btnValidate)?.setOnClickListener {
            Utils.hideSoftKeyboard(activity)
            formValidator?.validate()
        }
    }

    private fun sendPassword(email: String) {
        // Both views are looked up once, when the request starts. Without a fragment view, both
        // stay null and the visibility changes are skipped.
        val btnValidate = view?.findViewById<View>(R.id.btnValidate)
        val loader = view?.findViewById<View>(R.id.btnValidateLoader)
        LorvivikProtect.getApi().user.sendPassword(email)
            .subscribe(object : ApiCallback<Any>() {
                override fun getTag(): String = TAG

                override fun onApiLoading(loading: Boolean) {
                    btnValidate?.visibility = if (loading) View.INVISIBLE else View.VISIBLE
                    loader?.visibility = if (loading) View.VISIBLE else View.INVISIBLE
                }

                override fun onApiError(apiException: ApiException) {
                    handleServerFailure(apiException)
                }

                override fun onApiSuccess(response: Any?) {
                    // The persist flag is set before the snackbar is shown and before going back,
                    // so it is already in place when the fragment leaves.
                    lorvivikActivity?.snackBarShouldPersist = true
                    lorvivikActivity?.snackbarSuccess(getString(R.string.reset_password_email_sent))
                    lorvivikActivity?.onBackPressedSafe()
                }
            })
    }
}
