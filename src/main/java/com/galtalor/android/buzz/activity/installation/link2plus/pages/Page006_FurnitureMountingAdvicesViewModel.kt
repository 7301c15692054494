/*
 * Holds the state for a seven-page furniture-mounting advice pager. It pairs illustrations with
 * title and text cells and passes them, with a back toolbar and a primary button, to one
 * ContentPagerViewModel. Back-icon and primary-button taps are forwarded as true onto two
 * PublishSubjects, which Page006_FurnitureMountingAdvices subscribes to. init must run once per
 * instance. It sets the button label for the flow and ties the button's visibility to the selected
 * page.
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
 * Pages are listed in display order, and the string numbers do not follow that order: meuble2
 * comes first and meuble7 comes third. Utils.isUsingMetricSystem() is read once, when the list is
 * built, and it only switches the second page's text. That page uses the same drawable in both
 * unit systems.
 */
class Page006_FurnitureMountingAdvicesViewModel: LorvivikViewModel(TAG) {
    companion object {
        const val TAG = "Page006_FurnituresMountingAdvicesVM"
    }

    /**
     * PUBLIC API
     */
    val leftToolbarButtonClickEvent = PublishSubject.create<Boolean>()

    /**
     * Emits each click once to current subscribers only; a late subscriber gets no earlier click.
     */
    val primaryButtonClickEvent = PublishSubject.create<Boolean>()

    /**
     * Private components
     */
    private val contentPageItems = arrayListOf(
            ContentPageItem(
                idRes = R.drawable.link_advanced_position_house_advice_illustration,
                cellVm = TitleContentCellViewModel(
                    title = R.string.Link2Plus_03_Conseils_pose_meuble2_ttl,
                    content = R.string.Link2Plus_03_Conseils_pose_meuble2_txt
                )
            ),

            ContentPageItem(
                    idRes = R.drawable.link_advanced_furniture_advice_illustration,
                    cellVm = TitleContentCellViewModel(
                            title = R.string.Link2Plus_03_Conseils_pose_meuble1_ttl,
                            content = if(Utils.isUsingMetricSystem()) R.string.Link2Plus_03_Conseils_pose_meuble1_txt else  R.string.Link2Plus_03_Conseils_pose_meuble1_ft_txt
                    )
            ),

            ContentPageItem(
                idRes = R.drawable.link_advanced_pet_advice_illustration,
                cellVm = TitleContentCellViewModel(
                    title = R.string.Link2Plus_03_Conseils_pose_meuble7_ttl,
                    content = R.string.Link2Plus_03_Conseils_pose_meuble7_txt
                )
            ),

            ContentPageItem(
                    idRes = R.drawable.link_advanced_hatch_advice_illustration,
                    cellVm = TitleContentCellViewModel(
                            title = R.string.Link2Plus_03_Conseils_pose_meuble3_ttl,
                            content = R.string.Link2Plus_03_Conseils_pose_meuble3_txt
                    )
            ),

            ContentPageItem(
                    idRes = R.drawable.link_advanced_remove_label_advice_illustration,
                    cellVm = TitleContentCellViewModel(
                            title = R.string.Link2Plus_03_Conseils_pose_meuble4_ttl,
                            content = R.string.Link2Plus_03_Conseils_pose_meuble4_txt
                    )
            ),

            ContentPageItem(
                idRes = R.drawable.link_advanced_plug_advice_illustration,
                cellVm = TitleContentCellViewModel(
                    title = R.string.Link2Plus_03_Conseils_pose_meuble5_ttl,
                    content = R.string.Link2Plus_03_Conseils_pose_meuble5_txt
                )
            ),

            ContentPageItem(
                idRes = R.drawable.link_advanced_close_hatch_advice_illustration,
                cellVm = TitleContentCellViewModel(
                    title = R.string.Link2Plus_03_Conseils_pose_meuble6_ttl,
                    content = R.string.Link2Plus_03_Conseils_pose_meuble6_txt
                )
            )
    )

    /**
     * The back icon only emits onto leftToolbarButtonClickEvent, and the fragment maps that
     * emission to onToolbarBack.
     */
    private val toolbarViewModel: ToolbarViewModel = ToolbarViewModel(R.drawable.ic_nav_back, leftIconClick = { leftToolbarButtonClickEvent.onNext(true) })

    /**
     * The install-flow label. When init is called with isInstall false, it overwrites this label
     * with btn_finish.
     */
    private val primaryButtonCellViewModel = PrimaryButtonCellViewModel(R.string.Link2Plus_03_Conseils_pose_meuble6_btn, { primaryButtonClickEvent.onNext(true) })

    /**
     * PUBLIC API
     */
    val contentPagerViewModel = ContentPagerViewModel(toolbarViewModel = toolbarViewModel, primaryButton = primaryButtonCellViewModel, pages = contentPageItems)

    /**
     * The label is set before the pager subscription here. The two steps touch different subjects,
     * so the order does not change the result.
     */
    fun init(isInstall: Boolean) {
        if (!isInstall) {
            // Outside the install flow the fragment finishes the activity on tap, so the button
            // reads btn_finish.
            primaryButtonCellViewModel.text.onNext(R.string.btn_finish)
        }

        // Subscribe to content pager event
        contentPagerViewModel.selectedPagePosition.subscribe(compositeDisposable) {
            // true only for the last index. With seven pages that is position 6, so the button
            // stays hidden on positions 0 to 5 and appears on the final advice.
            contentPagerViewModel.buttonVisible.onNext(it == contentPageItems.size - 1)
        }

    }


}
