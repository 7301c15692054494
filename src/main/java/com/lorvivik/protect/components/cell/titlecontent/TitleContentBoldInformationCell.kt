/*
 * Extends TitleContentCell with its own layout and an extra SimpleTextCell, tccBoldInformation,
 * that shows a string resource in a bold, centered style. setViewModel first binds the embedded
 * TitleContentCellViewModel through the parent. It then either shows the extra view with the
 * information string or hides it.
 */
package com.lorvivik.protect.components.cell.titlecontent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel

class TitleContentBoldInformationCell : TitleContentCell {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    override fun getLayout(): Int = R.layout.title_content_cell_bold_information

    override fun getStyleable(): IntArray = R.styleable.TitleSwitchPrimaryInformationCell

    fun setViewModel(vm: TitleContentBoldInformationCellViewModel) {
        setViewModel(vm.titleContentCell)
        setDescription(vm.information)
    }

    private fun setDescription(descriptionSrc: Int?) {
        var libelleResId = descriptionSrc
        // An id of 0 counts as no text, so information = 0 sets the view to GONE instead of
        // loading resource 0.
        if (libelleResId == 0) {
            libelleResId = null
        }
        val tccBoldInformation: SimpleTextCell? = findViewById(R.id.tccBoldInformation)
        libelleResId?.let {
            tccBoldInformation?.visibility = View.VISIBLE
            // The view is made visible before its text is set, so a cell that was hidden for an
            // earlier view model shows again.
            tccBoldInformation!!.setViewModel(SimpleTextCellViewModel(it, SimpleTextCell.Style.BOLD_INFORMATION_CENTER))
        } ?: run {
            tccBoldInformation?.let { view ->
                view.visibility = View.GONE
            }
        }
    }

}
