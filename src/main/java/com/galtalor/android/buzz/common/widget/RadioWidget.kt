/*
 * Compound view that inflates widget_radio into this LinearLayout and maps two XML booleans onto
 * it: activated sets the activated state, and clickable set to false only dims the view to 35%
 * alpha.
 */
package com.galtalor.android.buzz.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.galtalor.android.buzz.R

class RadioWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    
    init {
        LayoutInflater.from(context).inflate(R.layout.widget_radio, this, true)
        // Without attributes neither setter runs, so the view stays unactivated at full alpha.
        attrs?.let {
            val radioAttributes = context.obtainStyledAttributes(attrs, R.styleable.RadioWidget, 0, 0)
            setRadioActivated(radioAttributes.getBoolean(R.styleable.RadioWidget_activated, false))
            setRadioClickable(radioAttributes.getBoolean(R.styleable.RadioWidget_clickable, true))
            radioAttributes.recycle()
        }
    }
    
    fun setRadioActivated(activated: Boolean) {
        this.isActivated = activated
    }
    
    fun setRadioClickable(clickable: Boolean) {
        // Only the opacity changes; click handling is left as it is.
        alpha = if (clickable) 1f else 0.35f
    }
}
