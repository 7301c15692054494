/*
 * Supplies ViewPager pages from a list of ContentPageItem. For each page it inflates a layout,
 * loads the illustration with Glide and binds the cell to the item's model. The page view itself
 * serves as the page key, which is why isViewFromObject compares by equality and destroyItem casts
 * the key back to View. invalidateItems swaps the list. Because getItemPosition returns
 * POSITION_NONE, every change rebuilds all pages.
 */
package com.lorvivik.protect.templates.v2.contentpager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCell
import com.lorvivik.protect.templates.R

internal class ContentPagerAdapter(val context: Context) : PagerAdapter() {
    private var items: List<ContentPageItem> = emptyList()

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // The key is the View that instantiateItem returned, so the cast holds for pages this
        // adapter created.
        container.removeView(item as View)
    }

    override fun getCount() = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Getting children views
        val view = LayoutInflater.from(context).inflate(R.layout.illustration_content_page,
                container, false) as ViewGroup
        val illustration = view.findViewById<ImageView>(R.id.illustration)
        val content = view.findViewById<TitleContentCell>(R.id.titleContent)

        // Getting item
        val item = items[position]

        // Setting up illustration
        val options = RequestOptions().fitCenter().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE)
        // Glide loads asynchronously into the ImageView, and these options turn off disk caching
        // for the resource.
        Glide.with(context).load(item.illustrationRsc).apply(options).into(illustration)
        // Setting up content
        content.setViewModel(item.titleContentCellViewModel)

        // Adding page to viewpager
        container.addView(view)

        // This view is the key later passed to isViewFromObject and destroyItem.
        return view
    }

    override fun isViewFromObject(view: View, item: Any) = view == item

    /**
     * POSITION_NONE makes ViewPager treat every existing page as removed after
     * notifyDataSetChanged, so pages are rebuilt from the new list and never reused.
     */
    override fun getItemPosition(item: Any) = PagerAdapter.POSITION_NONE

    /**
     * Invalidate adapter with new items
     */
    fun invalidateItems(items: List<ContentPageItem>?) {
        // A null list is ignored and the current pages stay. An empty list clears the pager.
        if (items != null) {
            this.items = items
            notifyDataSetChanged()
        }
    }
}
