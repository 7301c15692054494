/*
 * Lets the user choose between wall and furniture mounting advice for the siren, and serves both
 * the install flow and standalone use, chosen by isInstall. initViewModel fetches the view model
 * and hands it isInstall, which decides the toolbar icon. onViewCreated then subscribes to its
 * three click subjects. In install mode a choice is posted as an InstallEvent on the default
 * EventBus. Otherwise the activity pushes the matching advice page from the right.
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
import org.greenrobot.eventbus.EventBus

class Page002_WallOrFurniture : AdviceFragment() {

    private var mViewModel: Page002_WallOrFurnitureViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        // This changes the background of the host activity's window, not just this fragment's
        // view.
        activity?.window?.setBackgroundDrawableResource(R.color.white_background_app)

        AnalyticsHub.getInstance().event(R.string.Screen_Siren_MountingAdvice_Choice)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar left icon is handed to onToolbarClose from AdviceFragment in both modes.
        mViewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {onToolbarClose()}
        mViewModel?.onWallBtnClickEvent.subscribe(compositeDisposable) {
            AnalyticsHub.getInstance().event(R.string.Btn_SirenIndoor_Wall)
            // The analytics event is logged before the branch, so both modes record the choice.
            // Outside install mode, wall opens Page004_WallAdvice and furniture opens
            // Page003_FurnitureAdvice.
            if (isInstall) EventBus.getDefault().post(InstallEvent("button.mounting.advices.wall"))
            else lorvivikActivity?.changeFragmentFromRight(Page004_WallAdvice())

        }
        mViewModel?.onFurnitureBtnClickEvent.subscribe(compositeDisposable) {
            AnalyticsHub.getInstance().event(R.string.Btn_SirenIndoor_Furniture)
            if (isInstall) EventBus.getDefault().post(InstallEvent("button.mounting.advices.furniture"))
            else lorvivikActivity?.changeFragmentFromRight(Page003_FurnitureAdvice())
        }

    }

    override fun initViewModel(): LorvivikViewModel? {
        // init runs on every initViewModel call. Because the provider returns the same instance
        // after recreation, the header model is rebuilt each time with the current isInstall.
        return ViewModelProvider(this).get(Page002_WallOrFurnitureViewModel::class.java).apply {
            mViewModel = this
            mViewModel?.init(isInstall)
        }
    }

    override fun onBackPressedDelegate(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_sirenv2_wall_or_furnitures
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun shouldShowToolbar(): Boolean = false
}
