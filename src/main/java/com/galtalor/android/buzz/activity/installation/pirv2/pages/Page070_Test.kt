/*
 * Fragment page of the PIR v2 installation that runs the motion detection test, backed by
 * Page070_TestViewModel. On view creation it sets the status bar theme and logs a screen event,
 * and it sends the view model's quit toolbar clicks to install?.exitConfirmation(). When a
 * MessagePirEvent arrives, it gives haptic feedback and moves the content animation to its event
 * tag.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.MessagePirEvent
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.components.helper.AnimationTag

import kotlinx.android.synthetic.main.fragment_install_pirv2_test.*

class Page070_Test : InstallPage<InstallPirV2Activity>() {
    private var pageViewModel: Page070_TestViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.instance.event(R.string.Screen_Pir_Test)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Does nothing if initViewModel has not yet set pageViewModel, and the subscription is
        // handed to compositeDisposable.
        pageViewModel?.onQuitToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    /**
     * Called when received a message
     */
    override fun oneShotMessage(content: Any) {
        // Messages of any other type are ignored. For a MessagePirEvent, the template view gives
        // VIRTUAL_KEY haptic feedback, and AnimationTag.Event is pushed into the content buttons
        // view model's goToTagAnimationEvent to send the animation to that tag.
        if (content is MessagePirEvent) {
            contentButtonsTemplate.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            pageViewModel?.contentButtonsViewModel?.goToTagAnimationEvent?.onNext(AnimationTag.Event)
        }
    }


    override fun initViewModel(): LorvivikViewModel? {
        // Scoped to this fragment through ViewModelProvider(this), so the instance, including
        // contentButtonsViewModel, survives configuration changes while the fragment lives.
        pageViewModel = ViewModelProvider(this).get(Page070_TestViewModel::class.java)
        return pageViewModel
    }

    override fun getLayout() = R.layout.fragment_install_pirv2_test

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
