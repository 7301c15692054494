/*
 * Shows the battery advice screen and sends its clicks on. The view model is set up with
 * isInstall, which decides whether a next button exists. onViewCreated logs the screen and then
 * subscribes: close goes to onToolbarClose, and next opens a page chosen by the mount type in the
 * arguments.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.model.LorvivikDeviceMountType

class Page010_Battery : AdviceFragment() {

    private var viewModel: Page010_BatteryViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page010_BatteryViewModel::class.java)
        viewModel?.init(isInstall)
        return viewModel
    }

    override fun getLayout() = R.layout.fragment_install_keypad_battery

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        // Logged in onViewCreated, so every new view for this fragment logs the screen again.
        AnalyticsHub.getInstance().event(R.string.Screen_Keypad_Remove_BatteryTab)

        subscribe(viewModel?.onLeftToolbarClickEvent, compositeDisposable) {
            onToolbarClose()
        }
        // In the install flow the view model passes no next button, so the screen gives this
        // subscription no clicks there.
        subscribe(viewModel?.onNextButtonClickEvent, compositeDisposable) {
            // FURNITURE opens Page012_FurnitureMountingAdvices; any other value, or a missing
            // argument, opens Page015_FixedOrGlued. Neither page receives arguments.
            if (arguments?.getSerializable("MOUTING_MODE_EXTRA_KEY") == LorvivikDeviceMountType.FURNITURE) {
                lorvivikActivity?.changeFragmentFromRight(Page012_FurnitureMountingAdvices())
            } else {
                lorvivikActivity?.changeFragmentFromRight(Page015_FixedOrGlued())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
