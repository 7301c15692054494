/*
 * A cell with a title TextView (tcTitle) and a content TextView (tcContent) filled from a
 * TitleContentCellViewModel. setViewModel binds the model in two ways. It subscribes to four
 * subjects so later emissions can update the views, then applies the model's current resource ids
 * and formats directly. Subclasses swap in their own layout and styleable through the two
 * overrides.
 */
package com.lorvivik.protect.components.cell.titlecontent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class TitleContentCell : AbstractConstraintLayoutComponent {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    override fun getLayout(): Int = R.layout.title_content_cell

    override fun getStyleable(): IntArray = R.styleable.TitleContentCell

    fun setViewModel(vm: TitleContentCellViewModel) {
        // Each stream is read on a new thread and applied on the main thread; the subscription is
        // held in disposable, which is cleared first so a reused cell drops its previous view model.
        disposable.clear()
        // A value a subject already holds is replayed on subscription, but it arrives through the
        // main-thread scheduler. It therefore lands after the direct assignments at the end of
        // this method and overrides them.
        disposable.add(
            vm.titleRes
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TitleContentCellConsumer<Int>(0, this, vm))
        )

        // Kind 0 makes TitleContentFormatsConsumer store the emitted formats in titleWithFormats
        // and write them into tcTitle.
        disposable.add(
            vm.titleFormats
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TitleContentFormatsConsumer(0, this, vm))
        )

        disposable.add(
            vm.contentRes
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TitleContentCellConsumer<Int>(1, this, vm))
        )

        // Kind 1 stores into contentWithFormats, writes tcContent and makes it visible, even if
        // the check below hid it.
        disposable.add(
            vm.contentFormats
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TitleContentFormatsConsumer(1, this, vm))
        )

        setTextRsc(vm.title, findViewById(R.id.tcTitle))
        // Content is hidden only when neither a resource id nor formats are set. For example, the
        // title-only constructor leaves both null, so tcContent is GONE.
        if (vm.content == null && vm.contentWithFormats == null) {
            findViewById<TextView>(R.id.tcContent).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tcContent).visibility = View.VISIBLE
        }
        setTextRsc(vm.content, findViewById(R.id.tcContent))
        setTextInTextView(findViewById(R.id.tcTitle), vm.titleWithFormats)
        setTextInTextView(findViewById(R.id.tcContent), vm.contentWithFormats)
    }
}
