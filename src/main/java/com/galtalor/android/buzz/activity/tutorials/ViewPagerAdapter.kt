package com.galtalor.android.buzz.activity.tutorials

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * A pager whose pages are plain views: subclasses build the view of a position, and it is added to
 * and removed from the pager here.
 */
abstract class ViewPagerAdapter : PagerAdapter() {

    abstract fun getView(position: Int, container: ViewGroup): View

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = getView(position, container)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
