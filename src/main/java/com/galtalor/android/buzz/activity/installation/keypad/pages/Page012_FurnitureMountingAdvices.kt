/*
 * Shows the furniture mounting advice screen without the toolbar from AdviceFragment. The view
 * model is set up with isInstall. onCreateView themes the status bar and logs the screen.
 * onViewCreated subscribes to the close and primary button events. In the install flow the primary
 * button posts a "button.next" InstallEvent; otherwise it finishes the host activity.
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
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page012_FurnitureMountingAdvices : AdviceFragment() {

    private var viewModel: Page012_FurnitureMountingAdvicesViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page012_FurnitureMountingAdvicesViewModel::class.java)
        viewModel?.init(isInstall)
        return viewModel
    }

    override fun getLayout() = R.layout.fragment_install_keypad_furniture_mounting_advices

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val result = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        // Logged in onCreateView, so every new view for this fragment logs the screen again.
        AnalyticsHub.getInstance().event(R.string.Screen_Keypad_Advice_Furniture)
        return result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // event
        subscribe(viewModel?.leftToolbarButtonClickEvent, compositeDisposable) {
            // Close goes to onToolbarClose even though shouldShowToolbar returns false; the click
            // comes from the view model's own toolbar model.
            onToolbarClose()
        }
        // event
        subscribe(viewModel?.primaryButtonClickEvent, compositeDisposable) {
            if (isInstall) {
                // Posts with a null activity, unlike Page006_StayClose, which passes
                // lorvivikActivity.
                EventBus.getDefault().post(InstallEvent("button.next", null))
            } else {
                // Outside the install flow this ends the whole host activity, not just this page;
                // if the fragment is already detached, activity is null and nothing happens.
                activity?.finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returning false tells AdviceFragment not to show its toolbar for this page.
     */
    override fun shouldShowToolbar(): Boolean {
        return false
    }
}
