/*
 * Shows a yes/no question screen in the install flow. Yes and No signals from the ViewModel become
 * InstallEvent("button.yes") or InstallEvent("button.no") on the default EventBus through two
 * shared listener instances. A tap on the toolbar close button asks the host activity for a
 * confirmed exit. The ViewModel is created in initViewModel and its signals are subscribed in
 * onViewCreated, all tied to compositeDisposable.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivity
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

/**
 * Screen which asks the user a yes/no configuration question
 */
class Page002_AskUserConfiguration : InstallPage<InstallWindowCoveringActivity>() {

    private var viewModel: Page002_AskUserConfigurationViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_install_windowcovering_step_ask_user_configuration
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        install?.setStatusBarTheme(true, R.color.primary)


        // Both listeners are shared single instances, and the Boolean they receive does not change
        // which event they post.
        viewModel?.onBtnYesEvent.subscribe(compositeDisposable, AnswerButtonListener.yesListener)
        viewModel?.onBtnNoEvent.subscribe(compositeDisposable, AnswerButtonListener.noListener)


        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) { onLeftToolbarClickEvent ->
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page002_AskUserConfigurationViewModel::class.java)
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Private class to handle answer from the 2 buttons
     */
    private class AnswerButtonListener private constructor(private val type: Int) : Function1<Boolean, Unit> {

        /**
         * The event name depends on type alone: 0 posts button.yes and 1 posts button.no.
         */
        override fun invoke(positive: Boolean) {
            when (type) {
                0 -> EventBus.getDefault().post(InstallEvent("button.yes"))
                1 -> EventBus.getDefault().post(InstallEvent("button.no"))
                else -> throw NullPointerException()
            }
        }

        /**
         * Because the constructor is private, these two objects are the only instances, so type is
         * always 0 or 1.
         */
        companion object {
            val yesListener = AnswerButtonListener(0)
            val noListener = AnswerButtonListener(1)
        }
    }
}
