/*
 * Shows a fragment that sets the status bar theme and logs a screen event when its view is
 * created, and builds its view model from the current site and the install flag. Once the view
 * exists, it listens to the view model's back and button events. A back tap calls onToolbarBack,
 * and a button tap either posts an InstallEvent("button.next") on the EventBus or finishes the
 * host activity, depending on isInstall.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

class Page003_FurnitureAdvice : AdviceFragment() {

    private var viewModel: Page003_FurnitureAdviceViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        // The status bar theme is set only after the superclass has produced the view, so the
        // returned view is the inherited one, unchanged.
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_Siren_Advice_Furniture)
        return v
    }

    // Methods to manage viewmodel
    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, and init then receives
        // the current site and isInstall.
        viewModel = ViewModelProvider(this).get(Page003_FurnitureAdviceViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite(), isInstall)
        return viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_install_sirenv2_furniture_advice

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model emits both subjects from its toolbar and primary button lambdas, and each
        // subscription is added to compositeDisposable.
        viewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            onToolbarBack()
        }
        viewModel?.onButtonClickEvent.subscribe(compositeDisposable) {
            // When installing, the tap moves the flow forward by posting an event. Otherwise there
            // is no next step, so the activity is finished.
            if (isInstall) {
                EventBus.getDefault().post(InstallEvent("button.next"))
            } else {
                lorvivikActivity?.finish()
            }
        }
    }

    /**
     * The back arrow comes from the ToolbarViewModel that the view model builds, not from the
     * inherited toolbar.
     */
    override fun shouldShowToolbar(): Boolean = false

    /**
     * This override only delegates to the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
