/*
 * Supplies the screen model for the radio test step: a close toolbar icon, a title, a body built
 * by concatenating string resources, a yes primary button and a no start button. Yes and no post
 * an InstallEvent on the default EventBus, and the close icon emits on onQuitToolbarClickEvent,
 * which the page subscribes to. init(site) must run after construction to replace the default body
 * with text chosen by the site's master device type.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectLink
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page070_TestRadioViewModel : LorvivikViewModel(TAG) {

    /**
     * A PublishSubject does not replay, so a click emitted before the fragment subscribes is lost.
     */
    val onQuitToolbarClickEvent: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * The string argument is the only thing that tells a yes answer apart from a no answer for
     * whatever handles InstallEvent.
     */
    private val yesButtonAction = {
        EventBus.getDefault().post(InstallEvent("button.yes"))
    }
    private val noButtonAction = {
        EventBus.getDefault().post(InstallEvent("button.no"))
    }
    /**
     * Emits true; the subscriber ignores the value and only reacts to the emission.
     */
    private val quitToolbarAction = {
        onQuitToolbarClickEvent.onNext(true)
        Unit
    }

    /**
     * The default body uses the flash_one paragraph, the same text as the else branch in init, so
     * it is what shows if init never runs.
     */
    private val titleContentCell =
        TitleContentCellViewModel(
            FormatStringFormats.StringRes(R.string.outdoorsiren_installation_testmode_ttl_v2),
            FormatStringFormats.StringConcat(
                arrayOf(
                    R.string.outdoorsiren_installation_testmode_title,
                    R.string.double_return_line,
                    R.string.outdoorsiren_installation_testmode_1,
                    R.string.return_line,
                    R.string.outdoorsiren_installation_testmode_2,
                    R.string.double_return_line,
                    R.string.outdoorsiren_installation_testmode_flash_one,
                    R.string.double_return_line,
                    R.string.outdoorsiren_install_testmode_flash_question_txt
                )
            )
        )


    /**
     * Yes is the primary button and no is the start button, so swapping the two actions would
     * reverse the user's answer.
     */
    private val primaryButtonCell = PrimaryButtonCellViewModel(
        R.string.outdoorsiren_install_testmode_flash_yes_btn, yesButtonAction
    )

    /**
     * It is a var so setContentButtonsViewModel can replace the whole model.
     */
    private var contentButtons = ContentButtonsViewModel(
        toolbarViewModel = ToolbarViewModel(
            leftIconClick = quitToolbarAction,
            leftIcon = R.drawable.ic_rsz_nav_close
        ),
        titleContent = titleContentCell,
        primaryButton = primaryButtonCell,

        onStartButtonClick = noButtonAction,
        startButtonText = R.string.outdoorsiren_install_testmode_flash_no_btn,
        illustration = R.drawable.outdoor_siren_test_radio_advice_illustration

    )

    /**
     * init reads contentButtons when it is called, so a model set before init receives the
     * device-specific body, and one set after it keeps its own.
     */
    fun setContentButtonsViewModel(value: ContentButtonsViewModel) {
        this.contentButtons = value
    }

    fun getContentButtonsViewModel(): ContentButtonsViewModel {
        return contentButtons
    }

    /**
     * Every branch pushes the same nine-part concatenation and changes only the seventh element. A
     * null site or null masterDevice reaches else and gets flash_one, Link2Plus gets
     * flash_link_advanced, and any other Link gets flash.
     */
    override fun init(site: LorvivikProtectSite?) {
        super.init(site)

        // LorvivikProtectLink2Plus must be tested before LorvivikProtectLink; if it is a subtype,
        // swapping the order would send it to the plain Link text.
        when (site?.masterDevice) {
            is LorvivikProtectLink2Plus -> {
                // Pushes onto contentFormats, so the cell's body is replaced rather than built
                // only once at construction.
                contentButtons.titleContent.contentFormats.onNext(FormatStringFormats.StringConcat(
                    arrayOf(
                        R.string.outdoorsiren_installation_testmode_title,
                        R.string.double_return_line,
                        R.string.outdoorsiren_installation_testmode_1,
                        R.string.return_line,
                        R.string.outdoorsiren_installation_testmode_2,
                        R.string.double_return_line,
                        R.string.outdoorsiren_install_testmode_flash_link_advanced,
                        R.string.double_return_line,
                        R.string.outdoorsiren_install_testmode_flash_question_txt
                    )
                ))
            }
            is LorvivikProtectLink -> {
                contentButtons.titleContent.contentFormats.onNext(FormatStringFormats.StringConcat(
                    arrayOf(
                        R.string.outdoorsiren_installation_testmode_title,
                        R.string.double_return_line,
                        R.string.outdoorsiren_installation_testmode_1,
                        R.string.return_line,
                        R.string.outdoorsiren_installation_testmode_2,
                        R.string.double_return_line,
                        R.string.outdoorsiren_installation_testmode_flash,
                        R.string.double_return_line,
                        R.string.outdoorsiren_install_testmode_flash_question_txt
                    )
                ))
            }
            else -> {
                contentButtons.titleContent.contentFormats.onNext(FormatStringFormats.StringConcat(
                    arrayOf(
                        R.string.outdoorsiren_installation_testmode_title,
                        R.string.double_return_line,
                        R.string.outdoorsiren_installation_testmode_1,
                        R.string.return_line,
                        R.string.outdoorsiren_installation_testmode_2,
                        R.string.double_return_line,
                        R.string.outdoorsiren_installation_testmode_flash_one,
                        R.string.double_return_line,
                        R.string.outdoorsiren_install_testmode_flash_question_txt
                    )
                ))
            }
        }
    }

    companion object {
        /**
         * Passed to the LorvivikViewModel constructor.
         */
        const val TAG = "Page070_TestRadioVM"
    }
}
