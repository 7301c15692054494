/*
 * Base for custom ConstraintLayout templates. Every constructor inflates the layout from getLayout
 * into this view. The constructors that take an AttributeSet also read it through getStyleable and
 * pass the TypedArray to initViews. A CompositeDisposable is disposed on detach, and helpers let
 * subclasses fill a RecyclerView from component view models and set images from a drawable, a
 * resource id or an IconFormats value.
 */
package com.lorvivik.protect.templates

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvivik.protect.components.AbstractComponentViewModel
import com.lorvivik.protect.components.common.ComponentVMItemAdapter
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.imagehelper.generateBadge
import com.lorvivik.protect.components.helper.imagehelper.loadImageUrl
import io.reactivex.disposables.CompositeDisposable

@Suppress(names = ["LeakingThis"])
abstract class AbstractConstraintLayoutTemplate : ConstraintLayout {
    /**
     * Disposed on detach; once disposed, a CompositeDisposable disposes anything added afterwards
     * at once, so work added after a detach does not stay active.
     */
    val disposable = CompositeDisposable()

    constructor(context: Context) : super(context) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * getStyleable and getLayout run during construction, before subclass properties are
     * initialized, so they should return constants rather than read subclass state; a null
     * styleable skips attribute reading.
     */
    abstract protected fun getStyleable(): IntArray?
    abstract fun getLayout(): Int

    /**
     * The TypedArray is recycled right after this returns, so read values here and do not keep it.
     */
    open fun initViews(stylesAttributes: TypedArray) {

    }

    fun init(attrs: AttributeSet? = null) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(getLayout(), this, true)

        if (attrs != null) {
            val styleable = getStyleable()

            if (styleable != null) {
                val a = context.obtainStyledAttributes(
                        attrs, styleable, 0, 0
                )
                initViews(a)
                a.recycle()
            }
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable.dispose()
    }

    @JvmOverloads
    open fun setComponentListAdapter(recyclerView: RecyclerView,
                                     componentVMList: List<AbstractComponentViewModel>?,
                                     itemDecoration: RecyclerView.ItemDecoration? = null,
                                     nestedScrollEnabled: Boolean = false,
                                     nbColumns: Int = 1){

        // A null list leaves the RecyclerView as it was. Each call adds itemDecoration again, so
        // two calls with the same decoration draw it twice.
        componentVMList?.let {
            val adapter = ComponentVMItemAdapter(it)

            // nbColumns 1 gives a vertical list; any other value, e.g. 3, gives a grid with three
            // columns, and GridLayoutManager rejects values below 1.
            recyclerView.layoutManager = if (nbColumns == 1)
                LinearLayoutManager(recyclerView.context)
            else
                GridLayoutManager(recyclerView.context, nbColumns)

            recyclerView.adapter = adapter
            recyclerView.isNestedScrollingEnabled = nestedScrollEnabled
            itemDecoration?.apply { recyclerView.addItemDecoration(this) }
            adapter.notifyDataSetChanged()
        }
    }

    open fun addRecyclerItemDecoration(recyclerView: RecyclerView,
                                       itemDecoration: RecyclerView.ItemDecoration){
        recyclerView.addItemDecoration(itemDecoration)
    }

    /**
     * A null format leaves the image unchanged. ImageUrl passes the url together with a badge
     * generated from namePlaceHolder and its colors; StringPlaceholder shows that badge alone.
     */
    open fun setImageInImageView(imageView: ImageView, iconFormats: IconFormats?){
        iconFormats?.apply {
            when (this){
                is IconFormats.DrawableSimple -> {
                    setImageSrc(this.drawable, imageView)
                }
                is IconFormats.ImageUrl -> {
                    imageView.loadImageUrl(this.url, imageView.context.generateBadge(this.namePlaceHolder, this.backgroundColor, this.textColor))
                }
                is IconFormats.StringPlaceholder -> {
                    setImageSrc(imageView.context.generateBadge(this.namePlaceHolder, this.backgroundColor, this.textColor), imageView)
                }
                is IconFormats.ImageBitmap -> {
                    imageView.setImageBitmap(this.imageBitmap)
                }
            }
        }
    }

    open fun setImageSrc(drawable: Drawable?, imageView: ImageView?) {
        drawable?.let {
            imageView?.setImageDrawable(it)
        }

    }

    /**
     * Null and 0 are skipped, since Android treats 0 as no resource, so the current image stays.
     */
    open fun setImageSrc(@DrawableRes imageRsc: Int?, imageView: ImageView?) {
        imageRsc?.let {
            if (it != 0) {
                imageView?.setImageDrawable(ContextCompat.getDrawable(context, it))
            }

        }

    }
}
