/*
 * Holds the help screen's visibility flags and the debug-mode switch, all set once by init from
 * the current site and the build configuration. Switch changes are pushed onto a subject that the
 * fragment subscribes to and persists.
 */
package com.galtalor.android.buzz.activity.dashboard.help

import androidx.databinding.ObservableBoolean

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.ApplicationConfig
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchCellViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

import io.reactivex.subjects.PublishSubject

class HelpFragmentViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "HelpFragmentViewModelTAG"
    }

    val isTutoVisible = ObservableBoolean(false)
    val isLogcatVisible = ObservableBoolean(false)
    val isDebugModeSwitchVisible = ObservableBoolean(false)
    val isAxaAssistanceVisible = ObservableBoolean(false)

    val switchDebugModeActivation = PublishSubject.create<Boolean>()
    /**
     * The switch's change callback forwards each new checked value onto switchDebugModeActivation.
     */
    val debugModeActivation = TitleSwitchCellViewModel(R.string.activate_debug_mode, checked =  false, onCheckedChangeAction = { switchDebugModeActivation.onNext(it) })

    fun init(site: LorvivikProtectSite?, debugModeActivated: Boolean) {
        super.init(site)

        // getCurrentSite() is read after super.init(site); a null site or profile leaves the
        // tutorial hidden, and a null services entry likewise hides the assistance button below.
        isTutoVisible.set(getCurrentSite()?.profiles?.isAdmin ?: false)
        isLogcatVisible.set(ApplicationConfig.isMultiEnv())
        isDebugModeSwitchVisible.set(ApplicationConfig.isMultiEnv())
        // Seeds the switch with the stored flag the fragment passed in.
        debugModeActivation.checked.onNext(debugModeActivated)

        isAxaAssistanceVisible.set(getCurrentSite()?.services?.onSiteInterventionEnabled == true)
    }
}
