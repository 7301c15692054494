/*
 * Compound view built from a layout with two seek bars: a slider that users move, whose listener
 * callers attach, and a disabled bar showing the current value with a text label above its thumb.
 * Setting sliderValue or currentValue stores the value and pushes it to the matching bar.
 * invalidate re-applies currentValue, so the label is placed again from the bar's latest position
 * and width.
 */
package com.galtalor.android.buzz.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import com.galtalor.android.buzz.R

class CurrentValueSeekbar(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_current_value_seekbar, this, true)
        val seekbar = findViewById<SeekBar>(R.id.current_value)
        // The current-value bar is display only, so touches cannot move it.
        seekbar.isEnabled = false
    }

    var sliderValue: Int = 0
        set(sliderValue) {
            field = sliderValue
            val slider = findViewById<SeekBar>(R.id.slider)
            slider.progress = sliderValue
        }

    var currentValue: Int = 0
        set(currentValue) {
            field = currentValue
            setCurrentValueProgress(currentValue)
        }

    private fun setCurrentValueProgress(currentValue: Int) {
        val windowService = context.getSystemService(Context.WINDOW_SERVICE)
        if (windowService is WindowManager) {
            // Keep the value label centered above the thumb, inside the view bounds
            val seekbarX: Float = findViewById<SeekBar>(R.id.current_value).x
            val seekbarWidth: Float = findViewById<SeekBar>(R.id.current_value).width.toFloat()
            // Fraction of the bar's max. For example, currentValue 50 with max 100 puts the
            // label's center halfway across the bar.
            val thumbProgress: Float = this.currentValue.toFloat() / findViewById<SeekBar>(R.id.current_value).max
            val text = findViewById<TextView>(R.id.text)
            text.x = (seekbarX + thumbProgress * seekbarWidth - findViewById<TextView>(R.id.text).width / 2F).coerceIn(0F, (width - text.width).toFloat())
        }
        // The progress is set even when the window service check failed and the label was not
        // moved.
        val seekbar = findViewById<SeekBar>(R.id.current_value)
        seekbar.progress = currentValue
    }

    override fun invalidate() {
        super.invalidate()
        findViewById<SeekBar>(R.id.slider).invalidate()
        setCurrentValueProgress(currentValue)
        findViewById<SeekBar>(R.id.current_value).invalidate()
    }

    fun setSliderListener(onSeekbarChangeListener: SeekBar.OnSeekBarChangeListener) {
        findViewById<SeekBar>(R.id.slider).setOnSeekBarChangeListener(onSeekbarChangeListener)
    }
}
