/*
 * Supplies the pages of a ViewPager2 of upsell tabs, building a new tab fragment for each position
 * the pager asks for.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.common.ApplicationConfig

class UpcellFragmentPagerAdapter(act : LorvivikAbstractActivity) : FragmentStateAdapter(act) {

    override fun getItemCount(): Int {
        // With toon branding only position 0 exists, so UpsellTab1 is the only tab ever shown.
        return if (ApplicationConfig.isToonBranding) 1 else 3
    }

    override fun createFragment(position: Int): LorvivikAbstractFragment {
        return when (position) {
            0 -> UpsellTab1()
            1 -> UpsellTab2()
            else -> UpsellTab3()
        }
    }
}
