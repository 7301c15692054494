/*
 * Holds the state for the close-door-or-window calibration step. init builds the screen's content
 * model from the tag type, with a close-icon toolbar that emits on the quit subject. eventReceived
 * reacts to a calibration message by triggering the tag animation and then emitting on the
 * calibration subject, which the page turns into haptic feedback.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.MessageCalibrationEvent
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.AnimationTag
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.PublishSubject

class Page070_CalibrationCloseViewModel : LorvivikViewModel("$TAG") {
    companion object {
        const val TAG = "Page070_CalibrationCloseViewModel"
    }

    /**
     * Null until init or the contentButtonsViewModel setter assigns it.
     */
    private var contentButtons: ContentButtonsViewModel? = null
    val onQuitToolbarClickEvent: PublishSubject<Any> = PublishSubject.create()
    val onCalibrationReceivedEvent: PublishSubject<Any> = PublishSubject.create()

    /**
     * Only MessageCalibrationEvent is acted on and any other content is ignored; if contentButtons
     * is still null the animation is skipped but the subject still emits.
     */
    fun eventReceived(event: Any) {
        when (event) {
            is MessageCalibrationEvent -> {
                contentButtons?.goToTagAnimationEvent?.onNext(AnimationTag.Event)
                CommonHelpers.emitEmptyEvent(onCalibrationReceivedEvent)
            }
        }
    }

    private val quitToolbarAction: () -> Unit = {
        CommonHelpers.emitEmptyEvent(onQuitToolbarClickEvent)
    }

    /**
     * Both door tag types get the door animation and texts, and every other value falls to the
     * window variant, so a null tag type shows the close-window screen.
     */
    fun init(tagType: String?) {
        when (tagType) {
            "interndoor", "externdoor" -> {
                contentButtons = ContentButtonsViewModel(
                    ToolbarViewModel(
                        R.drawable.ic_rsz_nav_close,
                        quitToolbarAction
                    ),
                    "tag_motion_close_door.json",
                    TitleContentCellViewModel(
                        R.string.intellitag_installation_doorClose_ttl,
                        R.string.intellitag_installation_doorClose_txt
                    )
                )
            }
            else -> {
                contentButtons = ContentButtonsViewModel(
                    ToolbarViewModel(
                        R.drawable.ic_rsz_nav_close,
                        quitToolbarAction
                    ),
                    "tag_motion_close_window.json",
                    TitleContentCellViewModel(
                        R.string.intellitag_installation_windowClose_ttl,
                        R.string.intellitag_installation_windowClose_txt
                    )
                )
            }
        }
    }

    /**
     * Exposes contentButtons; a value set here replaces what init built, and eventReceived then
     * animates that new instance.
     */
    var contentButtonsViewModel: ContentButtonsViewModel?
        get() {
            return contentButtons
        }
        set(value) {
            contentButtons = value
        }
}
