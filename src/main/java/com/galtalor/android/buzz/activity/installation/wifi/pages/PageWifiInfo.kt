/*
 * Collects a Wi-Fi network name, security type and password on an installation page and hands them
 * on as a WifiNetwork through the default EventBus. onViewCreated sets up the toolbar, the
 * optional warning, the security spinner, the click listeners and a Validator whose success
 * listener builds the network. The next button calls next(), which only runs that validator, so
 * next() does nothing until the view has been created. Both the toolbar back arrow and the
 * back-press delegate post the same "button.back" install event. Subclasses choose whether the
 * warning shows and which link it opens.
 */
package com.galtalor.android.buzz.activity.installation.wifi.pages

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import app.common.helpers.CommonHelpers

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.wifi.WifiNetwork
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.validator.NotBlankValidation
import com.galtalor.android.buzz.common.validator.ValidationError
import com.galtalor.android.buzz.common.validator.ValidationListener
import com.galtalor.android.buzz.common.validator.Validator
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter

import org.greenrobot.eventbus.EventBus

abstract class PageWifiInfo<T : AbstractInstallActivity<*, *>> : InstallPage<T>() {

    /**
     * Stays null until onViewCreated builds it, which is why next() checks for null first.
     */
    private var validator: Validator? = null

    fun next() {
        if (validator != null)
            validator!!.validate()
    }

    /**
     * Posts the same event as the toolbar back arrow and returns true.
     */
    override fun onBackPressedDelegate(): Boolean {
        CommonHelpers.postInstallEvent("button.back", EventBus.getDefault())
        return true
    }


    override fun getLayout(): Int = R.layout.fragment_install_wifi_step2

    /**
     * Controls the warning icon, link and message together: true shows all three, false removes
     * them from the layout.
     */
    protected abstract fun show5GhzWarning(): Boolean

    /**
     * Parsed as a Uri and opened with an ACTION_VIEW intent when the warning link is tapped.
     */
    protected abstract fun getWarningLink(): String

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarFactory.start(this)
            .back()
            .build(object : ToolbarFactory.Toolbar() {
                override fun toolbarBack() {
                    CommonHelpers.postInstallEvent("button.back", EventBus.getDefault())
                }
            })

        val visibility = if (show5GhzWarning()) View.VISIBLE else View.GONE
        requireView().findViewById<ImageView>(R.id.warning_icon).visibility = visibility
        requireView().findViewById<TextView>(R.id.warning_link).visibility = visibility
        requireView().findViewById<TextView>(R.id.warning_message).visibility = visibility

        // Spinner keys are the security type codes handed to WifiNetwork
        val securityTypes = ArrayList<SpinnerArrayAdapter.SimpleEntry<String, String>>()
        securityTypes.add(
            SpinnerArrayAdapter.SimpleEntry(
                0.toString(),
                getString(R.string.wifi_typeSecurityNone)
            )
        )
        securityTypes.add(
            SpinnerArrayAdapter.SimpleEntry(
                1.toString(),
                "WEP"
            )
        )
        securityTypes.add(
            SpinnerArrayAdapter.SimpleEntry(
                4194310.toString(),
                "WPA/WPA2"
            )
        )
        // The entry with key "0" (no security) is passed as the initial selection.
        SpinnerArrayAdapter.createAndAttachToSpinner(
            activity,
            requireView().findViewById<Spinner>(R.id.spinner_security),
            securityTypes,
            0.toString(),
            R.layout.spinner_item
        )
        requireView().findViewById<Spinner>(R.id.spinner_security).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // The selected item's string form is compared with the no-security key. For no
                    // security, the password field is hidden but filled with "-", so the not-blank
                    // check on the password still passes. The network is then built with password
                    // "-". For another type, a leftover "-" is cleared, so the user must type a
                    // real password.
                    if (requireView().findViewById<Spinner>(R.id.spinner_security).selectedItem.toString() == 0.toString()) {
                        requireView().findViewById<EditText>(R.id.edit_password).visibility =
                            View.INVISIBLE
                        requireView().findViewById<EditText>(R.id.edit_password).setText("-")
                    } else {
                        requireView().findViewById<EditText>(R.id.edit_password).visibility =
                            View.VISIBLE
                        if (requireView().findViewById<EditText>(R.id.edit_password).text.toString() == "-")
                            requireView().findViewById<EditText>(R.id.edit_password).setText("")
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }

        // Clears an error shown on either field once its text changes.
        Utils.setClearErrorOnTextChange(
            requireView().findViewById(R.id.edit_ssid),
            requireView().findViewById(R.id.edit_password)
        )
        requireView().findViewById<TextView>(R.id.warning_message)
            .setText(warningMessage)
        requireView().findViewById<TextView>(R.id.warning_link).setOnClickListener(
            ButtonClickListener(
                ButtonClickListener.WARNING_LINK,
                this
            )
        )
        requireView().findViewById<AppCompatButton>(R.id.btn_next).setOnClickListener(
            ButtonClickListener(
                ButtonClickListener.NEXT,
                this
            )
        )

        // On failure the errors are shown on the view. On success the field errors are cleared,
        // and the spinner's selected key is turned back into an Int. For example, picking WPA/WPA2
        // gives 4194310. The network is posted as a "button.next" install event.
        val listener: ValidationListener = object : ValidationListener {
            override fun onValidationFailed(validationErrors: List<ValidationError>) {
                Validator.displayErrors(view, validationErrors)
            }

            override fun onValidationSucceeded() {
                requireView().findViewById<EditText>(R.id.edit_ssid).error = null
                requireView().findViewById<EditText>(R.id.edit_password).error = null
                val ssid = requireView().findViewById<EditText>(R.id.edit_ssid).text.toString()
                val password =
                    requireView().findViewById<EditText>(R.id.edit_password).text.toString()
                val security = requireView().findViewById<Spinner>(R.id.spinner_security)
                    .selectedItem.toString()
                    .toInt()

                val network = WifiNetwork(ssid, security, password)

                EventBus.getDefault().post(InstallEvent("button.next", network))
            }
        }

        // Validators are added in order, SSID then password. Both fields must be non-blank for
        // onValidationSucceeded to run.
        validator = Validator(listener)
        validator!!.add(NotBlankValidation(requireView().findViewById<EditText>(R.id.edit_ssid)))
        if (validator != null)
            validator!!.add(NotBlankValidation(requireView().findViewById<EditText>(R.id.edit_password)))
    }

    /**
     * Open so subclasses can replace the text shown in warning_message. By default it is read from
     * the string resources.
     */
    open val warningMessage: String
        get() {
            return this.resources.getString(R.string.InstallMSC_wifi_warning)
        }

    /**
     * One listener class serves both buttons and branches on the action code given at
     * construction. A code other than NEXT or WARNING_LINK does nothing on click.
     */
    private class ButtonClickListener(private val action: Int, private val page: PageWifiInfo<*>) :
        View.OnClickListener {

        override fun onClick(view: View) {
            when (action) {
                NEXT -> page.next()
                WARNING_LINK -> {
                    val callIntent = Intent(Intent.ACTION_VIEW)
                    callIntent.data = Uri.parse(page.getWarningLink())
                    page.startActivity(callIntent)
                }
            }
        }

        companion object {
            const val WARNING_LINK: Int = 0x00
            const val NEXT: Int = 0x01
        }
    }

    companion object

}
