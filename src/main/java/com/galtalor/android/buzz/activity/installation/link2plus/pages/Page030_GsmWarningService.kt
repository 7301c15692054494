/*
 * Fragment for the install step that warns about the GSM service. initViewModel creates a
 * fragment-scoped view model and initializes it with LorvivikProtect's current site. onViewCreated
 * then wires three view model events. OK and cancel post "button.next" and "install.cancel" on the
 * default EventBus through the two shared ButtonAction instances. Quit goes back through the
 * activity's back handling.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

class Page030_GsmWarningService : InstallPage<InstallLink2PlusActivity>() {

    private var viewModel: Page030_GsmWarningServiceViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The status bar theme and the screen-view analytics event are reapplied every time the
        // view is created.
        lorvivikActivity?.setStatusBarTheme(false)
        AnalyticsHub.instance.event(R.string.Screen_LinkAdv_GSMServiceWarning)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The shared ButtonAction objects act directly as subscribers. They ignore the emitted
        // Boolean and post only the event fixed by their mode.
        subscribe(viewModel?.onBtnOkClickedEvent, compositeDisposable, ButtonAction.nextAction)
        subscribe(viewModel?.onBtnCancelClickedEvent, compositeDisposable, ButtonAction.cancelAction)

        // Quitting posts no install event; it runs the activity's back handling instead.
        subscribe(viewModel?.onQuitClickEvent, compositeDisposable) {
            lorvivikActivity?.onBackPressedSafe()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page030_GsmWarningServiceViewModel::class.java).apply {
            // The site is read once, when the view model is created here.
            init(LorvivikProtect.getCurrentSite())
        }
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_link_2_plus_step_gsm_warning_service
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Posts the install event matching the pressed button: 0 for next, 1 for cancel
    private class ButtonAction private constructor(
        private val mode: Int
    ) : Function1<Boolean, Unit> {

        /**
         * The value p1 is unused; only mode decides which event is posted.
         */
        override fun invoke(p1: Boolean) {
            when (mode) {
                0 -> {
                    EventBus.getDefault().post(InstallEvent("button.next"))
                    return
                }
                1 -> {
                    EventBus.getDefault().post(InstallEvent("install.cancel"))
                    return
                }
            }
            // Reached only for a mode other than 0 or 1. The private constructor leaves just the
            // two companion instances, whose modes are 0 and 1.
            throw NullPointerException()
        }

        companion object {
            /**
             * These are the only instances, and every fragment of this type shares them.
             */
            val nextAction = ButtonAction(0)
            val cancelAction = ButtonAction(1)
        }
    }
}
