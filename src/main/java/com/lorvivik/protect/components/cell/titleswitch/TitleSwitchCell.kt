/*
 * Binds a TitleSwitchCellViewModel to a layout with a title, an optional subtitle and a switch.
 * setViewModel drops earlier subscriptions, then subscribes to the model's title, subtitle and
 * checked subjects on a new thread. It applies each value on the main thread, so the views follow
 * later emissions too. Switch taps flow back the other way: the listener writes the new state into
 * the model's checked subject before calling the model's action.
 */
package com.lorvivik.protect.components.cell.titleswitch

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import com.lorvivik.protect.components.common.QuietSwitchCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class TitleSwitchCell : AbstractConstraintLayoutComponent {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int)
            : super(context, attrs, attributeSetId)

    override fun getLayout(): Int = R.layout.title_switch_cell

    override fun getStyleable(): IntArray = R.styleable.TitleSwitchCell


    /**
     * A null or 0 resource id hides the subtitle view; any other id shows it and sets its text.
     * The view model passes 0 when no subtitle was given.
     */
    protected fun setSubtitle(subtitleSrc: Int?) {
        if (subtitleSrc == null || subtitleSrc == 0) {
            findViewById<TextView>(R.id.tscSubtitle)?.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tscSubtitle)?.visibility = View.VISIBLE
            setTextRsc(subtitleSrc, findViewById<TextView>(R.id.tscSubtitle))
        }
    }

    fun setViewModel(vm: TitleSwitchCellViewModel) {
        // Clearing first stops a rebound cell from still following the previous model's subjects.
        disposable.clear()
        disposable.add(vm.title.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { setTextRsc(it, findViewById<TextView>(R.id.tscTitle)) })

        disposable.add(vm.subtitle.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { setSubtitle(it) })

        disposable.add(vm.checked.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                findViewById<QuietSwitchCompat>(R.id.tscSwitchRight).setCheckedSilent(it)
            }))

        setSwitchTint(vm.switchTint, findViewById(R.id.tscSwitchRight))
        // With an action, a tap stores the new state in vm.checked, and the checked subscription
        // above passes that state back to the switch. Without an action, the switch is made
        // non-clickable so the user cannot toggle it.
        vm.onCheckedChangeAction?.let {
            findViewById<QuietSwitchCompat>(R.id.tscSwitchRight).setOnCheckedChangeListener { _, isChecked ->
                vm.checked.onNext(isChecked)
                it.invoke(isChecked)
            }
        } ?: run {
            findViewById<QuietSwitchCompat>(R.id.tscSwitchRight).isClickable = false
        }
    }

}
