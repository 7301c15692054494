/*
 * Builds the calibration screen model for a door or window tag and turns an incoming calibration
 * message into two signals: an animation event on the template and an empty event for the
 * fragment. The template exists only after init has run, so init must come before a message
 * arrives for the animation to play.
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

class Page060_CalibrationOpenViewModel : LorvivikViewModel("Page060_CalibrationOpenViewModel") {
    companion object {
        const val TAG = "Page060_CalibrationOpenViewModel"
    }

    /**
     * Null until init, and replaced on each init call.
     */
    var contentButtonsViewModel: ContentButtonsViewModel? = null

    /**
     * exposes
     */
    //UI
    val onQuitToolbarClickEvent = PublishSubject.create<Any>()
    val onCalibrationReceivedEvent = PublishSubject.create<Any>()

    /**
     * actions
     */
    private val quitToolbarAction: (() -> Unit) = {
        CommonHelpers.emitEmptyEvent(onQuitToolbarClickEvent)
    }

    /**
     * If this is called before init, the null template skips the animation, but
     * onCalibrationReceivedEvent still fires.
     */
    fun eventReceived(event: Any) {
        if (event is MessageCalibrationEvent) {
            contentButtonsViewModel?.goToTagAnimationEvent?.onNext(AnimationTag.Event)
            CommonHelpers.emitEmptyEvent(onCalibrationReceivedEvent)
        }
    }

    /**
     * init
     */
    fun init(tagType: String?) {
        val icon = R.drawable.ic_rsz_nav_close
        // Only the exact strings interndoor and externdoor pick the door animation. Every other
        // value, null included, falls through to the window variant; for example, tagType = null
        // gives tag_motion_open_window.json.
        when (tagType) {
            "interndoor", "externdoor" ->
                contentButtonsViewModel = ContentButtonsViewModel(
                        toolbarViewModel = ToolbarViewModel(icon, quitToolbarAction),
                        animationFile = "tag_motion_open_door.json",
                        titleContent = TitleContentCellViewModel(R.string.intellitag_installation_doorOpen_ttl, R.string.intellitag_installation_doorOpen_txt))
            else -> contentButtonsViewModel = ContentButtonsViewModel(
                    toolbarViewModel = ToolbarViewModel(icon, quitToolbarAction),
                    animationFile = "tag_motion_open_window.json",
                    titleContent = TitleContentCellViewModel(R.string.intellitag_installation_windowOpen_ttl, R.string.intellitag_installation_windowOpen_txt))
        }
    }
}
