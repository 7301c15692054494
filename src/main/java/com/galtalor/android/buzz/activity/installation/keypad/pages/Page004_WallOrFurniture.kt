/*
 * Shows the keypad mounting-advice choice screen and sends the user's wall or furniture choice
 * onward. initViewModel creates the view model and passes isInstall to it, which sets the toolbar
 * icon. onViewCreated then subscribes to three click subjects of that view model and keeps the
 * subscriptions in compositeDisposable. In install mode a choice is posted as a named install
 * event on the default EventBus. Otherwise the fragment moves to the next advice page and puts the
 * chosen mount type in that page's arguments.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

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
import com.lorvivik.protect.sdk.model.LorvivikDeviceMountType
import org.greenrobot.eventbus.EventBus

class Page004_WallOrFurniture : AdviceFragment() {

    companion object {
        /**
         * Arguments key for the chosen LorvivikDeviceMountType; Page005_DontFixTheKeypad hands its
         * whole arguments Bundle to Page006_StayClose, so the value set here reaches that page as
         * well.
         */
        const val MOUTING_MODE_EXTRA_KEY = "MOUTING_MODE_EXTRA_KEY"
    }

    /**
     * Assigned only in initViewModel; every click handler below reaches its subject through this
     * field.
     */
    private var viewModel:Page004_WallOrFurnitureViewModel? = null

    override fun getLayout(): Int
        = R.layout.fragment_install_keypad_wall_or_furnitures

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val result = super.onCreateView(inflater, container, savedInstanceState)
        // The status bar theme, screen analytics event and window background are applied again
        // each time the view is created.
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.instance.event(R.string.Screen_Keypad_MountingAdvice_Choice)
        activity?.window?.setBackgroundDrawableResource(R.color.white_background_app)
        return result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In install mode a wall choice posts "button.mounting.advices.wall". Otherwise
        // Page005_DontFixTheKeypad opens with mount type UNDEFINED, not a wall-specific value.
        viewModel?.onWallClickedEvent.subscribe(compositeDisposable){
            if(isInstall){
                CommonHelpers.postInstallEvent("button.mounting.advices.wall", EventBus.getDefault())
            }else{
                lorvivikActivity?.changeFragmentFromRight(Page005_DontFixTheKeypad().apply {
                    arguments = Bundle().apply { this.putSerializable(MOUTING_MODE_EXTRA_KEY, LorvivikDeviceMountType.UNDEFINED) }
                })
            }
        }
        // Furniture goes straight to Page006_StayClose with FURNITURE and skips the wait advice.
        // In install mode it also logs its button analytics event before posting.
        viewModel?.onFurnituresClickedEvent.subscribe(compositeDisposable){
            if(isInstall){
                AnalyticsHub.instance.event(R.string.Btn_Keypad_MountingAdvices_Furniture)
                CommonHelpers.postInstallEvent("button.mounting.advices.furniture", EventBus.getDefault())
            }else{
                lorvivikActivity?.changeFragmentFromRight(Page006_StayClose().apply {
                    arguments = Bundle().apply { this.putSerializable(MOUTING_MODE_EXTRA_KEY, LorvivikDeviceMountType.FURNITURE) }
                })
            }
        }
        // The left toolbar button always closes here, though the view model shows a back icon
        // outside install mode.
        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable){
            onToolbarClose()
        }
    }

    override fun shouldShowToolbar() = false

    override fun onBackPressedDelegate() = false

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, but init runs on every
        // initViewModel call and rebuilds the header each time.
        viewModel = ViewModelProvider(this).get(Page004_WallOrFurnitureViewModel::class.java)
        viewModel?.init(isInstall)
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
