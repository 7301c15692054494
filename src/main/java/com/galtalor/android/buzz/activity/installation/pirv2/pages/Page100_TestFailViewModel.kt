/*
 * Backs the PIR test failure screen with a toolbar, a title cell and retry and advice buttons,
 * bundled into illustrationContentViewModel. The close icon emits onQuitClickEvent for the page,
 * while help, retry and advice post InstallEvent keys on the default EventBus. init reads the
 * site's master device once and pushes a content text built from several string resources, chosen
 * by device type. Unlike the install failure screen, nothing here updates the text after init.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectLink
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page100_TestFailViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page100_TestFailViewModel"
    }

    /**
     * A PublishSubject delivers only to current observers, so a close click before the page
     * subscribes is dropped.
     */
    private val onQuitClickEventPublishSubject = PublishSubject.create<Any>()
    /**
     * Only the toolbar close icon uses this; the secondary button posts the advice event instead.
     */
    private val onQuitClick: () -> Unit = { CommonHelpers.emitEmptyEvent(onQuitClickEvent) }
    private val adviceClick: () -> Unit = { EventBus.getDefault().post(InstallEvent("button.pir.advice")) }
    private val helpClick: () -> Unit = { EventBus.getDefault().post(InstallEvent("button.help")) }
    private val retryClick: () -> Unit = { EventBus.getDefault().post(InstallEvent("button.retry")) }

    /**
     * Read only inside init, right after it is set; it is null when the site or its master device
     * is null.
     */
    private var masterDevice: LorvivikProtectDevice? = null

    val onQuitClickEvent: PublishSubject<Any>
        get() = onQuitClickEventPublishSubject

    private val toolbar = ToolbarViewModel(
        leftIcon = R.drawable.ic_rsz_nav_close,
        leftIconClick = onQuitClick,
        rightIcon = R.drawable.ic_header_help,
        rightIconClick = helpClick,
        alternativeBackgroundMode = true
    )
    /**
     * Starts with generic keypad text; init then pushes device-specific formats into
     * contentFormats.
     */
    private val titleContent = TitleContentCellViewModel(
        title = R.string.pir_test_error_ttl,
        content = R.string.keypad_Error_other_txt
    )
    private val primaryButton = PrimaryButtonCellViewModel(
        buttonTextRes = R.string.pir_test_error_retry,
        onClickAction = retryClick
    )
    /**
     * Labelled to see the advice again and wired to adviceClick, not to quit.
     */
    private val secondaryButton = SecondaryButtonCellViewModel(
        buttonText = R.string.pir_test_error_seeagain,
        onClickAction = adviceClick
    )

    val illustrationContentViewModel = IllustrationContentViewModel(
        illustration = R.drawable.illustration_network_not_found,
        titleContentCellViewModel = titleContent,
        primaryButtonCellViewModel = primaryButton,
        secondaryButtonCellViewModel = secondaryButton,
        toolbarViewModel = toolbar
    )

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)

        masterDevice = site?.masterDevice

        // Link2Plus is checked before Link so it keeps its own last point if it is a subtype. Each
        // array has seven items: subtitle, a double line break, point1, a line break, point2, a
        // line break and a point3 variant. Only that last item differs, so a null masterDevice
        // gives the list ending in pir_test_error_point3_one.
        titleContent.contentFormats.onNext(when (masterDevice) {
            is LorvivikProtectLink2Plus -> FormatStringFormats.StringConcat(
                arrayOf(
                    R.string.pir_test_error_subtitle,
                    R.string.double_return_line,
                    R.string.pir_test_error_point1,
                    R.string.return_line,
                    R.string.pir_test_error_point2,
                    R.string.return_line,
                    R.string.pir_test_error_point3_link_advanced
                )
            )
            is LorvivikProtectLink -> FormatStringFormats.StringConcat(
                arrayOf(
                    R.string.pir_test_error_subtitle,
                    R.string.double_return_line,
                    R.string.pir_test_error_point1,
                    R.string.return_line,
                    R.string.pir_test_error_point2,
                    R.string.return_line,
                    R.string.pir_test_error_point3
                )
            )
            else -> FormatStringFormats.StringConcat(
                arrayOf(
                    R.string.pir_test_error_subtitle,
                    R.string.double_return_line,
                    R.string.pir_test_error_point1,
                    R.string.return_line,
                    R.string.pir_test_error_point2,
                    R.string.return_line,
                    R.string.pir_test_error_point3_one
                )
            )
        })
    }
}
