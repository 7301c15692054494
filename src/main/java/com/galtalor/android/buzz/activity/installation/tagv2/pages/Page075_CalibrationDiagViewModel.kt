/*
 * Builds the content for the calibration retry screen from the tag type: a close-icon toolbar
 * wired to the quit subject, a fixed advice illustration, a title, a door- or window-specific text
 * and a next button. The next button bypasses the fragment and posts an InstallEvent keyed
 * "button.next" on the default EventBus for any registered subscriber.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page075_CalibrationDiagViewModel : LorvivikViewModel("$TAG") {
    companion object {
        const val TAG = "Page075_CalibrationDiagViewModel"
    }

    /**
     * Null until init or the contentButtonsViewModel setter assigns it.
     */
    private var contentButtons: ContentButtonsViewModel? = null
    val onQuitToolbarClickEvent: PublishSubject<Any> = PublishSubject.create()

    /**
     * Emits an empty event on onQuitToolbarClickEvent, which the page answers with the exit
     * confirmation.
     */
    private val quitToolbarAction: () -> Unit = {
        CommonHelpers.emitEmptyEvent(onQuitToolbarClickEvent)
    }

    /**
     * Both variants share the toolbar, illustration, title and button, and differ only in the
     * content text; door tag types get the door text and any other value, including null, gets the
     * window text.
     */
    fun init(tagType: String?) {
        when (tagType) {
            "interndoor", "externdoor" -> {
                contentButtons = ContentButtonsViewModel(
                    ToolbarViewModel(
                        R.drawable.ic_rsz_nav_close,
                        quitToolbarAction
                    ),
                    R.drawable.tag_open_advice_illustration,
                    TitleContentCellViewModel(
                        R.string.intellitag_actionNeeded_return_ttl,
                        R.string.IT_003c_txt
                    ),
                    PrimaryButtonCellViewModel(
                        R.string.btn_next,
                        { EventBus.getDefault().post(InstallEvent("button.next")) }
                    )
                )
            }
            else -> {
                contentButtons = ContentButtonsViewModel(
                    ToolbarViewModel(
                        R.drawable.ic_rsz_nav_close,
                        quitToolbarAction
                    ),
                    R.drawable.tag_open_advice_illustration,
                    TitleContentCellViewModel(
                        R.string.intellitag_actionNeeded_return_ttl,
                        R.string.IT_post_error_003c_window_txt
                    ),
                    PrimaryButtonCellViewModel(
                        R.string.btn_next,
                        { EventBus.getDefault().post(InstallEvent("button.next")) }
                    )
                )
            }
        }
    }

    /**
     * Exposes contentButtons; a value set here replaces what init built.
     */
    var contentButtonsViewModel: ContentButtonsViewModel?
        get() {
            return contentButtons
        }
        set(value) {
            contentButtons = value
        }
}
