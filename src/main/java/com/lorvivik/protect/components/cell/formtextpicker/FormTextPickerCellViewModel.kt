/*
 * Holds the data for a form text-picker cell: a title, the choices, a starting value, a background
 * colour and a change callback. The choices and starting value come either as plain strings
 * (primary constructor) or as string resource ids (secondary constructor). The string form leaves
 * the resource fields null, and the resource form leaves the string fields null. Selections can
 * also be pushed through selectedValue.
 */
package com.lorvivik.protect.components.cell.formtextpicker

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType
import io.reactivex.subjects.BehaviorSubject

class FormTextPickerCellViewModel(
        @StringRes
        var title: Int,
        var pickerValues: List<String>? = null,
        var initValue: String? = null,
        @ColorRes
        var backgroundColor: Int = R.color.background_cell,
        var onValueChanged: (String) -> Unit = NoOpValueListener.NO_OP_STRING_VALUES
) : AbstractCellViewModel(cellType = ComponentType.FORM_TEXT_PICKER_TYPE) {
    /**
     * Default callback that ignores every value; each constructor defaults to its own shared
     * instance.
     */
    private class NoOpValueListener: (String) -> Unit {
        override fun invoke(value: String) {}
        companion object {
            val NO_OP_INT_VALUES = NoOpValueListener()
            val NO_OP_STRING_VALUES = NoOpValueListener()
        }
    }
    /**
     * Created empty, so subscribers get nothing until the first value is emitted, then the latest
     * one.
     */
    val selectedValue: BehaviorSubject<String> = BehaviorSubject.create()

    var pickerValuesRes: List<Int>? = null

    var initValueRes: Int? = null

    constructor(
            @StringRes title: Int,
            pickerValuesRes: List<Int>? = null,
            initValueRes: Int? = null,
            @ColorRes backgroundColor: Int = R.color.background_cell,
            onValueChanged: (String) -> Unit = NoOpValueListener.NO_OP_INT_VALUES): this(title, null as List<String>?, null as String?, backgroundColor, onValueChanged) {
        this.pickerValuesRes = pickerValuesRes
        this.initValueRes = initValueRes
    }
}
