/*
 * Builds the three-page screwed wall-mounting advice pager for the keypad. A toolbar, the page
 * items and one primary button go into a ContentPagerViewModel. Back clicks and button clicks are
 * re-emitted through two PublishSubjects, which Page017_FixedMountingAdvices subscribes to in
 * onViewCreated. init must run once construction is done, and the fragment calls it from
 * initViewModel with its own install flag.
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
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class Page017_FixedMountingAdvicesViewModel : LorvivikViewModel(TAG) {

    /**
     * Set by init for this view model's use; the fragment branches on its own isInstall rather
     * than on this field.
     */
    var isInstall: Boolean = true

    private val toolbar =
        ToolbarViewModel(R.drawable.ic_nav_back, { leftToolbarButtonClickEvent.onNext(true) })

    private val contentPageItems: List<ContentPageItem> =
        arrayListOf<ContentPageItem>(
                ContentPageItem(
                        R.drawable.clavier_sha_remove_base_advice_illustration,
                        TitleContentCellViewModel(
                                R.string.keypad_sha_installation_mounting_advice_wall_remove_base_title,
                                R.string.keypad_sha_installation_mounting_advice_wall_remove_base_txt
                        )
                ),
                ContentPageItem(
                        R.drawable.clavier_sha_fix_on_wall_advice_illustration,
                        TitleContentCellViewModel(
                                R.string.keypad_sha_installation_mounting_advice_wall_screw_title,
                                if (Utils.isUsingMetricSystem()) R.string.keypad_sha_installation_mounting_advice_wall_screw_txt
                                else R.string.keypad_sha_installation_mounting_advice_wall_screw_txt_ft
                        )
                ),
                ContentPageItem(
                        R.drawable.clavier_sha_put_back_base_advice_illustration,
                        TitleContentCellViewModel(
                                R.string.keypad_sha_installation_mounting_advice_wall_set_base_title,
                                R.string.keypad_sha_installation_mounting_advice_wall_set_base_txt
                        )
                )
        )

    private val primaryButton =
        PrimaryButtonCellViewModel(R.string.keypad_sha_installation_mounting_advice_end_next, {
            // Each tap emits true; the fragment ignores the value, so only the event itself
            // matters.
            primaryButtonClickEvent.onNext(true)
        })

    val contentPagerViewModel =
        ContentPagerViewModel(
                this.toolbar,
                this.primaryButton,
                this.contentPageItems
        )

    /**
     * PublishSubject does not replay the last back click to a late subscriber, which is possible
     * because the fragment subscribes in onViewCreated.
     */
    val leftToolbarButtonClickEvent = PublishSubject.create<Boolean>()

    val primaryButtonClickEvent = PublishSubject.create<Boolean>()

    fun init(isInstall: Boolean) {
        this.isInstall = isInstall
        // During installation the button keeps the next-step label; otherwise it shows the finish
        // label, matching the fragment's choice to close the activity on that click.
        primaryButton.text.onNext(if (isInstall) R.string.keypad_sha_installation_mounting_advice_end_next else R.string.btn_finish)

        // Show the button only on the last page
        subscribe(contentPagerViewModel.selectedPagePosition, compositeDisposable) {
            // With three pages the last index is 2: positions 0 and 1 hide the button and position
            // 2 shows it, so the user must reach the last advice page before moving on.
            contentPagerViewModel.buttonVisible.onNext(it == contentPageItems.size - 1)
        }

    }

    companion object {
        const val TAG = "Page017_FixedMountingAdvicesViewModel"
    }

}
