/*
 * Builds the pair-success screen as one FlexibleHeaderViewModel, with a close icon, a title and
 * content cell, and two buttons. "Hang now" posts InstallEvent("button.siren.fix") on the default
 * EventBus, and "hang later" posts InstallEvent("button.done"). The close icon does not post an
 * event: it emits true on a subject that the owning screen subscribes to. Until init runs with a
 * site that has a master device, the content cell shows the advanced text it was built with.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectLink
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page050_PairSuccessViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page050_PairSuccessViewModel"
    }

    /**
     * A PublishSubject only delivers to observers subscribed at emission time, so a close tap made
     * before anyone subscribes is dropped.
     */
    private val leftToolbarButtonClickSubject = PublishSubject.create<Boolean>()

    val leftToolbarButtonClickEvent: PublishSubject<Boolean>
        get() = leftToolbarButtonClickSubject

    @Suppress("EXPERIMENTAL_API_USAGE")
    private val hangNowClickAction: () -> Unit = {
        EventBus.getDefault().post(InstallEvent("button.siren.fix"))
    }

    @Suppress("EXPERIMENTAL_API_USAGE")
    private val hangLaterClickAction: () -> Unit = {
        EventBus.getDefault().post(InstallEvent("button.done"))
    }

    /**
     * The close tap is handed to the owning screen as an emission on the subject, not posted on
     * the EventBus like the two button taps.
     */
    private val closeClickAction: () -> Unit = {
        leftToolbarButtonClickSubject.onNext(true)
    }

    private val toolbarViewModel = ToolbarViewModel(
        leftIcon = R.drawable.ic_rsz_nav_close,
        leftIconClick = closeClickAction
    )

    /**
     * The content given here is only the starting text, because init pushes a replacement into
     * contentRes.
     */
    private val titleContentViewModel = TitleContentCellViewModel(
        R.string.outdoorsiren_installation_associationdone_ttl,
        R.string.outdoorsiren_install_associationdone_link_advanced)

    private val primaryButtonViewModel = PrimaryButtonCellViewModel(
        R.string.outdoorsiren_installation_hangnow,
        hangNowClickAction)

    private val secondaryButtonViewModel = SecondaryButtonCellViewModel(
        R.string.outdoorsiren_installation_hanglater,
        hangLaterClickAction)

    private val flexibleHeaderViewModel = FlexibleHeaderViewModel(
        toolbar = toolbarViewModel,
        headerBackground = R.drawable.header_bg,
        illustration = R.drawable.outdoor_siren_3d_medium,
        titleContent = titleContentViewModel,
        cellList = arrayListOf(),
        primaryButton = primaryButtonViewModel,
        secondaryButton = secondaryButtonViewModel
    )

    val flexibleHeaderContentViewModel: FlexibleHeaderViewModel
        get() = flexibleHeaderViewModel

    @Suppress("EXPERIMENTAL_API_USAGE")
    override fun init(site: LorvivikProtectSite?) {
        // The base init runs before the text is chosen, so base setup is finished before any
        // content change is emitted.
        super.init(site)

        // With a null site the block is skipped and the constructor's texts stay as they are.
        site?.apply {
            // Nothing to update while the site has no master device
            val device: LorvivikProtectDevice = masterDevice ?: return
            // LorvivikProtectLink and LorvivikProtectAllInOne each get their own text; any other master
            // device keeps the advanced text.
            when (device) {
                is LorvivikProtectLink -> {
                    flexibleHeaderViewModel.titleContent.contentRes.onNext(R.string.outdoorsiren_installation_associationdone)
                }
                is LorvivikProtectAllInOne -> {
                    flexibleHeaderViewModel.titleContent.contentRes.onNext(R.string.outdoorsiren_installation_associationdone_one)
                }
                else -> {
                    // This emits the same resource the cell was built with, so every master device
                    // type still produces an emission on contentRes.
                    flexibleHeaderViewModel.titleContent.contentRes.onNext(R.string.outdoorsiren_install_associationdone_link_advanced)
                }
            }
        }
    }
}
