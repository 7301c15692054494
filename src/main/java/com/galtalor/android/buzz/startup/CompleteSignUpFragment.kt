/*
 * A click on the validate button hides the keyboard and runs the form validator, which checks both
 * name fields with NotBlankValidation. On success the field errors are cleared and the trimmed
 * names go to updateUser, which sends them as an update to the SDK's current user; on failure the
 * validator shows its errors on the view. While the request runs, the button and its loader swap
 * visibility. A server error goes to handleServerFailure, and success starts the dashboard and
 * finishes the hosting activity.
 */
package com.galtalor.android.buzz.startup

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.validator.NotBlankValidation
import com.galtalor.android.buzz.common.validator.ValidationError
import com.galtalor.android.buzz.common.validator.ValidationListener
import com.galtalor.android.buzz.common.validator.Validator
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.UpdaterUser
import com.lorvivik.protect.sdk.model.api.exception.ApiException

/**
 * Asks for the first and last name a new account lacks, then opens the dashboard.
 */
class CompleteSignUpFragment : LorvivikAbstractFragment() {

    companion object {
        const val TAG = "CompleteSignUpFragment"
    }

    private var formValidator: Validator? = null

    override fun initViewModel(): LorvivikViewModel? = null

    override fun getLayout(): Int = R.layout.fragment_complete_signup

    override fun onBackPressedDelegate(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is set to GONE, so it takes no space on this screen.
        ToolbarHelper.setToolbarVisibility(lorvivikActivity, View.GONE)

        val editFirstName = view.findViewById<EditText>(R.id.editFirstName)
        val editLastName = view.findViewById<EditText>(R.id.editLastName)

        formValidator = Validator(object : ValidationListener {
            override fun onValidationSucceeded() {
                editFirstName.error = null
                editLastName.error = null
                // Trimming happens only after validation passes, so " Ann " is sent as "Ann".
                updateUser(editFirstName.text.toString().trim(), editLastName.text.toString().trim())
            }

            override fun onValidationFailed(validationErrors: List<ValidationError>) {
                Validator.displayErrors(view, validationErrors)
            }
        })
        // Both fields use NotBlankValidation without a custom message, unlike the reset-password
        // form, which passes its own texts.
        formValidator?.add(NotBlankValidation(editFirstName))
        formValidator?.add(NotBlankValidation(editLastName))

        view.findViewById<AppCompatButton>(R.id.btnValidate)?.setOnClickListener {
            Utils.hideSoftKeyboard(activity)
            formValidator?.validate()
        }
    }

    private fun updateUser(firstname: String, lastname: String) {
        // Without a current user in the SDK data, nothing is sent and the loader never appears.
        val user = LorvivikProtect.getData().user ?: return
        // Both views are looked up once, when the request starts. If the fragment has no view
        // then, both are null and the safe calls skip the visibility changes.
        val btnValidate = view?.findViewById<View>(R.id.btnValidate)
        val loader = view?.findViewById<View>(R.id.btnValidateLoader)
        LorvivikProtect.getApi().user.updateUser(user.userId, UpdaterUser().setFirstname(firstname).setLastname(lastname))
            .subscribe(object : ApiCallback<Any>() {
                override fun getTag(): String = TAG

                override fun onApiLoading(loading: Boolean) {
                    // INVISIBLE rather than GONE keeps the button's space in the layout, so hiding
                    // it does not reflow the form.
                    btnValidate?.visibility = if (loading) View.INVISIBLE else View.VISIBLE
                    loader?.visibility = if (loading) View.VISIBLE else View.INVISIBLE
                }

                override fun onApiError(apiException: ApiException) {
                    handleServerFailure(apiException)
                }

                override fun onApiSuccess(response: Any?) {
                    lorvivikActivity?.let {
                        // finish removes the sign-up activity from the back stack, so back from
                        // the dashboard does not return to this form. With no activity attached,
                        // nothing happens.
                        it.startActivity(Intent(it, DashboardActivity::class.java))
                        it.finish()
                    }
                }
            })
    }
}
