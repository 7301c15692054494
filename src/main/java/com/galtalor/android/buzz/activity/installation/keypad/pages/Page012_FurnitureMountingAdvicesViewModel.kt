/*
 * Builds the screen state for a two-page furniture mounting advice pager: a toolbar, two
 * illustrated pages and a primary button, all passed into one ContentPagerViewModel. Toolbar and
 * button clicks are turned into PublishSubject events for the owning view to subscribe to. init
 * must be called before the screen is shown: it sets the left icon and button text from isInstall
 * and starts the subscription that shows the button only on the last page.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentpager.ContentPageItem
import com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel
import io.reactivex.subjects.PublishSubject

class Page012_FurnitureMountingAdvicesViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page012_FurnitureMountingAdvicesViewModel"
    }

    /**
     * Stays true until init stores the caller's value; init uses its parameter directly, not this
     * field.
     */
    var isInstall = true

    /**
     * PublishSubject delivers a click only to subscribers present at that moment, so a recreated
     * view does not receive an earlier click again.
     */
    val leftToolbarButtonClickEvent = PublishSubject.create<Boolean>()

    /**
     * Emits true each time the primary button callback runs; the Boolean carries no choice, only
     * the fact of the click.
     */
    val primaryButtonClickEvent = PublishSubject.create<Boolean>()

    /**
     * The first argument is left null here; init later pushes the left icon through the pager's
     * toolbar.
     */
    private val toolbarViewModel = ToolbarViewModel(
        null,
        { leftToolbarButtonClickEvent.onNext(true) }
    )

    /**
     * Page order matters: the last index, here 1, is the page on which the primary button becomes
     * visible.
     */
    private val contentPageItems = arrayListOf(
        ContentPageItem(
            R.drawable.clavier_sha_paste_pads_advice_illustration,
            TitleContentCellViewModel(
                R.string.keypad_sha_installation_mounting_advice_furniture_stick_title,
                R.string.keypad_sha_installation_mounting_advice_furniture_stick_txt
            )
        ),
        ContentPageItem(
            R.drawable.clavier_sha_furniture_advice_illustration,
            TitleContentCellViewModel(
                R.string.keypad_sha_installation_mounting_advice_furniture_put_title,
                R.string.keypad_sha_installation_mounting_advice_furniture_put_txt
            )
        )
    )

    /**
     * Starts with the "next" text; init replaces it with btn_finish when isInstall is false.
     */
    private val primaryButtonViewModel = PrimaryButtonCellViewModel(
        R.string.keypad_sha_installation_mounting_advice_end_next,
        { primaryButtonClickEvent.onNext(true) }
    )

    val contentPagerViewModel = ContentPagerViewModel(toolbarViewModel, primaryButtonViewModel, contentPageItems)

    /**
     * Each call adds another page-position subscription to compositeDisposable, so calling it
     * twice leaves two subscriptions running.
     */
    fun init(isInstall: Boolean) {
        this.isInstall = isInstall
        contentPagerViewModel.toolbar.leftIconRes.onNext( if (isInstall) R.drawable.ic_rsz_nav_close else R.drawable.ic_nav_back)
        this.primaryButtonViewModel.text.onNext(if (isInstall) R.string.keypad_sha_installation_mounting_advice_end_next else R.string.btn_finish)

        // The primary button is only shown on the last page
        subscribe(contentPagerViewModel.selectedPagePosition, compositeDisposable) {
            // With two items the last index is 1, so position 1 gives true and position 0 gives
            // false.
            contentPagerViewModel.buttonVisible.onNext(it == contentPageItems.size -1)
        }
    }
}
