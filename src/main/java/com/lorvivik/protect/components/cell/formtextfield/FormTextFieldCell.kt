/*
 * A form text field view that is driven by a FormTextFieldCellViewModel. setViewModel copies the
 * model's label, hint, initial value, length limit, input type and IME options into the inflated
 * editText and textInputLayout, then attaches listeners. Each edit goes back through two watchers:
 * one stores the text in the model and reruns the validity check to switch error display, and the
 * other stores the text and calls onValueChanged. Password mode and error mode both set the end
 * icon of textInputLayout, so setErrorMode reads isPassword to decide whether to keep the password
 * toggle and only change its tint.
 */
package com.lorvivik.protect.components.cell.formtextfield

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import com.lorvivik.protect.components.helper.checkValidityForType
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.form_text_field_cell.view.*

class FormTextFieldCell : AbstractConstraintLayoutComponent {

    // Null until setViewModel runs; the watchers and value reach it through ?., so they do nothing
    // before a model is bound.
    private var viewModel: FormTextFieldCellViewModel? = null

    // Returns the model's last stored text, or "" when no model is bound or its value is null.
    val value: String
        get() = viewModel?.value ?: ""

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    override fun getLayout(): Int = R.layout.form_text_field_cell

    override fun getStyleable(): IntArray = R.styleable.FormTextFieldCell

    // Binds this cell to vm. Each call adds new text watchers without removing the earlier ones,
    // and replaces the visibility subscription.
    fun setViewModel(vm: FormTextFieldCellViewModel) {
        viewModel = vm
        viewModel?.let { vm ->
            disposable.clear()
            disposable.add(vm.isVisible.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe { isVisible -> setVisibility(if (isVisible) View.VISIBLE else View.GONE) })

            setFtfBackgroundColor(vm.backgroundColor)

            // Does nothing when labelRes is null. If a label is also set, the block below applies
            // it afterwards and so wins.
            applyLabel(vm.isEditable, vm.labelRes)
            val isEditable = vm.isEditable
            val label = vm.label
            // An editable field shows the label as the floating hint of textInputLayout; a
            // read-only field puts it into editText as its text.
            if (label is SimpleStringFormats.StringSimple) {
                val labelText = label.string
                setEditable(isEditable)
                if (isEditable) {
                    setLabel(labelText)
                } else {
                    setText(labelText)
                }
            } else if (label is SimpleStringFormats.StringRes) {
                applyLabel(isEditable, label.string)
            }
            // hintRes goes first, then hint. A null hint leaves the hintRes result in place, while
            // a hintRes of 0 clears the editText hint to "".
            setHint(vm.hintRes)
            setHint(vm.hint)

            // A non-empty initial value sets the text, stores it in the model and fires
            // onValueChanged. Null, 0 or empty values leave both untouched.
            setInitialValue(vm.initialValue)
            setInitialValue(vm.initialValueRes)

            // A negative maxLength keeps the existing filters.
            setTextMaxLength(vm.maxLength)
            setInputType(vm.inputType)
            setImeOptions(vm.imeOptions)

            val error = vm.error
            // Wrapped in a lambda so the check reruns on each edit, after the new text has been
            // stored in the model.
            val errorCheck = { this.checkValidityForType(vm.checkErrorType) }
            // A value of 0 means no message resource. setErrorMode then gets null, and setError
            // turns the error text off while the icon still shows.
            val errorMessage = if (error != 0) {
                context.getString(error)
            } else {
                null
            }

            // Added before textWatcher, so on each edit it runs first: it stores the text, then
            // updates the error icon and message.
            editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val text = s.toString()
                    viewModel?.value = text
                    setErrorMode(errorCheck(), errorMessage)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            // This runs after setInputType, so in password mode the inputType it sets replaces
            // vm.inputType.
            setPasswordMode(vm.isPassword)
            editText?.addTextChangedListener(textWatcher)

            // Reapplies the hints on each focus gain or loss, because setHint(String?) depends on
            // whether editText has focus.
            editText?.setOnFocusChangeListener { _, _ ->
                setHint(vm.hintRes)
                setHint(vm.hint)
            }

            editText?.setOnEditorActionListener(vm.onEditorActionListener)

            // Restores a stored value on rebind unless the field already shows it. setText fires
            // the attached watchers, so onValueChanged and the error check run as well.
            if (!vm.value.isNullOrEmpty() && vm.value != editText.text.toString()) {
                editText.setText(vm.value)
            }

            if (vm.hasInitialFocus) {
                editText.requestFocus()
            } else {
                clearFocus()
            }
        }

    }

    // Unlike the first watcher, this one also tells the model's onValueChanged callback about each
    // edit.
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val text = s.toString()
            viewModel?.value = text
            viewModel?.onValueChanged?.invoke(text)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    // In password mode the toggle icon stays and only its tint changes. Otherwise an error shows a
    // red custom icon, and a non-error removes the icon.
    private fun setErrorMode(isError: Boolean, errorMessage: String?) {
        clearFocus()
        requestFocus()
        val isPasswordMode = viewModel?.isPassword ?: false

        if (isError) {
            if (isPasswordMode) {
                textInputLayout?.setEndIconTintList(ContextCompat.getColorStateList(context, R.color.color_password_toggle_with_error))
            } else {
                textInputLayout?.endIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_textfield_error)
                textInputLayout?.endIconMode = TextInputLayout.END_ICON_CUSTOM
                textInputLayout?.setEndIconTintList(ContextCompat.getColorStateList(context, R.color.red))
            }
        } else {
            if (isPasswordMode) {
                textInputLayout?.setEndIconTintList(ContextCompat.getColorStateList(context, R.color.color_password_toggle))
            } else {
                textInputLayout?.endIconDrawable = null
                textInputLayout?.endIconMode = TextInputLayout.END_ICON_NONE
            }
        }

        // setError turns error display on only for a non-empty message.
        if (isError) {
            setError(errorMessage)
        } else {
            textInputLayout?.error = null
            textInputLayout?.isErrorEnabled = false
        }
    }

    private fun setFtfBackgroundColor(@ColorRes ftfBackgroundColor: Int) {
        textInputLayout.setBackgroundColor(ContextCompat.getColor(context, ftfBackgroundColor))
    }

    private fun applyLabel(isEditable: Boolean, label: Int?) {
        label?.let {
            val labelText = context.getString(it)
            setEditable(isEditable)
            if (isEditable) {
                setLabel(labelText)
            } else {
                setText(labelText)
            }
        }
    }

    private fun setText(text: String?) {
        // Null and empty both become "".
        editText?.setText(if (TextUtils.isEmpty(text)) "" else text.toString())
    }

    private fun setPasswordMode(isPasswordMode: Boolean) {
        if (isPasswordMode) {
            // Combines the password variation with the text class and resets the typeface to
            // DEFAULT.
            editText?.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            editText?.typeface = Typeface.DEFAULT

            textInputLayout?.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
            textInputLayout?.setEndIconTintList(ContextCompat.getColorStateList(context, R.color.color_password_toggle))
        } else {
            // Restores the model's inputType, or TYPE_CLASS_TEXT when no model is bound.
            editText?.inputType = viewModel?.inputType ?: InputType.TYPE_CLASS_TEXT
        }
    }

    // Disabling textInputLayout makes read-only fields non-interactive.
    private fun setEditable(isEditable: Boolean) {
        textInputLayout?.isClickable = isEditable
        textInputLayout?.isEnabled = isEditable
    }

    private fun setLabel(label: String?) {
        textInputLayout?.hint = label
    }

    private fun setError(error: String?) {
        textInputLayout?.error = error
        textInputLayout?.isErrorEnabled = !error.isNullOrEmpty()
    }

    // A resource id of 0 counts as no hint, so setHint(null) runs and clears the editText hint.
    private fun setHint(hint: Int?) {
        hint?.let {
            val hintText = if (it != 0) {
                context.getString(it)
            } else {
                null
            }
            setHint(hintText)
        }
    }

    private fun setHint(hint: SimpleStringFormats?) {
        if (hint is SimpleStringFormats.StringSimple) {
            setHint(hint.string)
        } else if (hint is SimpleStringFormats.StringRes) {
            setHint(hint.string)
        }
    }

    // With no floating label, the hint goes straight onto editText. If the field has focus and the
    // hint differs from the label, it is set 100 ms later. Otherwise it is cleared. For example,
    // with label "Name" and hint "First and last", an unfocused field shows no hint, and after
    // focus the hint appears 100 ms later.
    private fun setHint(hint: String?) {
        if (textInputLayout?.hint == null && !hint.isNullOrEmpty()) {
            editText?.hint = hint
        } else if (editText?.hasFocus() == true && !hint.isNullOrEmpty() && hint != textInputLayout?.hint) {
            editText?.postDelayed({ editText?.hint = hint }, 100)
        } else {
            editText?.hint = ""
        }
    }

    // A resource id of 0 becomes null, so nothing changes.
    private fun setInitialValue(initialValue: Int?) {
        initialValue?.let {
            val finalInitialValue = if (it != 0) {
                context.getString(it)
            } else {
                null
            }
            setInitialValue(finalInitialValue)
        }
    }

    private fun setInitialValue(initialValue: SimpleStringFormats?) {
        if (initialValue is SimpleStringFormats.StringSimple) {
            setInitialValue(initialValue.string)
        } else if (initialValue is SimpleStringFormats.StringRes) {
            setInitialValue(initialValue.string)
        }
    }

    private fun setInitialValue(initialValue: String?) {
        initialValue?.let {
            if (it.isNotEmpty()) {
                setText(it)

                val finalValue = if (it.isNotEmpty()) it else null

                finalValue?.let { value ->
                    viewModel?.value = value
                    viewModel?.onValueChanged?.invoke(value)
                }
            }
        }
    }

    private fun setTextMaxLength(maxLength: Int) {
        if (maxLength >= 0) {
            // Replaces all filters with a single LengthFilter. For example, a limit of 10 cuts
            // longer input down to 10 characters.
            editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        }
    }

    // setViewModel calls setPasswordMode afterwards, and password mode overwrites this value.
    private fun setInputType(inputType: Int) {
        editText?.inputType = inputType
    }

    private fun setImeOptions(imeOptions: Int) {
        editText?.imeOptions = imeOptions
    }
}
