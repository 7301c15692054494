/*
 * Builds the no-internet error screen for the indoor siren installation.
 * illustrationContentViewModel stays null until init runs, because its body text depends on the
 * site's master device. Retry posts "button.error.retry" and the help icon posts "button.help" as
 * InstallEvents on the default EventBus. The close icon and the quit button both emit true on
 * onQuitClickEvent for the hosting fragment to handle.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page110_ErrorNoInternetViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG: String = "Page110_ErrorNoInternetViewModel"
    }

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)

        // Any null link in the chain yields null, which never equals "mss_aio_1". For example, a
        // site with no master device gets the indoorSiren_link text.
        val deviceDefinitionId = currentSite?.masterDevice?.deviceDefinition?.deviceDefinitionId

        // The message depends on the site's master device model
        val text = if (deviceDefinitionId == "mss_aio_1") {
            R.string.indoorSiren_one_Error_noInternet_txt
        } else {
            R.string.indoorSiren_link_Error_noInternet_txt
        }

        // The lambdas and toolbarViewModel used here are declared below, which works because init
        // runs after construction has set every property. Each init call replaces the previous
        // content object.
        illustrationContentViewModel = IllustrationContentViewModel(
            illustration = R.drawable.illustration_network_not_found,
            titleContentCellViewModel = TitleContentCellViewModel(
                title = R.string.indoorSiren_Error_noInternet_title,
                content = text,
            ),
            primaryButtonCellViewModel = PrimaryButtonCellViewModel(
                buttonTextRes = R.string.indoorSiren_Error_noInternet_retry_btn,
                onClickAction = onRetryClick,
            ),
            secondaryButtonCellViewModel = SecondaryButtonCellViewModel(
                buttonText = R.string.indoorSiren_Error_noInternet_quit_btn,
                onClickAction = onQuitClick,
            ),
            toolbarViewModel = toolbarViewModel,
        )
    }

    /**
     * Null before init, so anything reading it must handle the null case.
     */
    var illustrationContentViewModel: IllustrationContentViewModel? = null
    val onQuitClickEvent: PublishSubject<Boolean> = PublishSubject.create()

    private val onQuitClick: () -> Unit = { onQuitClickEvent.onNext(true) }
    private val onHelpClick: () -> Unit = { EventBus.getDefault().post(InstallEvent("button.help")) }
    private val onRetryClick: () -> Unit = { EventBus.getDefault().post(InstallEvent("button.error.retry")) }

    /**
     * Unlike the close icon, the right help icon bypasses onQuitClickEvent and goes straight to
     * the EventBus.
     */
    private val toolbarViewModel = ToolbarViewModel(
        leftIcon = R.drawable.ic_rsz_nav_close,
        leftIconClick = onQuitClick,
        rightIcon = R.drawable.ic_header_help,
        rightIconClick = onHelpClick,
        alternativeBackgroundMode = true
    )
}
