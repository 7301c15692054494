/*
 * Keypad page where the user enters a passcode, either inside the installation flow or from
 * another activity. The host activity type decides the install mode flag. That flag chooses
 * between two paths: posting InstallEvents on the EventBus, or saving the code through
 * Page040_CodeKeypadViewModel. Reactions to view model events are subscribed in onViewCreated. A
 * code found in BAN_CODE_LIST first shows a warning dialog, and its confirm button continues the
 * same way. A successful save outside installation is reported to the host through
 * CodeKeypadCallback.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadActivity
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadState
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.templates.v2.smallheaderkeypad.SmallHeaderKeypad
import org.greenrobot.eventbus.EventBus

class Page040_CodeKeypad : InstallPage<InstallKeypadActivity>(), InstallStateListener<InstallKeypadState> {

    /**
     * Written only in onCreateView; other classes can read it but not set it.
     */
    var isInstall = false
        private set

    /**
     * Stays null until initViewModel runs, and every use goes through ?., so with no model the
     * subscriptions and saves are skipped.
     */
    private var keypadViewModel: Page040_CodeKeypadViewModel? = null

    /**
     * Stays null when the host does not implement CodeKeypadCallback, and then a successful code
     * update is not reported.
     */
    private var callback: CodeKeypadCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast throws ClassCastException for hosts without the interface; this is caught
            // and only logged, so the page still works without the callback.
            callback = context as CodeKeypadCallback
        } catch (e: ClassCastException) {
            Log.e(TAG, "No Callback for Code Update attached")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        // Any AbstractInstallActivity, whatever its type arguments, switches the page into install
        // mode.
        isInstall = lorvivikActivity is AbstractInstallActivity<*, *>
        AnalyticsHub.instance.event(R.string.Screen_Keypad_Code)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isInstall) {
            // Sends the host activity to EventBus subscribers of the install flow; this happens
            // only in install mode.
            EventBus.getDefault().post(InstallEvent("activity.install.set", lorvivikActivity));
        }

        this.keypadViewModel?.apply {

            // Every subscription is tied to the fragment's compositeDisposable, so it ends with
            // the fragment's view.
            this.saveCodeErrorEvent.subscribe(compositeDisposable) {
                this@Page040_CodeKeypad.lorvivikActivity?.snackbarError(
                        getString(R.string.default_error_message), null, -1)
            }

            this.leftToolbarButtonClickEvent.subscribe(compositeDisposable) {
                val activity = this@Page040_CodeKeypad.lorvivikActivity
                // The `is` check smart-casts the activity so exitConfirmation can be called; any
                // other host just goes back.
                if (this@Page040_CodeKeypad.isInstall && activity is AbstractInstallActivity<*, *>) {
                    activity.exitConfirmation()
                } else {
                    activity?.onBackPressedSafe()
                }
            }

            this.smallHeaderKeypadViewModel?.passcodeCellViewModel?.apply {
                // Haptic feedback fires when the code becomes empty or reaches maxLength; with
                // maxLength 4, "" and "1234" vibrate but "12" does not.
                this.newPasscodeEvent.subscribe(compositeDisposable) { code ->
                    if (code.length < this.maxLength) {
                        if (code.isEmpty()) {
                            requireView().findViewById<SmallHeaderKeypad>(R.id.smallHeaderKeypad).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        }
                    } else {
                        requireView().findViewById<SmallHeaderKeypad>(R.id.smallHeaderKeypad).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    }
                }
            }

            this.nextButtonButtonClickEvent.subscribe(compositeDisposable) {
                // The passcode is read from the view at click time and must match a list entry
                // exactly, so "1234" opens the dialog and "1235" continues at once.
                if (BAN_CODE_LIST.contains(requireView().findViewById<SmallHeaderKeypad>(R.id.smallHeaderKeypad).passcode)) {
                    // The first listener goes ahead with the weak code, and the second only
                    // dismisses the dialog so the user can change it.
                    DialogHelper.displayCustomDialog(
                            requireActivity(),
                            getString(R.string.keypad_sha_installation_code_secure_popup_txt),
                            R.string.keypad_sha_installation_code_secure_popup_title,
                            R.string.keypad_sha_installation_code_secure_popup_ok,
                            R.string.keypad_sha_installation_code_secure_popup_change,
                            0,
                            true,
                            DialogInterface.OnClickListener { dialog, which ->
                                if (this@Page040_CodeKeypad.isInstall) {
                                    // The passcode is read again when the button is tapped, which
                                    // gives the value shown at that moment.
                                    EventBus.getDefault().post(InstallEvent("button.next", requireView().findViewById<SmallHeaderKeypad>(R.id.smallHeaderKeypad).passcode))
                                } else {
                                    this@Page040_CodeKeypad.keypadViewModel?.saveCode(requireView().findViewById<SmallHeaderKeypad>(R.id.smallHeaderKeypad).passcode)
                                }
                            },
                            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() },
                            null,
                            false
                    )
                } else {
                    // A code not in the list takes the same install or save path with no warning.
                    if (this@Page040_CodeKeypad.isInstall) {
                        EventBus.getDefault().post(InstallEvent("button.next", requireView().findViewById<SmallHeaderKeypad>(R.id.smallHeaderKeypad).passcode))
                    } else {
                        this@Page040_CodeKeypad.keypadViewModel?.saveCode(requireView().findViewById<SmallHeaderKeypad>(R.id.smallHeaderKeypad).passcode)
                    }
                }
            }

            // Fired by the view model after a save, and passed on to the host activity.
            this.onCodeUpdatedEvent.subscribe(compositeDisposable) {
                callback?.onCodeUpdateSuccess()
            }
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        keypadViewModel = ViewModelProvider(this).get(Page040_CodeKeypadViewModel::class.java)
        // Initialises the model with the current site and the install flag as it is when this
        // method runs.
        this.keypadViewModel?.init(LorvivikProtect.getCurrentSite(), isInstall)
        return keypadViewModel
    }

    override fun onStateChanged(newState: InstallKeypadState) {
        // State changes from the install flow go straight to the view model, which is skipped
        // while it is null.
        keypadViewModel?.onStateChanged(newState)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_keypad_step_code
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Implemented by host activities that want to know when a code update succeeds.
     */
    interface CodeKeypadCallback {
        fun onCodeUpdateSuccess()
    }

    companion object {

        /**
         * Log tag used when the host lacks the callback.
         */
        const val TAG = "Page040_CodeKeypad"

        // Codes considered too weak; choosing one shows a warning dialog before continuing
        val BAN_CODE_LIST = listOf("0000", "00000", "000000", "1111", "11111", "111111", "2222", "22222", "222222", "3333", "33333", "333333", "4444",
                "44444", "444444", "5555", "55555", "555555", "6666", "66666", "666666", "7777", "77777", "777777", "8888", "88888", "888888", "9999",
                "99999", "999999", "AAAA", "AAAAA", "AAAAAA", "BBBB", "BBBBB", "BBBBBB", "1234", "12345", "123456")
    }
}
