/*
 * Binds a TitleCellViewModel to a title, a subtitle, a right icon and a chevron inside the
 * title_cell layout. setViewModel clears earlier subscriptions, then subscribes to the view
 * model's subjects so that later changes reach the views on the main thread. After that it writes
 * each current field directly. The four text streams act only as signals, because their handlers
 * reread the view model fields, while the two visibility streams use the value they emit.
 */
package com.lorvivik.protect.components.cell.title

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractConstraintLayoutComponent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TitleCell : AbstractConstraintLayoutComponent {
    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        attributeSetId: Int
    ) : super(context, attrs, attributeSetId)

    override fun getLayout(): Int = R.layout.title_cell

    override fun getStyleable(): IntArray = R.styleable.TitleCell
    /**
     * A value of 0 removes the background; any other value is loaded as a drawable from the cell's
     * context.
     */
    private fun setTcBackgroundColor(@DrawableRes tcBackgroundColor: Int) {
        (this.findViewById<ConstraintLayout>(R.id.titleCell)).background =
            if (tcBackgroundColor == 0) null else ContextCompat.getDrawable(this.context, tcBackgroundColor)
    }

    fun setViewModel(vm: TitleCellViewModel?) {
        // A null view model is ignored, and neither the subscriptions nor the views are touched.
        if (vm != null) {
            disposable.clear()

            disposable.add(
                vm.title.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // The emitted value is unused and titleSrc is read again, so a caller must
                        // update the field before emitting on title.
                        setTextInTextView(this.findViewById(R.id.tcTitle), vm.titleSrc)
                    }
            )
            disposable.add(
                vm.subtitle.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        setTextInTextView(this.findViewById(R.id.tcSubtitle), vm.subtitleSrc)
                    }
            )
            disposable.add(
                vm.titleRes.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // As with the text handlers, this reads titleResource rather than the
                        // emitted item.
                        setTextRsc(vm.titleResource, this.findViewById(R.id.tcTitle))
                    }
            )
            disposable.add(
                vm.subtitleRes.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        setTextRsc(vm.subtitleResource, this.findViewById(R.id.tcSubtitle))
                    }
            )
            disposable.add(
                vm.isIconRightVisible.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Here the emitted Boolean itself decides the icon's visibility.
                        setViewVisible(it, this.findViewById(R.id.tcIconRight))
                    }
            )
            disposable.add(
                vm.isChevronVisible.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        setViewVisible(it, this.findViewById(R.id.tcChevron))
                    }
            )
            // These direct writes show the current state even if the subjects never emit.
            setTcBackgroundColor(vm.backgroundColor)
            setTextInTextView(this.findViewById(R.id.tcTitle), vm.titleSrc)
            setTextInTextView(this.findViewById(R.id.tcSubtitle), vm.subtitleSrc)
            // Resource text is applied after the formatted text for the same view, so when both
            // set text, the resource text is what stays.
            setTextRsc(vm.titleResource, this.findViewById(R.id.tcTitle))
            setTextRsc(vm.subtitleResource, this.findViewById(R.id.tcSubtitle))
            // Subtitle visibility is set only here, and no stream updates it after binding.
            setViewVisible(vm.isSubtitleVisible, this.findViewById(R.id.tcSubtitle))
            setImageSrc(vm.iconRight, this.findViewById(R.id.tcIconRight))
            setTintableImageTint(vm.iconRightTint, this.findViewById(R.id.tcIconRight))
            setTintableImageTint(vm.chevronTint, this.findViewById(R.id.tcChevron))
            // Example: isTitleBold true gives TextStyles_H3SlateGrey and false gives
            // TextStyles_TextSlateGrey; the subtitle uses the same rule with its own flag.
            setTextStyle(
                if(vm.isTitleBold) R.style.TextStyles_H3SlateGrey
                else R.style.TextStyles_TextSlateGrey
                , this.findViewById(R.id.tcTitle)
            )
            setTextStyle(
                if(vm.isSubtitleBold) R.style.TextStyles_H3SlateGrey
                else R.style.TextStyles_TextSlateGrey
                , this.findViewById(R.id.tcSubtitle)
            )
            // The click listener is set only when the view model carries an action.
            vm.onClickAction?.let {
                setCellClickListener(it)
            }
        }
    }
}
