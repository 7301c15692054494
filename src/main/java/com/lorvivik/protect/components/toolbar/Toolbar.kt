/*
 * Custom toolbar that inflates its own layout and is driven by a ToolbarViewModel. Every
 * constructor inflates the layout first, so the title and button views exist when setViewModel
 * looks them up. setViewModel subscribes to the model's icon and title streams: the work runs on a
 * new thread and values are delivered on the main thread. Each subscription is held in one
 * CompositeDisposable that is disposed when the view leaves the window. Text style, background
 * color and click handlers are applied only once, during setViewModel.
 */
package com.lorvivik.protect.components.toolbar

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.common.TintableImageView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class Toolbar : androidx.appcompat.widget.Toolbar {
    /**
     * Once this is disposed in onDetachedFromWindow, any later add disposes the new subscription
     * at once, so a detached toolbar no longer receives updates.
     */
    val disposable: CompositeDisposable = CompositeDisposable()

    private fun setTitleText(textRes: Int?, textView: TextView?) {
        // A null or 0 id means no title, and the current text is left as it is.
        if (textRes != null && textRes != 0) {
            textView?.text = context.getString(textRes)
        }
    }

    protected fun setImageSrc(imageRes: Int?, imageView: ImageView?) {
        if (imageRes != null && imageRes != 0) {
            imageView?.setImageDrawable(ContextCompat.getDrawable(context, imageRes))
        }
    }

    protected fun setTintableImageTint(colorRes: Int?, imageView: TintableImageView?) {
        if (colorRes != null) {
            val colorStateList = ContextCompat.getColorStateList(context, colorRes)
            if (colorStateList != null) {
                imageView?.setColorFilter(colorStateList)
            }
        }
    }

    fun init() {
        LayoutInflater.from(context).inflate(R.layout.custom_toolbar, this, true)

        isClickable = false
        isLongClickable = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        disposable.dispose()
    }

    fun setViewModel(vm: ToolbarViewModel) {
        // left button
        disposable.add(vm.leftIconRes
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ToolbarButtonConsumer<Int>(0, this, vm)))

        // right button
        disposable.add(vm.rightIconRes
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ToolbarButtonConsumer<Int>(1, this, vm)))

        // title
        disposable.add(vm.titleRes
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { setTitleText(it, findViewById(R.id.toolbarTitle)) })

        // A literal string replaces the text directly, while titleRes ignores 0. Since both
        // streams are delivered asynchronously, whichever value arrives last is shown.
        disposable.add(vm.titleString
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { findViewById<TextView>(R.id.toolbarTitle).text = it })

        // update title synchronously
        vm.title?.let { setTitleText(it, findViewById(R.id.toolbarTitle)) }
        // text appearance
        val style = if (vm.isAlternativeBackgroundMode) R.style.TextStyles_TitlePageSlateGrey else R.style.TextStyles_TitlePageWhite
        findViewById<TextView>(R.id.toolbarTitle)?.apply {
            // The style depends on the background mode. Before API M, setTextAppearance takes a
            // Context; from M on, it takes only the style.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) setTextAppearance(context, style) else setTextAppearance(style)
        }
        // background color
        vm.backgroundColor?.also { findViewById<androidx.appcompat.widget.Toolbar>(R.id.customToolbar).setBackgroundColor(ContextCompat.getColor(context, it)) }

        // click on buttons
        vm.leftIconClick?.also { leftIconClick ->
            findViewById<TintableImageView>(R.id.leftToolbarButton).setOnClickListener {
                leftIconClick()
            }
        }
        // A listener is attached only when the model supplies a handler; otherwise any existing
        // listener stays.
        vm.rightIconClick?.also { rightIconClick ->
            findViewById<TintableImageView>(R.id.rightToolbarButton).setOnClickListener {
                rightIconClick()
            }
        }
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId) {
        init()
    }
}
