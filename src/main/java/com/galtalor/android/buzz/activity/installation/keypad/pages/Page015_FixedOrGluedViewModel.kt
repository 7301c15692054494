/*
 * Holds the state for the glue-or-screw choice screen. init builds one FlexibleHeaderViewModel
 * containing a toolbar, images, a title and two illustrated buttons. Each button or toolbar
 * callback pushes true into a private PublishSubject. Each subject is exposed through a getter,
 * and Page015_FixedOrGlued subscribes to these to react to the choice.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.illustratedbutton.IllustratedButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import io.reactivex.subjects.PublishSubject

class Page015_FixedOrGluedViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page015_FixedOrGluedViewModel"
    }

    val cellList = ObservableField<List<AbstractCellViewModel>>()
    /**
     * Null until init runs; each call to init replaces it with a new header.
     */
    var flexibleHeaderViewModel: FlexibleHeaderViewModel? = null


    //region Some clicks
    private val onFurnitureGluedClickedSubject = PublishSubject.create<Boolean>()
    /**
     * The getter returns the private subject itself, so subscribers and emitters share one stream.
     */
    val onFurnitureGluedClickedEvent: PublishSubject<Boolean>
        get() = onFurnitureGluedClickedSubject

    private val onFurnitureFixedClickedSubject = PublishSubject.create<Boolean>()
    val onFurnitureFixedClickedEvent: PublishSubject<Boolean>
        get() = onFurnitureFixedClickedSubject

    /**
     * Like the two choice streams, this one does not replay the last value to late subscribers.
     */
    private val onLeftToolbarClickSubject = PublishSubject.create<Boolean>()
    val onLeftToolbarClickEvent: PublishSubject<Boolean>
        get() = onLeftToolbarClickSubject
    //endregion

    fun init(isInstall: Boolean) {
        // Uses a close icon in the install flow and a back icon otherwise; the toolbar is created
        // here with the icon already set.
        val leftIconRes = if (isInstall) R.drawable.ic_rsz_nav_close else R.drawable.ic_nav_back

        // The header receives the toolbar, the background and keypad illustrations, the title cell
        // and the list of choice buttons, followed by fixed layout arguments ending with the cell
        // margin dimension.
        this.flexibleHeaderViewModel = FlexibleHeaderViewModel(
            ToolbarViewModel(leftIconRes, { onLeftToolbarClickSubject.onNext(true) }),
            R.drawable.header_bg,
            R.drawable.clavier_sha_3d_medium,
            TitleContentCellViewModel(R.string.keypad_sha_installation_mounting_advice_wall_btn_title),
            ArrayList<IllustratedButtonCellViewModel>().apply {
                // The glue option feeds onFurnitureGluedClickedSubject, which the fragment maps to
                // the glued advice path.
                add(IllustratedButtonCellViewModel(
                    R.drawable.clavier_sha_paste_btn_illustration,
                    R.string.keypad_sha_installation_mounting_advice_wall_btn_stick,
                    { onFurnitureGluedClickedSubject.onNext(true) }
                ))
                // The screw option feeds onFurnitureFixedClickedSubject, which the fragment maps
                // to the fixed advice path.
                add(IllustratedButtonCellViewModel(
                    R.drawable.clavier_sha_fix_btn_illustration,
                    R.string.keypad_sha_installation_mounting_advice_wall_btn_screw,
                    { onFurnitureFixedClickedSubject.onNext(true) }
                ))
            },
            false,
            null,
            null,
            R.dimen.cell_margin
        )
    }
}
