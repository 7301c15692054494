/*
 * Binds a HeaderControlCardViewModel to this card through setViewModel, which fills the left icon,
 * title, optional subtitle, two text buttons and an optional icon button, then attaches click
 * listeners. It also subscribes to the model's isLoading stream, and the subscription is kept in
 * the inherited disposable. Optional views start hidden and are shown by the private overloads
 * only when the model holds a non-null value.
 */
package com.lorvivik.protect.components.card.headercontrol

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.card.AbstractCardViewComponent
import com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell
import com.lorvivik.protect.components.common.TintableImageView
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Card with a left icon, a title, an optional subtitle, two buttons (up and down) and an optional icon button.
 */
class HeaderControlCard : AbstractCardViewComponent {

    /**
     * Runs the up or down action of a [HeaderControlCardViewModel], or an icon action, depending on [kind].
     */
    class ButtonClickListener(private val kind: Int, private val target: Any): View.OnClickListener {
        /**
         * The kind chosen at construction decides how target is cast, so target must match it: a
         * HeaderControlCardViewModel for the up and down kinds, a () -> Unit for the icon kind;
         * any other kind throws NullPointerException.
         */
        override fun onClick(view: View?) {
            when (kind) {
                KIND_ON_UP_CLICK -> (target as HeaderControlCardViewModel).onUpClickAction()
                KIND_ON_DOWN_CLICK -> (target as HeaderControlCardViewModel).onDownClickAction()
                KIND_ON_ICON_CLICK -> (target as () -> Unit).invoke()
                else -> throw java.lang.NullPointerException()
            }
        }
    }

    /**
     * Values select the branch in ButtonClickListener.onClick; being private, only this class can
     * build such listeners.
     */
    companion object {
        private const val KIND_ON_UP_CLICK = 0
        private const val KIND_ON_DOWN_CLICK = 1
        private const val KIND_ON_ICON_CLICK = 2
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    override fun getLayout(): Int {
       return R.layout.header_control_card
    }

    override fun getStyleable(): IntArray {
        return R.styleable.HeaderControlCard
    }

    fun setViewModel(vm: HeaderControlCardViewModel) {

        // Work is subscribed on a new thread but observed on the main thread, since visibility
        // changes must run on the UI thread. A BehaviorSubject replays its latest value, so a
        // state emitted before binding is applied at once.
        disposable.add(vm.isLoading
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
               if (it) {
                   findViewById<CircularLoadingCell>(R.id.hccdLoading).visibility = View.VISIBLE
                   // INVISIBLE rather than GONE keeps the buttons' space, so the layout does not
                   // shift while loading.
                   findViewById<AppCompatButton>(R.id.hccdButtonUp).visibility = View.INVISIBLE
                   findViewById<AppCompatButton>(R.id.hccdButtonDown).visibility = View.INVISIBLE
                   // The icon button is toggled only when an icon action exists; otherwise its
                   // visibility stays as setIcon left it.
                   if (vm.onIconClickAction != null) {
                       findViewById<TintableImageView>(R.id.hccdButtonIcon).visibility = View.INVISIBLE
                   }
               }
                else {
                   findViewById<CircularLoadingCell>(R.id.hccdLoading).visibility = View.INVISIBLE
                   findViewById<AppCompatButton>(R.id.hccdButtonUp).visibility = View.VISIBLE
                   findViewById<AppCompatButton>(R.id.hccdButtonDown).visibility = View.VISIBLE
                   if (vm.onIconClickAction != null) {
                       findViewById<TintableImageView>(R.id.hccdButtonIcon).visibility = View.VISIBLE
                   }
               }
            })

        // Each view-model constructor fills either the formatted or the resource-id variant,
        // leaving the other null; both are passed here so whichever one is set takes effect.
        setImageInImageView(findViewById<TintableImageView>(R.id.hccdIconLeft),
            vm.iconLeftWithFormats)
        setImageSrc(vm.iconLeft, findViewById<TintableImageView>(R.id.hccdIconLeft))
        setTintableImageTint(vm.iconLeftTint, findViewById<TintableImageView>(R.id.hccdIconLeft))
        setTextRsc(vm.title, findViewById<TextView>(R.id.hccdTitle))
        setTextInTextView(findViewById<TextView>(R.id.hccdTitle),
            vm.titleWithFormats)
        // The subtitle is hidden first and shown again only by a setSubTitle overload that
        // receives a non-null value, resource id before formats.
        setViewVisible(false, findViewById<TextView>(R.id.hccdSubtitle))
        setSubTitle(vm.description)
        setSubTitle(vm.descriptionWithFormats)
        setButtonTextSrc(vm.btnUpRes, findViewById(R.id.hccdButtonUp))
        // Both listeners hold the view model and call its up or down action on click.
        findViewById<AppCompatButton>(R.id.hccdButtonUp)
            .setOnClickListener(ButtonClickListener(KIND_ON_UP_CLICK, vm))
        setButtonTextSrc(vm.btnDownRes, findViewById(R.id.hccdButtonDown))
        findViewById<AppCompatButton>(R.id.hccdButtonDown)
            .setOnClickListener(ButtonClickListener(KIND_ON_DOWN_CLICK, vm))
        // Hidden by default; the formatted icon is applied before the resource-id icon, so with
        // both set the resource id is applied last.
        setViewVisible(false, findViewById<TintableImageView>(R.id.hccdButtonIcon))
        setIcon(vm.iconBtnWithFormats)
        setIcon(vm.iconBtn)
        // Inside apply, this is the non-null icon lambda, so the listener is attached only when an
        // action exists.
        vm.onIconClickAction?.apply {
            findViewById<TintableImageView>(R.id.hccdButtonIcon)
            .setOnClickListener(
                ButtonClickListener(
                    KIND_ON_ICON_CLICK,
                    this
                )
            )
        }
    }

    /**
     * A null icon leaves the button in whatever visibility it already has.
     */
    private fun setIcon(icon: Int?) {
        if (icon != null) {
            setViewVisible(true, findViewById<TintableImageView>(R.id.hccdButtonIcon))
            setImageSrc(icon, findViewById<TintableImageView>(R.id.hccdButtonIcon))
        }
    }

    private fun setIcon(icon: IconFormats?) {
        if (icon != null) {
            setViewVisible(true, findViewById<TintableImageView>(R.id.hccdButtonIcon))
            setImageInImageView(findViewById<TintableImageView>(R.id.hccdButtonIcon),
                icon)
        }
    }

    /**
     * Sets the subtitle from a string resource and makes it visible; null leaves it as it was.
     */
    private fun setSubTitle(description: Int?) {
        if (description != null) {
            setViewVisible(true, findViewById<TextView>(R.id.hccdSubtitle))
            setTextRsc(description, findViewById<TextView>(R.id.hccdSubtitle))
        }
    }

    private fun setSubTitle(description: LabelStringFormats?) {
        if (description != null) {
            setViewVisible(true, findViewById<TextView>(R.id.hccdSubtitle))
            setTextInTextView(findViewById<TextView>(R.id.hccdSubtitle),
                description)
        }
    }
}
