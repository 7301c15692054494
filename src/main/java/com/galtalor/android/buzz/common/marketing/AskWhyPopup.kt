/*
 * Shows a dialog with a message field and close and send buttons, and logs an app-rating analytics
 * event for each press. Closing or cancelling marks the rating prompt as never to be asked again.
 * Sending clears that flag and posts the message through the SDK user API. The request is tagged
 * with the dialog's name so onDestroyView can stop it while it is still in flight.
 */
package com.galtalor.android.buzz.common.marketing

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.common.ApplicationConfig
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.api.exception.ApiException

class AskWhyPopup : DialogFragment() {

    /**
     * Resolved from the current context on each read. It is null when the dialog is detached or
     * when the host is not a LorvivikAbstractActivity.
     */
    private val lorvivikActivity: LorvivikAbstractActivity?
        get() = if (context is LorvivikAbstractActivity) {
            context as LorvivikAbstractActivity
        } else null

    //----------------------------------------------------------------------------------------------
    // onClickListener
    //----------------------------------------------------------------------------------------------

    fun close() {
        Utils.hideSoftKeyboard(lorvivikActivity)
        AnalyticsHub.instance.event(R.string.Btn_AppRating_Message_Close)

        // Close the popup
        AppRateManager.setNeverAskAgain(true)
        dismiss()
    }
    
    fun send() {
        Utils.hideSoftKeyboard(lorvivikActivity)
        AnalyticsHub.instance.event(R.string.Btn_AppRating_Message_Send)

        val data = LorvivikProtect.getData()
        // Without a user nothing is sent and the never-ask flag is left unchanged, though by this
        // point the keyboard has been hidden and the send event logged.
        val user = data.user ?: return
        AppRateManager.setNeverAskAgain(false)
        // The message text is read from the view at the moment of sending. The tag returned by
        // getTag below matches the one passed to stopRequests in onDestroyView, so leaving the
        // dialog stops this request.
        LorvivikProtect.getApi().user.sendFeedback(user.userId, ApplicationConfig.appName, view?.findViewById<EditText>(R.id.message)?.text.toString()).subscribe(object : ApiCallback<Any>() {
            override fun getTag(): String {
                return "AskWhyPopup"
            }

            // While loading, neither button accepts clicks, so the request cannot be sent twice or
            // the dialog closed mid-request. Every lookup goes through view, which is null once
            // the view is destroyed.
            override fun onApiLoading(isLoading: Boolean) {
                view?.findViewById<ProgressBar>(R.id.progress)?.let { progressBar ->
                    progressBar.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
                }
                (view?.findViewById<View>(R.id.btn_close) as AppCompatButton?)?.let {
                    it.isClickable = !isLoading
                }
                (view?.findViewById<View>(R.id.btn_send) as AppCompatButton?)?.let {
                    it.isClickable = !isLoading
                }
            }

            // Success and error end the same way, so the thanks snackbar is shown even when the
            // feedback failed to send.
            override fun onApiSuccess(o: Any?) {
                finish()
            }

            override fun onApiError(ex: ApiException) {
                finish()
            }

            // When the host is not a LorvivikAbstractActivity, the dialog is not dismissed here.
            fun finish() {
                val lorvivikActivity = lorvivikActivity
                if (lorvivikActivity != null) {
                    lorvivikActivity.snackbarInfo(getString(R.string.appRating_thanks))
                    dismiss()
                }
            }
        })
    }

    /**
     * A back press or an outside tap counts as closing, but unlike close it logs no analytics
     * event and does not hide the keyboard.
     */
    override fun onCancel(dialog: DialogInterface) {
        // Close the popup
        AppRateManager.setNeverAskAgain(true)
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.dialog_rate_ask_why, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getView()?.findViewById<AppCompatButton?>(R.id.btn_close)?.setOnClickListener { close() }
        getView()?.findViewById<AppCompatButton?>(R.id.btn_send)?.setOnClickListener { send() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LorvivikProtect.getApi().stopRequests("AskWhyPopup")
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHub.instance.event(R.string.Screen_AppRating_Message)
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window to full width and lets its height follow the content. This is done
        // in onStart, when the dialog's window is available.
        dialog?.let {
            it.window?.let { window ->
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }
    }
}
