/*
 * Binds a layout cell, showing a title, an optional subtitle and a state indicator, to a
 * TitlePendingCellViewModel. setViewModel subscribes to the model's change streams, then writes
 * the model's current values straight into the views. Each stream is subscribed on a new thread
 * and observed on the Android main thread, so view updates always run on the UI thread. All
 * subscriptions go into the inherited disposable container, which is cleared on each bind.
 */
package com.lorvivik.protect.components.cell.titlepending

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TitlePendingCell : AbstractConstraintLayoutComponent {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    override fun getLayout(): Int {
        return R.layout.title_pending_cell
    }

    override fun getStyleable(): IntArray {
        return R.styleable.TitlePendingCell
    }

    fun setViewModel(vm: TitlePendingCellViewModel) {
        // Clearing first stops a reused cell from still reacting to the previously bound view
        // model.
        disposable.clear()
        val disposableObserverState = vm.stateChanged
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    setState(it)
                }

        disposable.add(disposableObserverState)

        val disposableObserverIcon = vm.iconChanged
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    setImageSrc(it, findViewById(R.id.tpcIcon))
                }

        disposable.add(disposableObserverIcon)

        val disposableObserverIconTint = vm.iconTintEvent
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    setTintableImageTint(it, findViewById(R.id.tpcIcon))
                }

        disposable.add(disposableObserverIconTint)

        val disposableObserverSubtitleVisible = vm.subtitleVisibleChanged
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    setViewVisible(it, findViewById(R.id.tpcSubtitle))
                }

        disposable.add(disposableObserverSubtitleVisible)

        // A format emission replaces whatever subtitle text is showing, including text set from
        // vm.subTitle.
        val disposableObserverSubtitle = vm.subTitleFormatChanged
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val textView = findViewById<TextView>(R.id.tpcSubtitle)
                    setTextInTextView(textView, it)
                }

        disposable.add(disposableObserverSubtitle)

        // Current values are applied after subscribing, so the views show the model's state even
        // before any stream emits.
        setTextRsc(vm.title, findViewById(R.id.tpcTitle))

        setTextRsc(vm.subTitle, findViewById(R.id.tpcSubtitle))

        // When subTitleFormat is non-null, it overwrites the text just set from vm.subTitle.
        vm.subTitleFormat?.let {
            val textView = findViewById<TextView>(R.id.tpcSubtitle)
            setTextInTextView(textView, it)
        }

        setViewVisible(vm.subtitleVisible, findViewById(R.id.tpcSubtitle))

        setImageSrc(vm.icon, findViewById(R.id.tpcIcon))

        setState(vm.state)
    }


    /**
     * At most one indicator is visible. For example, PROGRESS shows tpcProgress and hides the
     * chevron and icon, and NONE hides all three. The icon is visible only in CUSTOM, so icon
     * changes in other states update a hidden view.
     */
    private fun setState(state: State) {
        setViewVisible(state == State.PROGRESS, findViewById(R.id.tpcProgress))
        setViewVisible(state == State.DONE, findViewById(R.id.tpcChevron))
        setViewVisible(state == State.CUSTOM, findViewById(R.id.tpcIcon))
    }

    enum class State(var id: Int) {
        NONE(0),
        CUSTOM(1),
        PROGRESS(2),
        DONE(3);
    }
}
