/*
 * Drives a warning screen telling the user a GSM link subscription is required, with its price
 * fetched from the API. init first shows a placeholder with only the OK button, then requests the
 * site's plan. On success it rebuilds the content with the formatted price and a cancel button. An
 * API error, or a missing plan or GSM entry, switches to an error layout through displayError.
 * Taps leave as Boolean emissions on the public subjects, or as InstallEvent posts on the default
 * EventBus for help, legals and retry.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.GaltalorPlan
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page030_GsmWarningServiceViewModel : LorvivikViewModel(TAG) {

    companion object {
        @JvmField
        val TAG = "Page030_GsmWarningVM"
    }

    /**
     * A PublishSubject delivers a tap only to subscribers present at that moment, so a subscriber
     * that attaches after a tap (for example after a view recreation) does not receive it again.
     */
    val onBtnOkClickedEvent: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Cancel is bound only on the success layout; quit is bound to the toolbar close icon in every
     * layout and to the error layout's secondary button.
     */
    val onBtnCancelClickedEvent: PublishSubject<Boolean> = PublishSubject.create()
    val onQuitClickEvent: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Each lambda is handed to a cell or toolbar view model, so a tap reaches a subject or the
     * EventBus without the view knowing either.
     */
    private val okAction: () -> Unit = { onBtnOkClickedEvent.onNext(true) }
    private val cancelAction: () -> Unit = { onBtnCancelClickedEvent.onNext(true) }
    private val quitAction: () -> Unit = { onQuitClickEvent.onNext(true) }
    /**
     * Help replaces legals on the toolbar's right icon once displayError runs, and retry is bound
     * only to the error layout's primary button.
     */
    private val helpAction: () -> Unit = { EventBus.getDefault().post(InstallEvent("button.help")) }
    private val legalsAction: () -> Unit = { EventBus.getDefault().post(InstallEvent("button.gsm.legals")) }
    private val retryAction: () -> Unit = { EventBus.getDefault().post(InstallEvent("install.retry"))}

    /**
     * A var because displayError swaps in a toolbar whose right icon posts the help event; content
     * built before the swap keeps the legals toolbar it was given.
     */
    private var toolbarViewModel = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = quitAction,
            rightIcon = R.drawable.ic_header_help,
            rightIconClick = legalsAction
    )

    /**
     * Each state change sets a whole new IllustrationContentViewModel rather than editing the
     * current one.
     */
    var illustrationContentViewModel: ObservableField<IllustrationContentViewModel> = ObservableField()

    /**
     * Starts with the spinner visible and the content hidden; onApiLoading drives the spinner, and
     * the content is shown once the call ends in success or error.
     */
    val progressBarIsLoading: ObservableInt = ObservableInt(View.VISIBLE)
    val contentVisibility: ObservableInt = ObservableInt(View.GONE)

    /**
     * If currentSite or the API service is null, no request is made and the page stays on the
     * placeholder with the spinner visible and the content hidden.
     */
    override fun init(site: LorvivikProtectSite?) {
        super.init(site)
        // Placeholder shown while the plan loads; it has no cancel button, so only OK and the
        // toolbar are usable.
        illustrationContentViewModel.set(IllustrationContentViewModel(
                illustration = R.drawable.illustration_permission_payment,
                titleContentCellViewModel = TitleContentCellViewModel(
                        title = R.string.empty,
                        content = R.string.empty
                ),
                primaryButtonCellViewModel = PrimaryButtonCellViewModel(
                        buttonTextRes = R.string.Link2Plus_gsm_subscription_mandatory_btn,
                        onClickAction = okAction
                ),
                toolbarViewModel = toolbarViewModel
        ))

        currentSite?.let { currSite ->
            galtalorApi?.service?.getServices(currSite.siteId)?.subscribe(object : ApiCallbackViewModel<GaltalorPlan>() {
                override fun onApiError(ex: ApiException) {
                    displayError()
                }

                override fun onApiLoading(loading: Boolean) {
                    progressBarIsLoading.set(if (loading) View.VISIBLE else View.GONE)
                }

                override fun onApiSuccess(result: GaltalorPlan?) {
                    // Both the plan and its linkOverGsm entry must be non-null, otherwise
                    // displayError runs instead. The price is converted to Float, formatted with
                    // the plan's currency, and the result replaces the "{{price}}" token in the
                    // body text.
                    result?.let { currPlan ->
                        currPlan.linkOverGsm?.let { currPlanGsm ->
                            val priceFormatted = Utils.getFormattedPrice(currPlanGsm.price.toFloat(), currPlan.currency.toString())
                            illustrationContentViewModel.set(IllustrationContentViewModel(
                                    illustration = R.drawable.illustration_permission_payment,
                                    titleContentCellViewModel = TitleContentCellViewModel(
                                            title = FormatStringFormats.StringRes(R.string.Link2Plus_gsm_subscription_mandatory_title),
                                            content = FormatStringFormats.StringReplace(R.string.Link2Plus_gsm_subscription_mandatory_text, "{{price}}", priceFormatted.toString())
                                    ),
                                    primaryButtonCellViewModel = PrimaryButtonCellViewModel(
                                            buttonTextRes = R.string.Link2Plus_gsm_subscription_mandatory_btn,
                                            onClickAction = okAction
                                    ),
                                    secondaryButtonCellViewModel = SecondaryButtonCellViewModel(
                                            buttonText = R.string.Link2Plus_gsm_subscription_mandatory_cancel_btn,
                                            onClickAction = cancelAction
                                    ),
                                    toolbarViewModel = toolbarViewModel
                            ))
                        }
                                ?: displayError()
                        // Runs whenever the plan is non-null, including after the inner
                        // displayError, which has already set this flag.
                        contentVisibility.set(View.VISIBLE)
                    } ?: displayError()
                }
            })
        }
    }

    /**
     * Shared by the API error path and both null cases of the success path. The toolbar is
     * replaced first because the IllustrationContentViewModel takes the toolbar reference when it
     * is constructed.
     */
    private fun displayError() {
        toolbarViewModel = ToolbarViewModel(
                leftIcon = R.drawable.ic_rsz_nav_close,
                leftIconClick = quitAction,
                rightIcon = R.drawable.ic_header_help,
                rightIconClick = helpAction
        )

        illustrationContentViewModel.set(IllustrationContentViewModel(
                illustration = R.drawable.illustration_installation_fail,
                titleContentCellViewModel = TitleContentCellViewModel(
                        title = R.string.Link2Plus_C4_GSM_GenericError_txt,
                        content = R.string.Link2Plus_E7_Error_other_txt
                ),
                primaryButtonCellViewModel = PrimaryButtonCellViewModel(
                        buttonTextRes = R.string.Link2Plus_E3_Error_BLE_retry_btn,
                        onClickAction = retryAction
                ),
                secondaryButtonCellViewModel = SecondaryButtonCellViewModel(
                        buttonText = R.string.Link2Plus_E3_Error_BLE_quit_btn,
                        onClickAction = quitAction
                ),
                toolbarViewModel = toolbarViewModel
        ))
        // Needed because onApiSuccess's own contentVisibility call is skipped on the API error and
        // null-plan paths.
        contentVisibility.set(View.VISIBLE)
    }
}
