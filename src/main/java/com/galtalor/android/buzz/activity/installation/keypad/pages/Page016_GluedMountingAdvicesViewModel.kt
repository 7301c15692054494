/*
 * Builds the two-page glued wall-mounting advice pager for the keypad installation. A toolbar, the
 * page items and one primary button are handed to a ContentPagerViewModel. Clicks on the back icon
 * and the button are re-emitted through two PublishSubjects for a view to subscribe to. init must
 * run after construction: it stores the install flag, sets the button label and ties the button's
 * visibility to the selected page position.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentpager.ContentPageItem
import com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel
import io.reactivex.subjects.PublishSubject

class Page016_GluedMountingAdvicesViewModel : LorvivikViewModel(TAG) {

    /**
     * Set by init; true gives the button the next-step label, false the finish label.
     */
    var isInstall: Boolean = true

    /**
     * The click lambda reads leftToolbarButtonClickEvent only when it runs, so it can refer to the
     * subject declared further down once construction has finished.
     */
    private val toolbar =
        ToolbarViewModel(R.drawable.ic_nav_back, { leftToolbarButtonClickEvent.onNext(true) })

    private val contentPageItems: List<ContentPageItem> =
        arrayListOf<ContentPageItem>(
                ContentPageItem(
                        R.drawable.clavier_sha_remove_label_from_base_advice_illustration,
                        TitleContentCellViewModel(
                                R.string.keypad_sha_installation_mounting_advice_wall_remove_tongue_pad_title,
                                R.string.keypad_sha_installation_mounting_advice_wall_remove_tongue_pad_txt
                        )
                ),
                ContentPageItem(
                        R.drawable.clavier_sha_paste_base_advice_illustration,
                        TitleContentCellViewModel(
                                R.string.keypad_sha_installation_mounting_advice_wall_stick_title,
                                if (Utils.isUsingMetricSystem()) R.string.keypad_sha_installation_mounting_advice_wall_stick_txt
                                else R.string.keypad_sha_installation_mounting_advice_wall_stick_txt_ft
                        )
                )
        )

    private val primaryButton =
        PrimaryButtonCellViewModel(R.string.keypad_sha_installation_mounting_advice_end_next, {
            primaryButtonClickEvent.onNext(true)
        })

    val contentPagerViewModel =
        ContentPagerViewModel(
                this.toolbar,
                this.primaryButton,
                this.contentPageItems
        )

    /**
     * PublishSubject delivers a click only to subscribers present at that moment, so a recreated
     * view does not receive an earlier click again.
     */
    val leftToolbarButtonClickEvent = PublishSubject.create<Boolean>()

    val primaryButtonClickEvent = PublishSubject.create<Boolean>()

    fun init(isInstall: Boolean) {
        this.isInstall = isInstall
        // The label goes through the button's text subject, so the label given to the constructor
        // is replaced as soon as init runs.
        primaryButton.text.onNext(if (isInstall) R.string.keypad_sha_installation_mounting_advice_end_next else R.string.btn_finish)


        // Show the button only on the last page
        subscribe(contentPagerViewModel.selectedPagePosition, compositeDisposable) {
            // With two pages the last index is 1: position 0 hides the button and position 1 shows
            // it. Each call to init adds one more subscription to compositeDisposable.
            contentPagerViewModel.buttonVisible.onNext(it == contentPageItems.size - 1)
        }

    }

    companion object {
        const val TAG = "Page016_GluedMountingAdvicesViewModel"
    }


}
