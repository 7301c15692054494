/*
 * This dashboard screen validates a new e-mail address and its confirmation, then submits the
 * address through the SDK's user API. The toolbar's validate button and the form button both run
 * the same Validator. Only when every rule passes does changeMail send the trimmed address. Its
 * callback shows progress, reports errors through handleServerFailure, and on success shows a
 * message and goes back. The bottom bar is hidden while the screen is resumed and shown again on
 * pause.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFragment
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.validator.EmailValidation
import com.galtalor.android.buzz.common.validator.FieldConfirmationValidation
import com.galtalor.android.buzz.common.validator.NotBlankValidation
import com.galtalor.android.buzz.common.validator.ValidationError
import com.galtalor.android.buzz.common.validator.ValidationListener
import com.galtalor.android.buzz.common.validator.Validator
import com.quby.apps.toonSecurity.R as ToonR
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.api.exception.ApiException

/**
 * Asks for a new e-mail address twice and sends it to the account service, which confirms it by
 * mail to the new address.
 */
class ChangeMailFragment : GaltalorFragment() {

    /**
     * Built after the toolbar in onViewCreated. The toolbar's listener reads this field at click
     * time, so it picks up the validator set later.
     */
    private var formValidator: Validator? = null

    override fun getLayout(): Int {
        return R.layout.fragment_mail_editing
    }

    override fun onPause() {
        // Paired with onResume, so the bar comes back whenever this screen leaves the front. The
        // cast throws ClassCastException under any host other than DashboardActivity.
        super.onPause()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
    }

    override fun onResume() {
        super.onResume()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarHelper.startNewToolbar(activity)
        ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title)
        ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_back, ToonR.id.toolbar_back)
        ToolbarHelper.setToolbarTitle(activity, getString(R.string.change_mail_title))
        ToolbarHelper.addComponent(activity, R.layout.toolbar_validate_primary, ToonR.id.toolbar_validate,
                View.OnClickListener { formValidator?.validate() })
        ToolbarHelper.endNewToolbar(activity)

        val editMail = view.findViewById<EditText>(R.id.accEditMailNew)
        val editMailConfirm = view.findViewById<EditText>(R.id.accEditMailConfirm)
        // Shows the signed-in username as the current address; the field is blank when there is no
        // user.
        view.findViewById<TextView>(R.id.accMailCurrent).text = LorvivikProtect.getData().user?.username
        Utils.setClearErrorOnTextChange(editMail, editMailConfirm)
        editMail.requestFocus()

        formValidator = Validator(object : ValidationListener {
            override fun onValidationFailed(errors: List<ValidationError>) {
                Validator.displayErrors(view, errors)
            }

            override fun onValidationSucceeded() {
                // Trimmed before sending, so surrounding spaces never reach the API.
                changeMail(editMail.text.toString().trim())
            }
        })
        // Both rules report the same invalid-address message, so a blank field and a malformed one
        // read alike.
        formValidator?.add(NotBlankValidation(editMail, getString(R.string.CC_001_err_email_invalid)))
        formValidator?.add(EmailValidation(editMail, getString(R.string.CC_001_err_email_invalid)))
        // Compares the confirmation field with the new address and shows its own mismatch message.
        formValidator?.add(FieldConfirmationValidation(editMailConfirm, editMail, getString(R.string.CC_001_err_emailconfirm_notequal)))
        view.findViewById<View>(R.id.btnValidate).setOnClickListener { formValidator?.validate() }
    }

    private fun changeMail(email: String) {
        LorvivikProtect.getApi().user.changeMailAddress(email).subscribe(object : ApiCallback<Any>() {
            override fun getTag(): String = "Buzz/ChangeMailFragment"

            override fun onApiLoading(loading: Boolean) {
                // view is null once the view is destroyed, so a late callback changes nothing;
                // INVISIBLE keeps the progress view's space in the layout.
                view?.findViewById<View>(R.id.progress)?.visibility = if (loading) View.VISIBLE else View.INVISIBLE
            }

            override fun onApiError(apiException: ApiException) {
                handleServerFailure(apiException)
            }

            override fun onApiSuccess(response: Any?) {
                // The success message includes the new address, and then the screen closes through
                // back.
                lorvivikActivity?.snackbarSuccess(getString(R.string.change_mail_sent, email))
                lorvivikActivity?.onBackPressedSafe()
            }
        })
    }
}
