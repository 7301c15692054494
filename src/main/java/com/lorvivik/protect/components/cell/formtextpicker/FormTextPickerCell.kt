/*
 * Shows a dropdown picker cell made of a TextInputLayout wrapping an AutoCompleteTextView. Its
 * options come from a FormTextPickerCellViewModel, either as plain strings (pickerValues) or as
 * string resource ids (pickerValuesRes) that are resolved through the context. setViewModel first
 * clears earlier subscriptions and subscribes to selectedValue; a new value is shown only if it
 * matches an option. It then looks up the views, fills the adapter, restores the initial value and
 * reports item clicks through onValueChanged. Typing is disabled: a click or gaining focus opens
 * the dropdown and hides the soft keyboard, and the end icon's tint follows the focus state.
 */
package com.lorvivik.protect.components.cell.formtextpicker

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Objects

class FormTextPickerCell : AbstractConstraintLayoutComponent {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int)
            : super(context, attrs, attributeSetId)

    private lateinit var textInputLayoutCell: TextInputLayout
    private lateinit var autoCompleteTextView: AppCompatAutoCompleteTextView

    /**
     * This looks the layout up by id instead of using the lateinit field, so it does not depend on
     * textInputLayoutCell having been assigned.
     */
    private fun setFtpBackgroundColor(@ColorRes ftpBackgroundColor: Int) {
        findViewById<TextInputLayout>(R.id.textInputLayout).setBackgroundColor(ContextCompat.getColor(context, ftpBackgroundColor))
    }
    override fun getLayout(): Int {
        return R.layout.form_text_picker_cell
    }

    override fun getStyleable(): IntArray {
        return R.styleable.FormTextPickerCell
    }

    fun setViewModel(vm: FormTextPickerCellViewModel) {
        // Drops subscriptions from an earlier bind, so a reused cell stops reacting to the
        // previous view model.
        disposable.clear()
        // Update the cell when the selected value changes
        disposable.add(
            vm.selectedValue
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { selectedItem: String? ->
                    if (vm.pickerValues?.contains(selectedItem) == true) {
                        // Passing false sets the text without running the adapter filter.
                        autoCompleteTextView.setText(selectedItem, false)
                    } else {
                        // When pickerValues does not contain the item, the resource list is
                        // resolved again on every emission. If the item matches neither list, for
                        // example "X" against ["A","B"], the field keeps its current text.
                        var states: MutableList<String> = ArrayList()
                        vm.pickerValuesRes?.let {
                            for (state in it) {
                                states.add(context.getString(state))
                            }
                            if (states.contains(selectedItem)) {
                                autoCompleteTextView.setText(selectedItem, false)
                            }
                        }
                    }
                })
        //Find the views of the cell
        textInputLayoutCell = findViewById(R.id.textInputLayout)
        autoCompleteTextView = findViewById(R.id.autoCompleteTextView)
        setFtpBackgroundColor(vm.backgroundColor)
        //Set the title of the cell
        vm.title.takeIf { it != 0 }?.let {
            // A title of 0 is treated as no title, and the hint is left unchanged.
            textInputLayoutCell.hint = context.getString(it)
        }
        //Set the data for the dropdown
        val states = vm.pickerValues?.let { values ->
            ArrayAdapter(context, R.layout.form_text_picker_text_view, values)
        } ?: run {
            // The resource list is used only when pickerValues is null. If both lists are null,
            // the adapter is empty.
            val stateList = mutableListOf<String>()
            vm.pickerValuesRes?.let {
                for (stateRes in it) {
                    stateList.add(context.getString(stateRes))
                }
            }
            ArrayAdapter(context, R.layout.form_text_picker_text_view, stateList)
        }
        autoCompleteTextView.setAdapter(states)
        /** Set the click listener for the dropdown and update the value
         * of the view model when the user selects an item from the dropdown
         */
        autoCompleteTextView.onItemClickListener = object : AdapterView.OnItemClickListener {
            // The clicked position indexes each non-null list. When only one list is set, that is
            // the same list the adapter was built from.
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                vm.pickerValues?.let {
                    vm.onValueChanged(it[position])
                }
                vm.pickerValuesRes?.let {
                    vm.onValueChanged(context.getString(it[position]))
                }
            }
        }
        // Set the current value of the cell
        vm.initValue?.let { value ->
            if (vm.pickerValues?.contains(value) == true) {
                autoCompleteTextView.setText(vm.initValue, false)
            }
        }
        vm.initValueRes?.let { valueRes ->
            vm.pickerValuesRes?.let {
                for (state in it) {
                    // Resolved strings are compared rather than ids, so a different id with the
                    // same text also matches. Duplicate texts only repeat the same setText.
                    if (TextUtils.equals(context.getString(valueRes), context.getString(state))) {
                        autoCompleteTextView.setText(context.getString(valueRes), false)
                    }
                }
            }
        }
        // Disable the keyboard of the dropdown
        autoCompleteTextView.apply {
            showSoftInputOnFocus = false
            // With no key listener, the field cannot be edited by typing, and showSoftInputOnFocus
            // keeps the keyboard from opening on focus.
            keyListener = null
            setOnClickListener {
                // Focus is requested first, so the focus listener also runs. The isPopupShowing
                // check stops the dropdown from being reopened while it is already visible.
                autoCompleteTextView.requestFocus()
                if (!autoCompleteTextView.isPopupShowing) {
                    autoCompleteTextView.showDropDown()
                }
            }
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // If the input method service is not available, requireNonNull throws a
                    // NullPointerException with this message before the keyboard is hidden.
                    val imm = (autoCompleteTextView.context?.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager?
                    Objects.requireNonNull<InputMethodManager>(
                        imm,
                        "null cannot be cast to non-null type android.view.inputmethod.InputMethodManager"
                    ).hideSoftInputFromWindow(
                        autoCompleteTextView.windowToken,
                        0
                    )
                    // While the cell has focus, the end icon uses the primary color. On losing
                    // focus it returns to beige and the open dropdown is dismissed.
                    textInputLayoutCell.setEndIconTintList(
                        ContextCompat.getColorStateList(autoCompleteTextView.context, R.color.primary))
                    if (!autoCompleteTextView.isPopupShowing) {
                        autoCompleteTextView.showDropDown()
                    }
                } else {
                    textInputLayoutCell.setEndIconTintList(
                        ContextCompat.getColorStateList(autoCompleteTextView.context, R.color.beige))
                    if (autoCompleteTextView.isPopupShowing) {
                        autoCompleteTextView.dismissDropDown()
                    }
                }
            }
        }
    }
}
