/*
 * Drives the screen where a keypad code is entered and saved for the current site, building the
 * keypad template from toolbar, passcode and button models chosen by whether this is an
 * installation. A save starts in saveCode, which resets the retry count, then sendCode sends the
 * code over the API and starts a 20-second timer that reports failure unless something confirms
 * the save first. Outside installation, a websocket subscription listens for the outcome: a saved
 * or already-known code ends loading and emits onCodeUpdatedEvent, and a delete-all success
 * resends the pending code. The timer, pendingCode and attemptCount are shared between these
 * paths.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractViewModel
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadState
import com.lorvivik.protect.components.cell.passcodecell.PasscodeCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.sdk.model.api.parameter.ApiParamCode
import com.lorvivik.protect.sdk.model.websocket.KeypadCodeSaveFailureErrorCode
import com.lorvivik.protect.sdk.model.websocket.WsMsgKeypadCodeSaveFailure
import com.lorvivik.protect.templates.v2.smallheaderkeypad.SmallHeaderKeypadViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.Timer
import java.util.TimerTask

/**
 * This view model manages entering a keypad code.
 */
class Page040_CodeKeypadViewModel: LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page004_SuccessViewModel"
    }

    /**
     * Private subjects that the screen observes through the read-only getters below; each click
     * lambda only pushes a value, so the view decides what a click does.
     */
    private val onCodeUpdatedSubject = PublishSubject.create<Any>()
    private val saveCodeErrorSubject = PublishSubject.create<Boolean>()
    private val leftToolbarButtonClickSubject = PublishSubject.create<Boolean>()
    private val nextButtonClickSubject = PublishSubject.create<Any>()
    private val nextButtonAction: () -> Unit = {
        nextButtonClickSubject.onNext(Any())
    }
    private val leftToolbarAction: () -> Unit = {
        leftToolbarButtonClickSubject.onNext(true)
    }

    val leftToolbarButtonClickEvent: PublishSubject<Boolean>
        get() = leftToolbarButtonClickSubject

    val nextButtonButtonClickEvent: PublishSubject<Any>
        get() = nextButtonClickSubject

    val onCodeUpdatedEvent: PublishSubject<Any>
        get() = onCodeUpdatedSubject

    val saveCodeErrorEvent: PublishSubject<Boolean>
        get() = saveCodeErrorSubject

    /**
     * Set in init; onStateChanged called before init throws UninitializedPropertyAccessException.
     */
    lateinit var smallHeaderKeypadViewModel: SmallHeaderKeypadViewModel
    private lateinit var toolbar: ToolbarViewModel
    private lateinit var primaryButtonCellViewModel: PrimaryButtonCellViewModel
    private var webSocketSubscription: Disposable? = null
    /**
     * The last code sent, kept so a delete-all success can resend it; while it is null, delete-all
     * messages are ignored.
     */
    private var pendingCode: String? = null
    /**
     * Replaced by a new Timer on each send because a cancelled java.util.Timer cannot schedule
     * again; this first instance has no task, so cancelling it before any send does nothing.
     */
    private var codeSaveTimer = Timer()
    /**
     * Number of sends made for the current saveCode call, counting the first one.
     */
    private var attemptCount: Int = 0


    fun init(currentSite: LorvivikProtectSite?, isInstall: Boolean) {
        super.init(currentSite)
        // isInstall picks installation texts with a close icon, or code-change texts with a back
        // icon, and also decides below whether websocket results are observed.
        val primaryTextRes = if (isInstall) {
            R.string.keypad_sha_installation_code_ok
        } else {
            R.string.keypad_sha_setting_site_codeChange_ok
        }

        primaryButtonCellViewModel = PrimaryButtonCellViewModel(
            primaryTextRes,
            nextButtonAction, false
        )

        val titleRes = if (isInstall) {
            R.string.keypad_sha_installation_code_title
        } else {
            R.string.keypad_sha_setting_site_codeChange_title
        }
        val icon: Int
        icon = if (isInstall) {
            R.drawable.ic_rsz_nav_close
        } else {
            R.drawable.ic_nav_back
        }

        toolbar = ToolbarViewModel(
            icon, leftToolbarAction,
            null, null,
            titleRes
        )

        val txtRes = if (isInstall) {
            R.string.keypad_sha_installation_code_txt
        } else {
            R.string.keypad_sha_setting_site_codeChange_txt
        }

        smallHeaderKeypadViewModel = SmallHeaderKeypadViewModel(
            toolbar,
            R.drawable.header_bg,
            txtRes,
            PasscodeCellViewModel(PasscodeCellViewModel.Type.PASSCODE_6_DIGIT),
            primaryButtonCellViewModel,
            R.drawable.ic_erase,
            SmallHeaderKeypadViewModel.Type.ALPHANUMERIC
        )

        // Drops any earlier subscription so that calling init again does not leave two handlers
        // reacting to the same message.
        webSocketSubscription?.dispose()
        if (!isInstall) {
            webSocketSubscription = LorvivikProtect.getWebSocketObservableForCurrentSite()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { wsMsg ->
                    // Handle the subscribed events to websocket
                    val currentSite = LorvivikProtect.getCurrentSite() // Get the current site
                    // Messages for another site, or messages that arrive while no site is current,
                    // are ignored.
                    if (currentSite == null || currentSite.siteId != wsMsg.siteId) {
                        return@subscribe
                    }
                    if (wsMsg.key == "code.save.success" || wsMsg.key == "code.saved") {
                        // Cancelling first stops the 20-second timeout from reporting an error
                        // after the code has been confirmed.
                        codeSaveTimer.cancel()
                        smallHeaderKeypadViewModel.isLoading().onNext(false)
                        CommonHelpers.emitEmptyEvent(onCodeUpdatedSubject)
                    } else if (wsMsg.key == "code.save.failure") {
                        // A failure message of another type, or one with another codeIndex,
                        // changes nothing here, so the timeout still ends loading and reports the
                        // error.
                        val wsMsgKeypadCodeSaveFailure = wsMsg as? WsMsgKeypadCodeSaveFailure
                        if (wsMsgKeypadCodeSaveFailure != null) {
                            // A code already known by the keypad counts as saved
                            if (wsMsgKeypadCodeSaveFailure.codeIndex == KeypadCodeSaveFailureErrorCode.ALREADY_KNOWN.codeIndex) {
                                codeSaveTimer.cancel()
                                smallHeaderKeypadViewModel.isLoading().onNext(false)
                                CommonHelpers.emitEmptyEvent(onCodeUpdatedSubject)
                            }
                        }
                    } else if (wsMsg.key == "code.delete_all.success") {
                        // The deletion of the previous codes is successful, so we can add the new code
                        // properly now.
                        if (pendingCode != null) {
                            codeSaveTimer.cancel()
                            // Caps sends at three per saveCode: saveCode sends with count 1, a
                            // delete-all success resends at 2 and again at 3, and a further
                            // delete-all success arriving at count 3 ends loading and reports an
                            // error instead.
                            if (attemptCount < 3) {
                                sendCode(pendingCode!!)
                            } else {
                                smallHeaderKeypadViewModel.isLoading().onNext(false)
                                saveCodeErrorSubject.onNext(true)
                            }
                        }
                    }
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops websocket handling when the view model is destroyed.
        if (webSocketSubscription != null) {
            webSocketSubscription!!.dispose()
        }
    }

    fun onStateChanged(newState: InstallKeypadState) {
        // Mirrors the flow's loading flag onto the keypad template.
        smallHeaderKeypadViewModel.isLoading().onNext(newState.isLoading)
    }

    fun saveCode(code: String) {
        // Resetting the count gives each save the user starts the full retry allowance.
        attemptCount = 0
        sendCode(code)
    }

    private fun sendCode(code: String) {
        // Stored and counted before the site check, so with no current site the count still rises,
        // but nothing is sent and no timer starts.
        pendingCode = code
        attemptCount += 1
        val siteId = getCurrentSite()?.siteId
        if (siteId != null) {
            codeSaveTimer = Timer()
            // The timeout ends loading and reports failure unless a confirming websocket message
            // or an API error cancels it first.
            codeSaveTimer.schedule(object : TimerTask() {
                override fun run() {
                    // The message code.save.success has not been received, so we can consider the code save has failed
                    smallHeaderKeypadViewModel.isLoading().onNext(false)
                    saveCodeErrorSubject.onNext(true)
                }
            }, 20000 /* ms */)
            val galtalorApi = getGaltalorApi()
            // The timer is already running at this point, so if no API is available the timeout
            // alone reports the failure after 20 seconds.
            if (galtalorApi != null) {
                (galtalorApi.user as ApiRequestsUserGaltalor?)
                    ?.updateKeypadCode(siteId, ApiParamCode(code))
                    ?.subscribe(object : LorvivikAbstractViewModel.ApiCallbackViewModel<Any?>() {
                        // Cancels the timer so the same failure is not reported a second time when
                        // the timeout fires.
                        override fun onApiError(ex: ApiException) {
                            super.onApiError(ex)
                            codeSaveTimer.cancel()
                            smallHeaderKeypadViewModel.isLoading().onNext(false)
                            saveCodeErrorSubject.onNext(true)
                        }

                        override fun onApiLoading(isLoading: Boolean) {
                            // Only switches loading on; the websocket result, the timeout or an
                            // API error switches it off, so loading stays shown while the keypad
                            // confirms the save.
                            if (isLoading) {
                                smallHeaderKeypadViewModel.isLoading().onNext(true)
                            }
                        }
                    })
            }
        }
    }
}
