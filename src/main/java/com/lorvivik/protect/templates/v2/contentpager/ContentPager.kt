/*
 * Binds a view model to this screen: the toolbar and primary button get its sub-models, and the
 * pager gets a fresh adapter. Page swipes are pushed into selectedPagePosition, and that same
 * stream moves the pager back, so code can change the page too. Pages, button visibility and
 * loading state arrive as streams. Each is observed on the main thread and kept in disposable.
 */
package com.lorvivik.protect.templates.v2.contentpager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCell
import com.lorvivik.protect.components.toolbar.Toolbar
import com.lorvivik.protect.templates.AbstractConstraintLayoutTemplate
import com.lorvivik.protect.templates.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Screen template showing a toolbar, a pager of illustration and title/content pages, and a
 * primary button with a loader, driven by a ContentPagerViewModel.
 */
class ContentPager : AbstractConstraintLayoutTemplate {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    override fun getLayout(): Int = R.layout.content_pager

    override fun getStyleable(): IntArray? = null

    fun setViewModel(vm: ContentPagerViewModel?) {
        // A null view model leaves the screen unbound, with no listener or subscription added.
        vm ?: return
        findViewById<Toolbar>(R.id.contentPagerToolbar).setViewModel(vm.toolbar)
        findViewById<PrimaryButtonCell>(R.id.cpButton).setViewModel(vm.primaryButton)
        val viewPager = findViewById<ViewPager>(R.id.contentPagerViewPager)
        val adapter = ContentPagerAdapter(context)
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Each swipe emits its position here, and the subscription below receives it
                // again.
                vm.selectedPagePosition.onNext(position)
            }
        })
        // Each emission replaces all the adapter's pages on the main thread, where views may be
        // changed.
        disposable.add(vm.pages
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { adapter.invalidateItems(it) })
        disposable.add(vm.selectedPagePosition
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { position ->
                if (viewPager.currentItem != position) {
                    // A swipe comes back as the page already shown, so the check skips setting the
                    // pager to its own position.
                    viewPager.currentItem = position
                }
            })
        // The consumer's first argument picks the part the Boolean drives: 0 for the button's
        // visibility here, 1 for loading below.
        disposable.add(vm.buttonVisible
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ContentPagerVisibilityConsumer<Boolean>(0, this)))
        disposable.add(vm.isLoading
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ContentPagerVisibilityConsumer<Boolean>(1, this)))
    }
}
