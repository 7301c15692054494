/*
 * Shows the mounting-advice choice page, where the user picks wall or furniture. initViewModel
 * creates and configures the view model, onCreateView sets the status bar and window background
 * and logs the screen, and onViewCreated subscribes to the view model's three tap subjects, adding
 * each subscription to compositeDisposable. A wall or furniture tap either posts an install event
 * over the default EventBus or opens the matching advice page from the right.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import app.common.helpers.postInstallEvent
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page004_WallOrFurniture : AdviceFragment() {
    private var viewModel: Page004_WallOrFurnitureViewModel? = null

    /**
     * The view model is scoped to this fragment and configured with isInstall before it is
     * returned, so its toolbar icon matches the flow the page is shown in.
     */
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page004_WallOrFurnitureViewModel::class.java)
        viewModel?.init(isInstall)
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        activity?.window?.setBackgroundDrawableResource(R.color.white_background_app)
        AnalyticsHub.getInstance().event(R.string.Screen_LinkAdv_MountingAdvice_Choice)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.onWallClickedEvent.subscribe(compositeDisposable) {
            // Install events are posted only when isInstall holds and the host is an
            // AbstractInstallActivity; if either check fails, for example isInstall true inside
            // another activity, the page pushes Page005_WallMountingAdvices itself.
            if (isInstall && lorvivikActivity is AbstractInstallActivity<*, *>) {
                AnalyticsHub.getInstance().event(R.string.Btn_LinkAdv_MountingAdvices_Wall)
                postInstallEvent("button.mounting.advices.wall", EventBus.getDefault())
            } else
                lorvivikActivity?.changeFragmentFromRight(Page005_WallMountingAdvices())
        }

        viewModel?.onFurnituresClickedEvent.subscribe(compositeDisposable) {
            // Same split as the wall branch, with the furniture analytics key, the furnitures
            // event name and Page006_FurnitureMountingAdvices as the fallback.
            if (isInstall && lorvivikActivity is AbstractInstallActivity<*, *>) {
                AnalyticsHub.getInstance().event(R.string.Btn_LinkAdv_MountingAdvices_Furniture)
                postInstallEvent("button.mounting.advices.furnitures", EventBus.getDefault())
            } else
                lorvivikActivity?.changeFragmentFromRight(Page006_FurnitureMountingAdvices())
        }

        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            onToolbarClose()
        }
    }

    override fun getLayout(): Int = R.layout.fragment_install_link_2_wall_or_furnitures

    /**
     * The base toolbar stays hidden; the close or back icon for this page belongs to the
     * ToolbarViewModel inside the view model's flexible header.
     */
    override fun shouldShowToolbar() = false

    override fun onBackPressedDelegate() = false

}
