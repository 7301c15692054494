/*
 * Builds the content for the stick-the-tag screen from the tag type string. init must be called
 * before contentButtonsViewModel is read, because it stays null until then. The toolbar and Next
 * button are created once per instance and shared by every branch. Next posts an install event on
 * the default EventBus instead of a subject. Close emits onQuitToolbarClickEvent, which the page
 * fragment subscribes to.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import app.common.helpers.CommonHelpers
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page030_StickViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page030_StickViewModel"
    }

    val onQuitToolbarClickEvent = PublishSubject.create<Any>()

    /**
     * Posts "button.next" through EventBus.getDefault(), so whoever handles install events on that
     * bus receives it. No subject of this class is involved.
     */
    private val onBtnClicked = { -> CommonHelpers.postInstallEvent("button.next", EventBus.getDefault()) }

    /**
     * Emits on the public close subject. Page030_Stick subscribes to this subject to show the exit
     * confirmation.
     */
    private val onQuitToolbarButtonClicked = { -> CommonHelpers.emitEmptyEvent(onQuitToolbarClickEvent) }

    /**
     * Null until init runs; each later init call replaces it.
     */
    var contentButtonsViewModel: ContentButtonsViewModel? = null

    /**
     * Created once when the instance is built. Every branch of init reuses this toolbar and the
     * button below, so repeated init calls do not create new ones.
     */
    private val toolbarViewModel = ToolbarViewModel(R.drawable.ic_rsz_nav_close, onQuitToolbarButtonClicked)
    private val primaryButtonViewModel = PrimaryButtonCellViewModel(R.string.IT_002_btn_next, onBtnClicked)
    lateinit var titleContentCellViewModel: TitleContentCellViewModel

    /**
     * Matching is exact and case-sensitive on the string. For example, "slidedoor" gets the
     * sliding-window illustration, while null, "garage" or any unlisted value takes the else
     * branch.
     */
    fun init(type: String?) {
        when (type) {
            "window" -> {
                // Window placement uses the window paste-advice illustration with the shared paste
                // title and text.
                contentButtonsViewModel = ContentButtonsViewModel(
                        toolbarViewModel,
                        R.drawable.tag_window_paste_advice_illustration,
                        TitleContentCellViewModel(R.string.intellitag_installation_paste_ttl, R.string.IT_002_txt),
                        primaryButtonViewModel
                )
            }
            "externdoor", "interndoor" -> {
                // Both door types share the door illustration and the same title and text.
                contentButtonsViewModel = ContentButtonsViewModel(
                        toolbarViewModel,
                        R.drawable.tag_door_paste_illustration,
                        TitleContentCellViewModel(R.string.intellitag_installation_paste_ttl, R.string.IT_002_txt),
                        primaryButtonViewModel
                )
            }
            "slidewindow", "slidedoor" -> {
                // Both sliding types share the sliding-windows illustration.
                contentButtonsViewModel = ContentButtonsViewModel(
                        toolbarViewModel,
                        R.drawable.tag_sliding_windows_paste_illustration,
                        TitleContentCellViewModel(R.string.intellitag_installation_paste_ttl, R.string.IT_002_txt),
                        primaryButtonViewModel
                )
            }
            else -> {
                // The catch-all branch is the only one with its own title and text, the garage
                // variants, next to the gate illustration.
                contentButtonsViewModel = ContentButtonsViewModel(
                        toolbarViewModel,
                        R.drawable.tag_gate_paste_illustration,
                        TitleContentCellViewModel(R.string.intellitag_installation_paste_garage_ttl, R.string.intellitag_installation_paste_garage_txt),
                        primaryButtonViewModel
                )
            }
        }
    }
}
