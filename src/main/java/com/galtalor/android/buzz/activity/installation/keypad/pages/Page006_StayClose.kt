/*
 * Shows the keypad position advice screen, whose texts depend on the mount type held in the
 * fragment arguments. initViewModel reads that type and hands it to the view model. onViewCreated
 * then subscribes to the view model's OK and back subjects, and the subscriptions go into
 * compositeDisposable. In the install flow, OK posts a "button.next" InstallEvent on the EventBus;
 * otherwise it opens the battery page.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.model.LorvivikDeviceMountType
import org.greenrobot.eventbus.EventBus

class Page006_StayClose : AdviceFragment() {

    private var viewModel: Page006_StayCloseViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page006_StayCloseViewModel::class.java)
        // The cast allows null, so a missing "MOUTING_MODE_EXTRA_KEY" argument reaches init as
        // null, and init shows the wall texts for it.
        viewModel?.init(arguments?.getSerializable("MOUTING_MODE_EXTRA_KEY") as LorvivikDeviceMountType?)
        return viewModel
    }

    override fun getLayout() = R.layout.fragment_install_keypad_step_stay_close

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val result = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after super has inflated the view, so the primary status bar color is applied each
        // time the view is recreated.
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        return result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribe(viewModel?.onBtnOkEvent, compositeDisposable) {
            if (isInstall) {
                EventBus.getDefault().post(InstallEvent("button.next", lorvivikActivity))
            } else {
                lorvivikActivity?.changeFragmentFromRight(Page010_Battery().apply {
                    // Reusing the same Bundle forwards "MOUTING_MODE_EXTRA_KEY", which
                    // Page010_Battery reads to choose its next page.
                    arguments = this@Page006_StayClose.arguments
                })
            }
        }
        // The back subject is a PublishSubject, so a click emitted before this subscription is
        // not replayed to it when it subscribes.
        subscribe(viewModel?.onLeftToolbarClickEvent, compositeDisposable) {
            // Back goes to onToolbarBack here, while Page010_Battery and
            // Page012_FurnitureMountingAdvices map their toolbar click to onToolbarClose.
            onToolbarBack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
