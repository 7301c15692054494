/*
 * Wraps any checked-change listener so that it can be suppressed through a shared flag.
 * setCheckedSilent raises the flag around the isChecked assignment, and the wrapper checks the
 * flag before forwarding each change.
 */
package com.lorvivik.protect.components.common

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat

/**
 * Switch whose checked-change listener is skipped when the state is set via [setCheckedSilent]
 */
class QuietSwitchCompat : SwitchCompat {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * True only while setCheckedSilent runs; this works because CompoundButton calls the listener
     * synchronously inside the isChecked setter.
     */
    private var bypassListener = false

    fun setCheckedSilent(isChecked: Boolean) {
        bypassListener = true
        this.isChecked = isChecked
        bypassListener = false
    }

    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        // Null clears the listener directly instead of wrapping it.
        if (listener == null) {
            super.setOnCheckedChangeListener(null)
            return
        }

        super.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            // Don't make callbacks while the value is set silently
            if (!bypassListener) {
                listener.onCheckedChanged(buttonView, isChecked)
            }
        }
    }
}
