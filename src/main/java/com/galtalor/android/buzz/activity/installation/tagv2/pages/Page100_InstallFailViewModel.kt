/*
 * Supplies the content model for the tag installation failure screen and rebuilds it on each
 * install state change. The model lives in one ObservableField whose value onStateChanged replaces
 * whole, choosing one of three layouts by the error type's ordinal and logging an analytics event
 * for it. Buttons and toolbar icons share three actions: quit emits on onQuitClickEvent for the
 * owning fragment to observe, while help and retry post an InstallEvent on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import androidx.databinding.ObservableField

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel

import io.reactivex.subjects.PublishSubject

import org.greenrobot.eventbus.EventBus

class Page100_InstallFailViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page100_InstallFailViewModel"
    }

    /**
     * A PublishSubject only delivers to observers subscribed when it emits, so quit clicks made
     * before the fragment subscribes are not replayed.
     */
    val onQuitClickEvent: PublishSubject<Any> = PublishSubject.create()
    private val quitAction: () -> Unit = { onQuitClickEvent.onNext(Unit) }
    /**
     * Help and retry bypass this view model's subject; they post InstallEvent with a fixed key
     * string to the default EventBus, so any registered subscriber receives them.
     */
    private val helpAction: () -> Unit = { EventBus.getDefault().post(InstallEvent("button.help")) }
    private val retryAction: () -> Unit = { EventBus.getDefault().post(InstallEvent("button.retry")) }

    /**
     * Shared toolbar with only a close icon and no help icon; the ordinal 3 and fallback layouts
     * reuse this one instance, while the no-internet layout builds its own toolbar that adds the
     * help icon.
     */
    private val toolbarViewModel = ToolbarViewModel(
        leftIcon = R.drawable.ic_rsz_nav_close,
        leftIconClick = quitAction,
        alternativeBackgroundMode = true
    )

    /**
     * Bindings see new content because onStateChanged calls set on this field rather than
     * assigning a new field; the init block gives the first value.
     */
    var illustrationContentViewModel: ObservableField<IllustrationContentViewModel>

    /**
     * Until the first onStateChanged call the screen shows the no-internet layout with the
     * all-in-one body text, whatever the real error or device is.
     */
    init {
        illustrationContentViewModel = ObservableField(
            IllustrationContentViewModel(
                illustration = R.drawable.illustration_network_not_found,
                TitleContentCellViewModel(
                    title = R.string.intellitag_Error_noInternet_title,
                    content = R.string.intellitag_one_Error_noInternet_txt
                ),
                primaryButtonCellViewModel = PrimaryButtonCellViewModel(
                    buttonTextRes = R.string.intellitag_Error_noInternet_retry_btn,
                    onClickAction = retryAction
                ),
                toolbarViewModel = ToolbarViewModel(
                    leftIcon = R.drawable.ic_rsz_nav_close,
                    leftIconClick = quitAction,
                    rightIcon = R.drawable.ic_header_help,
                    rightIconClick = helpAction,
                    alternativeBackgroundMode = true
                ),
                secondaryButtonCellViewModel = SecondaryButtonCellViewModel(
                    buttonText = R.string.intellitag_Error_noInternet_quit_btn,
                    onClickAction = quitAction
                )
            )
        )
    }

    /**
     * Each call builds a new content model and logs one analytics event, so the same state
     * delivered twice logs twice; tagType is read only in the ordinal 3 branch, for analytics.
     */
    fun onStateChanged(newState: InstallTagV2State, masterDevice: LorvivikProtectDevice?) {
        // Error types are matched by their position in the error enum
        when(newState.errorType.ordinal) {
            // Ordinal 1 is the no-internet error. The body text depends on whether the master
            // device is a LorvivikProtectAllInOne, so a null device falls back to the link text.
            1 -> {
                AnalyticsHub.getInstance().event(R.string.Screen_Error_Tag_NoInternet);
                // Same layout as the initial value except that the body text now depends on
                // masterDevice.
                illustrationContentViewModel.set(
                    IllustrationContentViewModel(
                        illustration = R.drawable.illustration_network_not_found,
                        TitleContentCellViewModel(
                            title = R.string.intellitag_Error_noInternet_title,
                            content =
                            if (masterDevice is LorvivikProtectAllInOne)
                                R.string.intellitag_one_Error_noInternet_txt
                            else
                                R.string.intellitag_link_Error_noInternet_txt
                        ),
                        primaryButtonCellViewModel = PrimaryButtonCellViewModel(
                            buttonTextRes = R.string.intellitag_Error_noInternet_retry_btn,
                            onClickAction = retryAction
                        ),
                        toolbarViewModel = ToolbarViewModel(
                            leftIcon = R.drawable.ic_rsz_nav_close,
                            leftIconClick = quitAction,
                            rightIcon = R.drawable.ic_header_help,
                            rightIconClick = helpAction,
                            alternativeBackgroundMode = true
                        ),
                        secondaryButtonCellViewModel = SecondaryButtonCellViewModel(
                            buttonText = R.string.intellitag_Error_noInternet_quit_btn,
                            onClickAction = quitAction
                        )
                    )
                )
            }
            // Ordinal 3 logs the calibration screen event with newState.tagType and uses the
            // shared toolbar, so this page has no help icon.
            3 -> {
                AnalyticsHub.getInstance().eventSupportType(R.string.Screen_Error_Tag_Calibration, newState.tagType);
                illustrationContentViewModel.set(
                    IllustrationContentViewModel(
                        illustration = R.drawable.illustration_installation_fail,
                        TitleContentCellViewModel(
                            title = R.string.MHA_150619_9,
                            content = R.string.MHA_150619_10
                        ),
                        primaryButtonCellViewModel = PrimaryButtonCellViewModel(
                            buttonTextRes = R.string.intellitag_Error_calibrationFail_retry_btn,
                            onClickAction = retryAction
                        ),
                        toolbarViewModel = toolbarViewModel,
                        secondaryButtonCellViewModel = SecondaryButtonCellViewModel(
                            buttonText = R.string.intellitag_Error_calibrationFail_quit_btn,
                            onClickAction = quitAction
                        )
                    )
                )
            }

            else -> {
                // Every ordinal other than 1 and 3 lands here, for example 0, 2 or 4, and shows
                // the pairing failure layout with the pairing analytics event.
                AnalyticsHub.getInstance().event(R.string.Screen_Error_Tag_Pairing);
                illustrationContentViewModel.set(
                    IllustrationContentViewModel(
                        illustration = R.drawable.illustration_installation_fail,
                        TitleContentCellViewModel(
                            title = R.string.Setup_product_fail,
                            content = R.string.MHA_150619_7
                        ),
                        primaryButtonCellViewModel = PrimaryButtonCellViewModel(
                            buttonTextRes = R.string.intellitag_Error_installationFail_retry_btn,
                            onClickAction = retryAction
                        ),
                        toolbarViewModel = toolbarViewModel,
                        secondaryButtonCellViewModel = SecondaryButtonCellViewModel(
                            buttonText = R.string.intellitag_Error_installationFail_quit_btn,
                            onClickAction = quitAction
                        )
                    )
                )
            }
        }
    }

}
