/*
 * Shows an action screen for one device during global testing and leaves it once that device
 * reports its status over the site websocket. Subclasses supply only the help link and the
 * confirmation text. The device id travels in the arguments under DEVICEID and is read in
 * onCreateView. It is then used to initialise NeedActionViewModel and to filter incoming status
 * messages. The subscription opened in onViewCreated is disposed in onDestroyView, so it lasts
 * only while the view exists. While the fragment is resumed, the dashboard's bottom navigation is
 * hidden.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import com.lorvivik.protect.sdk.model.websocket.WsMsgDeviceStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

abstract class NeedActionAbstractFragment : LorvivikAbstractFragment() {
    protected var viewModel: NeedActionViewModel? = null
    /**
     * Stays null when the fragment has no arguments. A null id leaves the view model
     * uninitialised, and it matches only status messages whose device id is also null, because
     * TextUtils.equals treats two nulls as equal.
     */
    private var deviceId: String? = null
    private var subscription: Disposable? = null

    @StringRes
    abstract fun getHelpUriRes(): Int

    @StringRes
    abstract fun getStatusReceivedMessageToast(): Int

    protected override fun getLayout(): Int
        = R.layout.fragment_global_testing_need_action

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val arguments: Bundle? = getArguments()
        if (arguments != null) {
            deviceId = arguments.getString(DEVICEID, "")
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        subscription?.dispose()
    }

    override fun onPause() {
        super.onPause()
        (getLorvivikActivity() as DashboardActivity).hideBottomNavigationView(false)
    }

    override fun onResume() {
        super.onResume()
        (getLorvivikActivity() as DashboardActivity).hideBottomNavigationView(true)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lorvivikActivity: LorvivikAbstractActivity? = getLorvivikActivity()
        if (lorvivikActivity != null) {
            ToolbarHelper.startNewToolbar(lorvivikActivity)
            ToolbarHelper.addBackComponent(getLorvivikActivity(), R.layout.toolbar_back, com.quby.apps.toonSecurity.R.id.toolbar_back)
            ToolbarHelper.endNewToolbar(lorvivikActivity)
        }
        view.findViewById<View>(R.id.help).setOnClickListener(View.OnClickListener({
            val helpUri = getString(getHelpUriRes())
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(helpUri)))
        }))
        // Once the watched device reports its status, confirm it and go back after a short delay
        subscription = LorvivikProtect.getWebSocketObservableForCurrentSite()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<WsMsg>({ wsMsg ->
                    if (wsMsg is WsMsgDeviceStatus) {
                        // Only status messages for this screen's device count. Messages for other
                        // devices are ignored, and the subscription stays open.
                        if (TextUtils.equals(deviceId, wsMsg.deviceId)) {
                            val lorvivikActivity: LorvivikAbstractActivity? = getLorvivikActivity()
                            if (lorvivikActivity != null) {
                                val message = getString(getStatusReceivedMessageToast())
                                lorvivikActivity.snackbarInfo(message)
                                lorvivikActivity.snackBarShouldPersist = true
                                // The back press runs after DELAY_SUCCESS_BACK_PRESSED, so the
                                // snackbar stays on screen until then. Each further matching
                                // message that arrives before that posts another back press.
                                postDelayedSafe(Runnable({ lorvivikActivity.onBackPressedSafe() }), DELAY_SUCCESS_BACK_PRESSED)
                            }
                        }
                    }
                }))
    }

    protected override fun initViewModel(): LorvivikViewModel? {
        val model = ViewModelProvider(this).get(NeedActionViewModel::class.java)
        viewModel = model
        // Copies the field into a local so the smart cast to non-null holds. If the id has not yet
        // been read from the arguments, init is skipped and the view model keeps its tag defaults.
        val deviceId = deviceId
        if (deviceId != null && model != null) {
            model.init(LorvivikProtect.getCurrentSite().getDevice(deviceId))
        }
        return viewModel
    }

    companion object {
        const val DEVICEID: String = "deviceid"
        /**
         * Delay handed to postDelayedSafe before leaving the screen.
         */
        const val DELAY_SUCCESS_BACK_PRESSED = 2500
    }
}
