/*
 * Shows advice to wait before fixing the keypad to the wall, then moves on when the button is
 * pressed. initViewModel creates and initialises the view model, and onViewCreated subscribes to
 * its button and back subjects. In install mode the button posts a "button.next" InstallEvent on
 * the default EventBus. Otherwise it opens Page006_StayClose with this fragment's own arguments,
 * so the mount type set on Page004_WallOrFurniture travels on unchanged.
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

class Page005_DontFixTheKeypad : AdviceFragment() {

    private var viewModel:Page005_DontFixTheKeypadViewModel? = null
    override fun getLayout(): Int
        = R.layout.fragment_install_keypad_step_dont_fix
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val result = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        // Logged each time the view is created, so recreating the view logs it again.
        AnalyticsHub.instance.event(R.string.Screen_Keypad_Wait_Fix_On_Wall)
        return result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.onBtnOkEvent.subscribe(compositeDisposable){
            if(isInstall){
                EventBus.getDefault().post(InstallEvent("button.next",lorvivikActivity))
            }else{
                // The arguments are handed over as they are, so the next page receives the same
                // MOUTING_MODE_EXTRA_KEY entry, for example UNDEFINED after a wall choice.
                lorvivikActivity?.changeFragmentFromRight(Page006_StayClose().apply { arguments = this@Page005_DontFixTheKeypad.arguments })
            }
        }
        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable){
            // Back here, where Page004_WallOrFurniture closes, matching the back icon its view
            // model always uses.
            onToolbarBack()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page005_DontFixTheKeypadViewModel::class.java)
        viewModel?.init()
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
