/*
 * Shows the furniture-mounting advice pager as an AdviceFragment. initViewModel gets the view
 * model scoped to this fragment and runs its init with isInstall. onViewCreated then subscribes to
 * that view model's two click subjects. A back tap goes to onToolbarBack. The primary button
 * either posts a next-step install event or finishes the hosting activity, depending on isInstall.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page006_FurnitureMountingAdvices: AdviceFragment() {
    private var viewModel120: Page006_FurnitureMountingAdvicesViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_install_link_2_furnitures_mounting_advices
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Status bar theming is skipped while no lorvivikActivity is attached.
        if (lorvivikActivity != null) {
            lorvivikActivity!!.setStatusBarTheme(true, R.color.primary)
        }
        // Runs on every view creation, so a recreated view logs this screen again.
        AnalyticsHub.instance.event(R.string.Screen_LinkAdv_Furniture)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscribe to view model events
        viewModel120?.leftToolbarButtonClickEvent.subscribe(compositeDisposable = compositeDisposable) {
            onToolbarBack()
        }

        viewModel120?.primaryButtonClickEvent.subscribe(compositeDisposable = compositeDisposable) {
            // In the install flow, posting "button.next" on the default EventBus advances the
            // installation. Otherwise the view model has relabelled the button btn_finish, and the
            // tap closes the activity.
            if (isInstall) {
                CommonHelpers.postInstallEvent("button.next", EventBus.getDefault())
            } else {
                lorvivikActivity?.finish()
            }
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the instance to this fragment rather than to its
        // activity.
        viewModel120 = ViewModelProvider(this).get(Page006_FurnitureMountingAdvicesViewModel::class.java)
        viewModel120?.init(isInstall)
        return viewModel120
    }

    /**
     * Returns false because the pager supplies its own toolbar with a back icon.
     */
    override fun shouldShowToolbar(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
