/*
 * Sets up the screen where the user picks where the tag will be placed. The init block builds a
 * flexible-header layout with a close toolbar, a title, an intro text, a picker with six placement
 * choices and a Next button. User actions are not handled here; they are re-emitted on three
 * public PublishSubjects for an observer to react to. The Next button starts disabled.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.formtextpicker.FormTextPickerCellViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel
import io.reactivex.subjects.PublishSubject

class Page020_SelectTypeViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page020_SelectTypeViewModel"
    }

    /**
     * These are PublishSubjects, so only observers subscribed when an action happens receive it;
     * nothing is replayed to later subscribers. The two Any-typed subjects carry no data and act
     * as plain signals.
     */
    val onBtnNextEvent = PublishSubject.create<Any>()
    val onLeftToolbarClickEvent = PublishSubject.create<Any>()
    val onSelectTypeEvent = PublishSubject.create<String>()

    /**
     * Emits a fresh Any on each click, so every press reaches subscribers as a separate event.
     */
    private val onBtnNextAction = { -> onBtnNextEvent.onNext(Any()) }

    private val onToolbarCloseAction = { -> onLeftToolbarClickEvent.onNext(Any()) }

    /**
     * A val with no initializer, so it must be assigned exactly once in init, which it is below.
     */
    val flexibleHeaderViewModel: FlexibleHeaderViewModel

    init {
        val flexibleTemplateToolbarViewModel = ToolbarViewModel(R.drawable.ic_rsz_nav_close, onToolbarCloseAction)

        val titleContent = TitleContentCellViewModel(R.string.intellitag_installation_positionChoice_ttl)
        val simpleTxtCell = SimpleTextCellViewModel(R.string.IT_001a_txt)
        // The list order sets the order of the choices. Each selection forwards the String the
        // picker hands back unchanged to onSelectTypeEvent.
        val formViewModel = FormTextPickerCellViewModel(
                R.string.intellitag_installation_positionChoice_field_ttl,
                listOf(R.string.window, R.string.slidewindow, R.string.externdoor, R.string.slidedoor, R.string.interndoor, R.string.garage),
                R.string.intellitag_installation_positionChoice_field_txt,
                R.color.white_background_app
        ) {
            onSelectTypeEvent.onNext(it)
        }

        // The title goes to the header as its own argument rather than into cells. The body shows
        // the intro text first and then the picker, in insertion order.
        val cells = ArrayList<AbstractCellViewModel>()
        cells.add(simpleTxtCell)
        cells.add(formViewModel)
        val primaryButtonViewModel = PrimaryButtonCellViewModel(R.string.btn_next, onBtnNextAction)

        flexibleHeaderViewModel = FlexibleHeaderViewModel(
                flexibleTemplateToolbarViewModel,
                R.drawable.header_bg,
                R.drawable.intellitag_3d_medium,
                titleContent,
                cells,
                primaryButton = primaryButtonViewModel
        )
        // Pushes false so the button starts disabled; nothing in this class sends true. The safe
        // calls make this do nothing if either primaryButton or its enableEvent is null.
        flexibleHeaderViewModel.primaryButton?.enableEvent?.onNext(false)
    }
}
