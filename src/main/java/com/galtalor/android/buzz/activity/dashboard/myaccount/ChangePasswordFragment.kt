/*
 * Runs the change-password screen, which has three password fields, a checkbox that shows or hides
 * them, and two triggers for validation: a toolbar action and a button. initViewModel gets the
 * view model and starts it with the user and a stored email. onViewCreated builds the toolbar,
 * sets up the validation rules and subscribes to two view model events. When validation passes,
 * the current and new passwords go to changePassword; a server error goes to handleServerFailure,
 * and the finish event navigates back. onResume and onPause hide and then restore the dashboard's
 * bottom navigation.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.validator.FieldConfirmationValidation
import com.galtalor.android.buzz.common.validator.NotBlankValidation
import com.galtalor.android.buzz.common.validator.PasswordLengthValidation
import com.galtalor.android.buzz.common.validator.ValidationError
import com.galtalor.android.buzz.common.validator.ValidationListener
import com.galtalor.android.buzz.common.validator.Validator
import com.quby.apps.toonSecurity.R as ToonR
import com.lorvivik.protect.components.helper.font.AbstractFontHelper
import com.lorvivik.protect.components.helper.font.FontHelper
import com.lorvivik.protect.sdk.LorvivikProtect

class ChangePasswordFragment : LorvivikAbstractFragment() {
    /**
     * Assigned only in initViewModel; until then every safe call through it does nothing.
     */
    private var viewModel: ChangePasswordFragmentViewModel? = null
    /**
     * Built in onViewCreated; the toolbar action and the button both call validate on it.
     */
    var formValidator: Validator? = null

    /**
     * Applies the checkbox state to all three fields, keeps the caret at the end of the focused
     * field, and resets their font.
     */
    private fun changePasswordVisibility() {
        val mEdit = requireView().findViewById<CheckBox>(R.id.editPasswordCheckbox)
        val editText = requireView().findViewById<EditText>(R.id.accEditPwdCurrent)
        val editText1 = requireView().findViewById<EditText>(R.id.accEditPwdNew1)
        val editText2 = requireView().findViewById<EditText>(R.id.accEditPwdNew2)
        if (mEdit != null && mEdit.isChecked) {
            // Checked state: the text is shown in plain characters.
            editText?.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

            editText1?.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

            editText2?.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

        } else {
            // Unchecked state: the text class with the password variation masks the characters
            // again.
            editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

            editText1?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

            editText2?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // Changing inputType can move the caret, so it is put after the last character of the
        // focused field. Only the first focused field, in this order, is handled; the null check
        // short-circuits before the !! is reached.
        if ((requireView().findViewById<EditText>(R.id.accEditPwdCurrent) != null && editText?.hasFocus()!!)) {
            editText?.text?.let { editText.setSelection(it.length) }
        } else if ((requireView().findViewById<EditText>(R.id.accEditPwdNew1) != null && editText1?.hasFocus()!!)) {
            editText1?.text?.let { editText1.setSelection(it.length) }
        } else if (requireView().findViewById<EditText>(R.id.accEditPwdNew2) != null && editText2?.hasFocus()!!) {
            editText2?.text?.let { editText2.setSelection(it.length) }
        }
        // TextView switches password inputs to a monospace typeface, so the regular font is
        // applied again after each toggle.
        context?.let {
            editText?.typeface = FontHelper().getFont(it, AbstractFontHelper.FontName.FONT_REGULAR)
            editText1?.typeface = FontHelper().getFont(it, AbstractFontHelper.FontName.FONT_REGULAR)
            editText2?.typeface = FontHelper().getFont(it, AbstractFontHelper.FontName.FONT_REGULAR)
        }
    }

    /**
     * Gives the bottom navigation back when the screen leaves the foreground. The cast requires
     * the host activity to be a DashboardActivity.
     */
    override fun onPause() {
        super.onPause()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)

    }

    override fun onResume() {
        super.onResume()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar components must be added between startNewToolbar and endNewToolbar; the validate
        // component runs the same validation as the button.
        ToolbarHelper.startNewToolbar(activity)
        ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title)
        ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_back, ToonR.id.toolbar_back)
        ToolbarHelper.setToolbarTitle(activity, getString(R.string.ID_002_fld_user_password))
        ToolbarHelper.addComponent(activity, R.layout.toolbar_validate_primary, ToonR.id.toolbar_validate,
                View.OnClickListener { formValidator?.validate() })
        ToolbarHelper.endNewToolbar(activity)
        // Each field clears its error mark as soon as its text changes.
        val views = arrayOf<EditText>(requireView().findViewById(R.id.accEditPwdCurrent))
        Utils.setClearErrorOnTextChange(*views)
        val views1 = arrayOf<EditText>(requireView().findViewById(R.id.accEditPwdNew1))
        Utils.setClearErrorOnTextChange(*views1)
        val views2 = arrayOf<EditText>(requireView().findViewById(R.id.accEditPwdNew2))
        Utils.setClearErrorOnTextChange(*views2)

        requireView().findViewById<EditText>(R.id.accEditPwdCurrent)?.requestFocus()
        // On failure, errors are shown on the views; on success, old errors are cleared and the
        // change request is sent.
        formValidator = Validator(object : ValidationListener {
            override fun onValidationFailed(errors: List<ValidationError>) {
                Validator.displayErrors(view, errors)
            }

            override fun onValidationSucceeded() {
                if (requireView().findViewById<EditText>(R.id.accEditPwdCurrent) != null) {
                    requireView().findViewById<EditText>(R.id.accEditPwdCurrent)?.error = null
                }
                if (requireView().findViewById<EditText>(R.id.accEditPwdNew1) != null) {
                    requireView().findViewById<EditText>(R.id.accEditPwdNew1)?.error = null
                }
                if (requireView().findViewById<EditText>(R.id.accEditPwdNew2) != null) {
                    requireView().findViewById<EditText>(R.id.accEditPwdNew2)?.error = null
                }
                // The confirmation field is not read, because the confirmation rule has already
                // proved it equal to the new password.
                if (requireView().findViewById<EditText>(R.id.accEditPwdCurrent) == null) return
                if (requireView().findViewById<EditText>(R.id.accEditPwdNew1) == null) return
                viewModel?.changePassword(requireView().findViewById<EditText>(R.id.accEditPwdCurrent).text.toString(),
                        requireView().findViewById<EditText>(R.id.accEditPwdNew1).text.toString())
            }
        })

        // Rules: all three fields must be non-blank, and the new password is checked by a length
        // rule with the value 8.
        formValidator?.add(NotBlankValidation(requireView().findViewById(R.id.accEditPwdCurrent)))
        formValidator?.add(NotBlankValidation(requireView().findViewById(R.id.accEditPwdNew1)))
        formValidator?.add(NotBlankValidation(requireView().findViewById(R.id.accEditPwdNew2)))
        formValidator?.add(PasswordLengthValidation(requireView().findViewById(R.id.accEditPwdNew1),
                getString(R.string.CC_001_err_pwd_invalid), 8))
        // The confirmation field must match the first new-password field, or the not-equal message
        // is shown.
        formValidator?.add(FieldConfirmationValidation(requireView().findViewById(R.id.accEditPwdNew2),
                requireView().findViewById(R.id.accEditPwdNew1), getString(R.string.CC_001_err_pwdconfirm_notequal)))



        val mEdit = requireView().findViewById<CheckBox>(R.id.editPasswordCheckbox)
        // Each click re-applies visibility from the checkbox's new checked state.
        mEdit?.setOnClickListener { changePasswordVisibility() }

        val validatorButton: Button? = requireView().findViewById<AppCompatButton>(R.id.btnValidate)
        validatorButton?.setOnClickListener {
            formValidator?.validate()
        }

        // Subscriptions are held in compositeDisposable, which ties their lifetime to that
        // container.
        viewModel?.apiErrorEvent.subscribe(compositeDisposable) {
            handleServerFailure(it)
        }
        // A completed change closes this screen through the dashboard's back handling.
        viewModel?.finishPwdChangingEvent.subscribe(compositeDisposable) {
            (lorvivikActivity as DashboardActivity).onBackPressedSafe()
        }


    }


    /**
     * Gets a view model scoped to this fragment and reads "email" from private preferences named
     * with the environment's token prefix plus "galtalor.LOGIN". If no email is stored, getString
     * returns the default "" and init still runs with it. If there is no activity, init is
     * skipped.
     */
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(ChangePasswordFragmentViewModel::class.java)
        val environmentName = LorvivikProtect.getCurrentEnvironment().tokenStorePrefix + "galtalor.LOGIN"
        val mSharedPref = activity?.getSharedPreferences(
                environmentName,
                Context.MODE_PRIVATE
        )
        mSharedPref?.getString("email", "")?.let {
            viewModel?.init(LorvivikProtect.getData().user, it)
        }
        return viewModel
    }


    /**
     * Layout that holds the password fields, the checkbox and the validate button looked up above.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_password_editing
    }

}
