/*
 * Holds the state for a seven-page wall-mounting advice pager. Each page pairs an illustration
 * with a title and body text, and one ContentPagerViewModel combines those pages with a shared
 * back toolbar and a primary button. Taps on the back icon and on the primary button are not
 * handled here. Each one is forwarded as true onto its own PublishSubject, which the owning screen
 * subscribes to. The owning screen must call init once, after construction: it links the button's
 * visibility to the selected page and, outside the install flow, relabels the button.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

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

/**
 * The page list is built once, when the instance is created, so Utils.isUsingMetricSystem() is
 * read only at that moment. Its answer picks both the drawable and the text of the third page, and
 * a unit change made later only shows up in a new instance. init passes this base class's
 * compositeDisposable to the subscription helper.
 */
class Page005_WallMountingAdvicesViewModel: LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page005_WallMountingAdvicesVM"
    }

    /**
     * PUBLIC API
     */
    val leftToolbarButtonClickEvent = PublishSubject.create<Boolean>()
    /**
     * PublishSubject does not replay, so a subscriber attaching after a click does not get that
     * click again.
     */
    val primaryButtonClickEvent = PublishSubject.create<Boolean>()

    /**
     * Private components
     */
    private val contentPageItems = arrayListOf(
            ContentPageItem(
                    idRes = R.drawable.link_advanced_wait_fix_advice_illustration,
                    cellVm = TitleContentCellViewModel(
                            title = R.string.Link2Plus_03_Conseils_pose_mur1_ttl,
                            content = R.string.Link2Plus_03_Conseils_pose_mur1_txt
                    )
            ),

            ContentPageItem(
                    idRes = R.drawable.link_advanced_position_house_advice_illustration,
                    cellVm = TitleContentCellViewModel(
                            title = R.string.Link2Plus_03_Conseils_pose_mur2_ttl,
                            content = R.string.Link2Plus_03_Conseils_pose_mur2_txt
                    )
            ),

            ContentPageItem(
                    idRes = if(Utils.isUsingMetricSystem()) R.drawable.link_advanced_floor_distance_advice_illustration else R.drawable.link_advanced_floor_distance_ft_advice_illustration,
                    cellVm = TitleContentCellViewModel(
                            title = R.string.Link2Plus_03_Conseils_pose_mur3_ttl,
                            content = if(Utils.isUsingMetricSystem()) R.string.Link2Plus_03_Conseils_pose_mur3_m_txt else R.string.Link2Plus_03_Conseils_pose_mur3_ft_txt
                    )
            ),

            ContentPageItem(
                    idRes = R.drawable.link_advanced_hatch_advice_illustration,
                    cellVm = TitleContentCellViewModel(
                            title = R.string.Link2Plus_03_Conseils_pose_mur4_ttl,
                            content = R.string.Link2Plus_03_Conseils_pose_mur4_txt
                    )
            ),

            ContentPageItem(
                    idRes = R.drawable.link_advanced_remove_label_advice_illustration,
                    cellVm = TitleContentCellViewModel(
                            title = R.string.Link2Plus_03_Conseils_pose_mur5_ttl,
                            content = R.string.Link2Plus_03_Conseils_pose_mur5_txt
                    )
            ),

            ContentPageItem(
                idRes = R.drawable.link_advanced_plug_advice_illustration,
                cellVm = TitleContentCellViewModel(
                    title = R.string.Link2Plus_03_Conseils_pose_mur6_ttl,
                    content = R.string.Link2Plus_03_Conseils_pose_mur6_txt
                )
            ),

            ContentPageItem(
                idRes = R.drawable.link_advanced_close_hatch_advice_illustration,
                cellVm = TitleContentCellViewModel(
                    title = R.string.Link2Plus_03_Conseils_pose_mur7_ttl,
                    content = R.string.Link2Plus_03_Conseils_pose_mur7_txt
                )
            )
    )

    /**
     * The back icon only emits onto leftToolbarButtonClickEvent, and the subscriber decides where
     * navigation goes.
     */
    private val toolbarViewModel: ToolbarViewModel = ToolbarViewModel(R.drawable.ic_nav_back, leftIconClick = { leftToolbarButtonClickEvent.onNext(true) })

    /**
     * Starts with the wall-mounting label for the last page. init may later replace that label
     * through the cell's text subject.
     */
    private val primaryButtonCellViewModel = PrimaryButtonCellViewModel(R.string.Link2Plus_03_Conseils_pose_mur7_btn, { primaryButtonClickEvent.onNext(true) })

    /**
     * PUBLIC API
     */
    val contentPagerViewModel = ContentPagerViewModel(toolbarViewModel = toolbarViewModel, primaryButton = primaryButtonCellViewModel, pages = contentPageItems)

    /**
     * isInstall picks the button label. true keeps the label given in the constructor, and false
     * switches it to btn_finish.
     */
    fun init(isInstall: Boolean) {
        // Subscribe to content pager event
        contentPagerViewModel.selectedPagePosition.subscribe(compositeDisposable) {
            // The button is visible only when the emitted position equals the last index. With
            // seven pages, size - 1 is 6, so position 6 gives true and positions 0 to 5 give
            // false. Adding a page to the list moves this threshold with it.
            contentPagerViewModel.buttonVisible.onNext(it == contentPageItems.size - 1)
        }

        if (!isInstall) {
            // Pushed here because the cell view model was constructed with the install-flow label.
            primaryButtonCellViewModel.text.onNext(R.string.btn_finish)
        }
    }

}
