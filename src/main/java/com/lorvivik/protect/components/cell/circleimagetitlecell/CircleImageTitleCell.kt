/*
 * Shows a name and a circular icon from a CircleImageTitleCellViewModel and reacts to behaviour
 * changes that the view model publishes. setViewModel first drops earlier subscriptions and resets
 * the cell to enabled, fully opaque, with the progress bar hidden. It then gives the view model a
 * weak reference to the icon and subscribes to changeBehaviourEvent. Each Behaviour is applied on
 * the main thread: SELECTED disables the cell and shows progress, DISABLED disables it at half
 * opacity, and anything else restores the default.
 */
package com.lorvivik.protect.components.cell.circleimagetitlecell

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference

class CircleImageTitleCell : AbstractConstraintLayoutComponent {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    override fun getLayout(): Int = R.layout.circle_image_title_cell

    override fun getStyleable(): IntArray = R.styleable.CircleImageTitleCell

    fun setViewModel(vm: CircleImageTitleCellViewModel) {
        // Clearing first keeps a reused cell from still reacting to the previous view model's
        // events.
        disposable.clear()
        setTextInTextView(findViewById(R.id.name), vm.name)
        setImageInImageView(findViewById(R.id.icon), vm.icon)
        // The reference is weak, so the view model holding it does not by itself keep the image
        // view from being collected.
        vm.sharedImageForTransition = WeakReference(findViewById<ImageView>(R.id.icon))
        findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
        isEnabled = true
        alpha = 1.0f
        // Without an action, the listener left from an earlier view model is removed.
        vm.onClickAction?.let {
            setCellClickListener(it)
        } ?: setOnClickListener(null)
        // A PublishSubject does not replay, so only events emitted after this subscription reach
        // the cell; the view model's behaviour field is not read here.
        disposable.add(vm.changeBehaviourEvent.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            when(it) {
                CircleImageTitleCellViewModel.Behaviour.SELECTED -> {
                    isEnabled = false
                    alpha = 1.0f
                    findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
                }
                CircleImageTitleCellViewModel.Behaviour.DISABLED -> {
                    isEnabled = false
                    alpha = 0.5f
                }
                else -> {
                    isEnabled = true
                    alpha = 1.0f
                }
            }
        }))
    }
}
