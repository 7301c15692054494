/*
 * Binds an IconTitleSwitchCardViewModel to a card layout with a left icon, a title, an optional
 * subtitle and a right-hand switch that can swap places with a loading spinner. setViewModel first
 * subscribes to each of the view model's subjects, doing the subscription on a new thread and
 * delivering values on the main thread to small consumer classes that pick their target view by a
 * mode number. It then writes the view model's plain fields straight into the views. When
 * setViewModel runs on the main thread, subject values are posted and so land after these direct
 * writes, winning wherever both touch the same view. The switch starts non-clickable and is only
 * enabled once a change action arrives.
 */
package com.lorvivik.protect.components.card.icontitleswitch

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.card.AbstractCardViewComponent
import com.lorvivik.protect.components.common.QuietSwitchCompat
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@SuppressLint("CheckResult")
class IconTitleSwitchCard : AbstractCardViewComponent {

    override fun getLayout() = R.layout.icon_title_switch_card

    override fun getStyleable(): IntArray = R.styleable.IconTitleSwitchCard

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setViewModel(vm: IconTitleSwitchCardViewModel) {
        // Each subscription goes into the inherited disposable; in the consumers, mode 0 targets
        // the title and mode 1 the subtitle.
        disposable.add(
            vm.titleEvent
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    IconTitleSwitchCardConsumer<Int>(0, this)
                )
        )

        disposable.add(
            vm.titleWithFormatsEvent
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    LabelTextConsumer(0, this)
                )
        )

        disposable.add(
            vm.subtitleEvent
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    IconTitleSwitchCardConsumer<Int>(1, this)
                )
        )

        disposable.add(
            vm.subtitleWithFormatsEvent
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    LabelTextConsumer(1, this)
                )
        )

        // Mode 0 copies the checked state onto the switch; the loading subscription below uses
        // mode 1 of the same consumer for the spinner swap.
        disposable.add(
            vm.checkedEvent
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    SwitchStateConsumer(0, this)
                )
        )

        // Carries a callback, not view data: receiving one enables the switch and installs the
        // listener.
        disposable.add(
            vm.onCheckedChangeActionEvent
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    findViewById<QuietSwitchCompat>(R.id.itscdSwitchRight).isClickable = true
                    // A user toggle is first written back into checkedEvent, so the subject holds
                    // the latest state and the mode 0 consumer applies it to the switch again; the
                    // caller's action then runs with the same value.
                    findViewById<QuietSwitchCompat>(R.id.itscdSwitchRight).setOnCheckedChangeListener { _, isChecked ->
                        vm.checkedEvent.onNext(isChecked)
                        it(isChecked)
                    }
                }
        )


        disposable.add(
            vm.isLoadingEvent
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    SwitchStateConsumer(1, this)
                )
        )

        setViewVisible(vm.hasSwitch, findViewById(R.id.itscdSwitchRight))
        setTextRsc(vm.title, findViewById(R.id.itscdTitle))
        setTextInTextView(
            findViewById(R.id.itscdTitle),
            vm.titleWithFormats
        )
        // Bold titles get the H3 style, others the label-cell style; isTitleBold defaults to true
        // in both view model constructors.
        setTextStyle(
            if (vm.isTitleBold) R.style.TextStyles_H3SlateGrey else R.style.TextStyles_LabelCell,
            findViewById(R.id.itscdTitle)
        )
        setSubtitle(vm.subtitle)
        setSubtitle(vm.subtitleWithFormats)
        setSwitchTint(vm.switchTint, findViewById(R.id.itscdSwitchRight))

        setImageSrc(vm.iconLeft, findViewById(R.id.itscdIconLeft))
        setTintableImageTint(
            vm.iconLeftTint,
            findViewById(R.id.itscdIconLeft)
        )

        // Runs after the subscriptions are made, but a change action posted to the main thread
        // arrives later and sets the switch clickable again; with no action the user cannot toggle
        // it.
        findViewById<QuietSwitchCompat>(R.id.itscdSwitchRight).isClickable = false

        // Registered only when the view model carries a click action.
        vm.onClickAction?.let { setCardClickListener(it) }
    }

    /**
     * Formatted subtitle path, also used by LabelTextConsumer mode 1: null hides the subtitle view
     * and leaves its text alone, while a value shows the view and writes the text.
     */
    internal fun setSubtitle(subTitle: LabelStringFormats?) {
        (subTitle != null).let { setViewVisible(it, findViewById(R.id.itscdSubtitle)) }

        if (subTitle != null) {
            setTextInTextView(
                findViewById(R.id.itscdSubtitle),
                subTitle
            )
        }
    }

    /**
     * Resource-id path: null and -1 both hide the subtitle and skip the text. Any other id shows
     * it and sets the text, so the -1 the view model pushes for a missing subtitle ends up hidden.
     */
    protected fun setSubtitle(@StringRes subTitle: Int?) {
        subTitle?.takeIf { it != -1 }?.let { setViewVisible(true, findViewById(R.id.itscdSubtitle)) }
            ?: setViewVisible(false, findViewById(R.id.itscdSubtitle))
        subTitle?.takeIf { it != -1 }?.let { setTextRsc(it, findViewById(R.id.itscdSubtitle)) }
    }

}
