/*
 * Builds and switches the content of the keypad failure screen. It starts with a generic error
 * built from the keypad_Error_other strings. onStateChanged then replaces that content according
 * to errorType and publishes it through errorViewModel for binding. Retry and help post
 * InstallEvent objects on the default EventBus, while quit, from both the close icon and the
 * secondary button, goes out through onQuitClickEvent.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadState
import com.galtalor.android.buzz.activity.installation.keypad.KeypadErrorType
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page100_InstallFailViewModel : LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page100_InstallFailViewModel"
    }

    /**
     * PublishSubject delivers a click only to subscribers present at that moment, so a recreated
     * view does not receive an earlier click again.
     */
    val onQuitClickEvent: PublishSubject<Boolean> = PublishSubject.create()

    private val onQuitClick = {
        onQuitClickEvent.onNext(true)
    }

    /**
     * Any InstallEvent subscriber on the default EventBus receives these, told apart only by the
     * exact strings "button.help" and "button.retry".
     */
    private val onHelpClick = {
        EventBus.getDefault().post(InstallEvent("button.help"))
    }

    private val onRetryClick = {
        EventBus.getDefault().post(InstallEvent("button.retry"))
    }

    /**
     * This single toolbar is shared by the default content and by both variants built in
     * onStateChanged.
     */
    private val toolbarViewModel = ToolbarViewModel(R.drawable.ic_rsz_nav_close, onQuitClick, R.drawable.ic_header_help, onHelpClick)

    var illustrationContentViewModel = IllustrationContentViewModel(
            R.drawable.illustration_installation_fail,
            TitleContentCellViewModel(R.string.keypad_Error_other_title, R.string.keypad_Error_other_txt),
            PrimaryButtonCellViewModel(R.string.keypad_Error_other_retry_btn,onRetryClick),
            toolbarViewModel,
            SecondaryButtonCellViewModel(R.string.keypad_Error_other_quit_btn, onQuitClick)
    )

    /**
     * Starts with the generic content, so something is shown before any state arrives; no
     * analytics event is sent for this initial content.
     */
    val errorViewModel = ObservableField<IllustrationContentViewModel>(illustrationContentViewModel)

    fun onStateChanged(newState: InstallKeypadState) {
        // This when is used as an expression with no else branch, so every KeypadErrorType value
        // must have a branch. For example, NO_INTERNET logs Screen_Error_NoInternet_Keypad and
        // shows the network illustration and noInternet texts. TIMEOUT logs
        // Screen_Error_Timeout_Keypad but rebuilds the same content as the initial default.
        illustrationContentViewModel = when(newState.errorType) {
            KeypadErrorType.NO_INTERNET -> {
                AnalyticsHub.getInstance().event(R.string.Screen_Error_NoInternet_Keypad)
                IllustrationContentViewModel(
                        R.drawable.illustration_network_not_found,
                        TitleContentCellViewModel(R.string.keypad_Error_noInternet_title, R.string.keypad_Error_noInternet_txt),
                        PrimaryButtonCellViewModel(R.string.keypad_Error_noInternet_retry_btn, onRetryClick),
                        toolbarViewModel,
                        SecondaryButtonCellViewModel(R.string.keypad_Error_noInternet_quit_btn, onQuitClick)
                )
            }
            KeypadErrorType.TIMEOUT -> {
                AnalyticsHub.getInstance().event(R.string.Screen_Error_Timeout_Keypad)
                IllustrationContentViewModel(
                        R.drawable.illustration_installation_fail ,
                        TitleContentCellViewModel(R.string.keypad_Error_other_title, R.string.keypad_Error_other_txt),
                        PrimaryButtonCellViewModel(R.string.keypad_Error_other_retry_btn, onRetryClick),
                        toolbarViewModel,
                        SecondaryButtonCellViewModel(R.string.keypad_Error_other_quit_btn, onQuitClick)
                )
            }
        }
        // Reassigning illustrationContentViewModel alone notifies no one; this set on the
        // ObservableField is what lets bound views see the new content.
        errorViewModel.set(illustrationContentViewModel)
    }
}
