/*
 * Holds the auto-protection step's presentation model and the call that turns the feature on. The
 * enable button runs activateAutoProtection, which sends a settings update for the current site
 * and the stored device. On success it posts the same "button.next" InstallEvent that the later
 * button posts directly, so both buttons move the flow forward. Loading state from the call is
 * pushed into the shared FlexibleHeaderViewModel, and close clicks are exposed as a subject for
 * the fragment.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page110_AutoprotectViewModel : LorvivikViewModel("Page110_AutoprotectViewModel") {

    companion object {
        const val TAG: String = "Page110_AutoprotectViewModel"
    }

    val leftToolbarButtonClickEvent: PublishSubject<Boolean> = PublishSubject.create();

    /**
     * Set by init and read only when the enable button is pressed, so it must be assigned before
     * then.
     */
    var deviceId : String? = null

    /**
     * Declared before the cell models because properties initialise from top to bottom and those
     * models capture these lambdas.
     */
    private val enableAction : () -> Unit = {
        activateAutoProtection()
    }
    private val onLaterButtonClicked : () -> Unit = {
        EventBus.getDefault().post(InstallEvent("button.next"))
    }

    private val leftToolbarClickAction : () -> Unit = {
        leftToolbarButtonClickEvent.onNext(true)
    }

    private val toolbarViewModel : ToolbarViewModel = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = leftToolbarClickAction
    )
    private val titleContentViewModel : TitleContentCellViewModel = TitleContentCellViewModel(
            title = R.string.outdoorsiren_installation_autoprotection_ttl,
            content = R.string.outdoorsiren_installation_autoprotection_text
    )
    private val primaryButtonViewModel : PrimaryButtonCellViewModel = PrimaryButtonCellViewModel(
            buttonTextRes = R.string.outdoorsiren_installation_autoprotection_enable,
            onClickAction = enableAction
    )

    private val secondaryButtonViewModel : SecondaryButtonCellViewModel = SecondaryButtonCellViewModel(
            buttonText = R.string.outdoorsiren_installation_autoprotection_later,
            onClickAction = onLaterButtonClicked
    )

    /**
     * cellList is empty, so this page shows no cells beyond the title, illustration and two
     * buttons.
     */
    val flexibleHeaderContentViewModel : FlexibleHeaderViewModel = FlexibleHeaderViewModel(
            toolbar       = toolbarViewModel,
            headerBackground      = R.drawable.header_bg,
            illustration               = R.drawable.outdoor_siren_3d_medium,
            titleContent  = titleContentViewModel,
            cellList      = ArrayList(),
            primaryButton = primaryButtonViewModel,
            secondaryButton = secondaryButtonViewModel
    )

    private fun activateAutoProtection() {
        // If the site, device id, API or its user is null, the chain stops and the click has no
        // visible effect.
        currentSite?.let { site ->
            deviceId?.let { deviceId ->
                galtalorApi?.user?.deviceChangeSettings(
                        site.siteId,
                        deviceId,
                        UpdaterDeviceSettings().setAutoProtectEnabled(true)
                )?.subscribe(object : ApiCallbackViewModel<Any?>() {
                    // Forwards each loading change to the header model's isLoading subject so the
                    // view can reflect the pending request.
                    override fun onApiLoading(loading: Boolean) {
                        flexibleHeaderContentViewModel.isLoading.onNext(loading)
                    }

                    override fun onApiSuccess(data: Any?) {
                        super.onApiSuccess(data)
                        // The event is posted only here, after a successful call, so the page
                        // advances only once the setting has been saved.
                        EventBus.getDefault().post(InstallEvent("button.next"))
                    }
                })
            }
        }
    }

    fun init(site: LorvivikProtectSite?, deviceId : String?) {
        super.init(site)
        this.deviceId = deviceId
    }


}
