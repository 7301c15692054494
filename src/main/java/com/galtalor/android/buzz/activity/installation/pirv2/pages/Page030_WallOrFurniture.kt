/*
 * Shows the choice between mounting the motion sensor on a wall or on furniture, and routes the
 * user's pick either into the install flow or straight to the matching advice screen.
 * initViewModel reads whether the test already failed from the hosting activity's last state and
 * passes it, with isInstall, to the view model. The view model builds the header and buttons.
 * onViewCreated subscribes to the view model's three click streams and disposes them through
 * compositeDisposable. In the install flow each click becomes an InstallEvent posted on the
 * default EventBus; otherwise the fragment swaps pages or goes back itself.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2Activity
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page030_WallOrFurniture : AdviceFragment() {

    override fun getLayout() = R.layout.fragment_install_pirv2_wall_or_furnitures

    private var viewModel: Page030_WallOrFurnitureViewModel? = null
    /**
     * Set in initViewModel and later read by the left-toolbar handler, so the back action matches
     * the icon the view model chose from the same flag.
     */
    var hasAlreadyTestFail = false

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page030_WallOrFurnitureViewModel::class.java)

        val activity = lorvivikActivity as? InstallPirV2Activity
        val state = activity?.lastState as? InstallPirV2State

        // Falls back to false when the host is not an InstallPirV2Activity or its lastState is not
        // an InstallPirV2State, so outside this flow the failed-test path is never taken.
        hasAlreadyTestFail = state?.isTestModeAlreadyFail ?: false

        viewModel?.init(isInstall, hasAlreadyTestFail)


        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        AnalyticsHub.getInstance().event(R.string.Screen_Pir_MountingAdvice_Choice)

        activity?.window?.setBackgroundDrawableResource(R.color.white_background_app)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Left toolbar button, three outcomes. Inside the install flow after a failed test it
        // posts "button.back" to step back. Inside the flow before any failure it asks for exit
        // confirmation, matching the close icon. Anywhere else it performs a plain back press.
        subscribe(viewModel?.getOnLeftToolbarClickEvent(), compositeDisposable) {
            if (isInstall && lorvivikActivity is InstallPirV2Activity) {
                if (hasAlreadyTestFail) {
                    EventBus.getDefault().post(InstallEvent("button.back"))
                } else {
                    (lorvivikActivity as AbstractInstallActivity<*, *>).exitConfirmation()
                }
            } else {
                lorvivikActivity?.onBackPressedSafe()
            }
        }

        // Each button logs its analytics event before navigating, so the event is recorded in both
        // modes.
        subscribe(viewModel?.getOnWallBtnClickEvent(), compositeDisposable) {
            AnalyticsHub.getInstance().event(R.string.Btn_Pir_Wall)

            if (isInstall) {
                EventBus.getDefault().post(InstallEvent("button.mounting.advices.wall"))
            } else {
                // Outside the install flow the advice page is pushed directly, with no install
                // event posted.
                lorvivikActivity?.changeFragmentFromRight(Page045_WallAdvice())
            }
        }

        subscribe(viewModel?.getOnFurnitureBtnClickEvent(), compositeDisposable) {
            AnalyticsHub.getInstance().event(R.string.Btn_Pir_Furniture)

            if (isInstall) {
                EventBus.getDefault().post(InstallEvent("button.mounting.advices.furniture"))
            } else {
                // The furniture button opens the furniture advice page, mirroring the wall case
                // above.
                lorvivikActivity?.changeFragmentFromRight(Page040_FurnitureAdvice())
            }
        }
    }

    override fun shouldShowToolbar(): Boolean = false

    override fun onBackPressedDelegate(): Boolean = false
}
