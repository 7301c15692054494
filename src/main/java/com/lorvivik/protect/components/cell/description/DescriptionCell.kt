/*
 * Binds a description cell to a DescriptionCellViewModel, showing a title and a description given
 * either as formatted text or as a string resource. The description is set once directly, then
 * kept current by subscriptions to the view model's two subjects, whose values are written back
 * into the view model before being shown.
 */
package com.lorvivik.protect.components.cell.description

import android.content.Context
import android.util.AttributeSet
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DescriptionCell : AbstractConstraintLayoutComponent {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    override fun getLayout(): Int = R.layout.description_cell

    override fun getStyleable(): IntArray {
        return R.styleable.DescriptionCell
    }

    fun setViewModel(vm: DescriptionCellViewModel?) {
        // A null view model leaves the cell untouched, including any earlier subscriptions.
        vm ?: return
        disposable.clear()

        // Both subjects are BehaviorSubjects, so each subscription at once replays the last value
        // the view model emitted. Subscriptions go into the cell's disposable, which is cleared
        // first so a rebound cell drops the previous view model's.
        disposable.add(vm.description
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Storing the emission in the view model lets a later bind's direct calls show the
                // latest value.
                vm.descriptionSrc = it
                setTextInTextView(findViewById(R.id.dcDescription), vm.descriptionSrc)
            })

        disposable.add(vm.descriptionRes
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                vm.descriptionResource = it
                setTextRsc(vm.descriptionResource, findViewById(R.id.dcDescription))
            })

        // These calls set the text at once, because the subscriptions above deliver later through
        // the main-thread scheduler.
        setTextInTextView(findViewById(R.id.dcDescription), vm.descriptionSrc)
        setTextRsc(vm.descriptionResource, findViewById(R.id.dcDescription))
        setTextRsc(vm.titleSrc, findViewById(R.id.dcTitle))
        // isTitleVisible decides whether the title view shows.
        setViewVisible(vm.isTitleVisible, findViewById(R.id.dcTitle))
    }
}
