/*
 * Holds the settings for one form text field cell. It offers two constructors. The first takes
 * Android string resource ids for the label, hint and initial value. The second takes
 * SimpleStringFormats values for them. Each constructor fills one side of each pair
 * (labelRes/label, hintRes/hint, initialValueRes/initialValue) and sets the other side to null, so
 * a consumer can tell which form was used by checking which side is non-null. Visibility is
 * published through a BehaviorSubject, and the typed value starts empty.
 */
package com.lorvivik.protect.components.cell.formtextfield

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType
import com.lorvivik.protect.components.helper.FormTextfieldValidityType
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import io.reactivex.subjects.BehaviorSubject

/**
 * Both constructors pass FORM_TEXT_FIELD_TYPE to the base class, so every instance reports the
 * same component type whichever constructor built it.
 */
class FormTextFieldCellViewModel : AbstractCellViewModel {

    // Set the visibility of the FormTextFieldComponent
    val isVisible: BehaviorSubject<Boolean> = BehaviorSubject.create()
    // Constructor to set the label with resource id
    constructor(
        @StringRes label: Int,
        @StringRes hint: Int = 0,
        @StringRes initialValue: Int = 0,
        hasInitialFocus: Boolean = false,
        isPassword: Boolean = false,
        isEditable: Boolean = true,
        @StringRes error: Int = 0,
        isVisible: Boolean = true,
        maxLength: Int = -1,
        checkErrorType: List<FormTextfieldValidityType> = listOf(FormTextfieldValidityType.NONE),
        inputType: Int = EditorInfo.TYPE_CLASS_TEXT,
        imeOptions: Int = EditorInfo.IME_NULL,
        onEditorActionListener: TextView.OnEditorActionListener? = null,
        @ColorRes backgroundColor: Int = R.color.background_cell,
        onValueChanged: (String) -> Unit = { _ -> }
    ) : super(ComponentType.FORM_TEXT_FIELD_TYPE) {
        // Resource ids are stored as given, including the default 0 for hint and initialValue. A
        // resource-built instance therefore has non-null hintRes and initialValueRes, often
        // holding 0, rather than null.
        this.labelRes = label
        this.hintRes = hint
        this.initialValueRes = initialValue
        // The formatted-string fields are nulled so that only the resource form of each text is
        // set.
        this.label = null
        this.hint = null
        this.initialValue = null
        this.hasInitialFocus = hasInitialFocus
        this.isPassword = isPassword
        this.isEditable = isEditable
        this.error = error
        this.isVisible.onNext(isVisible)
        // maxLength defaults to -1 and is stored without any check here.
        this.maxLength = maxLength
        // With no argument, the list holds the single entry NONE rather than being empty.
        this.checkErrorType = checkErrorType
        this.inputType = inputType
        this.imeOptions = imeOptions
        this.onEditorActionListener = onEditorActionListener
        this.backgroundColor = backgroundColor
        this.onValueChanged = onValueChanged
    }
    // Constructor to set the label with a simple string
    constructor(
        label: SimpleStringFormats,
        hint: SimpleStringFormats? = null,
        initialValue: SimpleStringFormats? = null,
        hasInitialFocus: Boolean = false,
        isPassword: Boolean = false,
        isEditable: Boolean = true,
        @StringRes error: Int = 0,
        isVisible: Boolean = true,
        maxLength: Int = -1,
        checkErrorType: List<FormTextfieldValidityType> = listOf(FormTextfieldValidityType.NONE),
        inputType: Int = EditorInfo.TYPE_CLASS_TEXT,
        imeOptions: Int = EditorInfo.IME_NULL,
        onEditorActionListener: TextView.OnEditorActionListener? = null,
        @ColorRes backgroundColor: Int = R.color.background_cell,
        onValueChanged: (String) -> Unit = { _ -> }
    ) : super(ComponentType.FORM_TEXT_FIELD_TYPE) {
        // This mirrors the resource constructor: the ids are null and the formatted values are
        // kept. Hint and initialValue may stay null, while a label is always required.
        this.labelRes = null
        this.hintRes = null
        this.initialValueRes = null
        this.label = label
        this.hint = hint
        this.initialValue = initialValue
        this.hasInitialFocus = hasInitialFocus
        this.isPassword = isPassword
        this.isEditable = isEditable
        this.error = error
        // isVisible is a BehaviorSubject, so a view that subscribes later still receives this
        // initial value.
        this.isVisible.onNext(isVisible)
        this.maxLength = maxLength
        this.checkErrorType = checkErrorType
        this.inputType = inputType
        this.imeOptions = imeOptions
        this.onEditorActionListener = onEditorActionListener
        this.backgroundColor = backgroundColor
        this.onValueChanged = onValueChanged
    }
    @StringRes
    val labelRes: Int?
    val label: SimpleStringFormats?
    val hintRes: Int?
    val hint: SimpleStringFormats?
    val initialValueRes: Int?
    val initialValue: SimpleStringFormats?
    val hasInitialFocus: Boolean
    val isPassword: Boolean
    /**
     * The value starts as an empty string and can be reassigned only from code in the same module,
     * while callers elsewhere can only read it.
     */
    var value = ""
        internal set
    val isEditable:Boolean
    @StringRes
    var error: Int
    val maxLength: Int
    val checkErrorType: List<FormTextfieldValidityType>
    val inputType: Int
    val imeOptions: Int
    val onEditorActionListener: TextView.OnEditorActionListener?
    @ColorRes
    val backgroundColor: Int
    /**
     * The default lambda ignores its argument, so this callback can always be invoked without a
     * null check.
     */
    val onValueChanged: (String) -> Unit
}
