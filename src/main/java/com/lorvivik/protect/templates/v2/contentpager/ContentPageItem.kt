/*
 * Pairs one pager page's drawable resource id with the title-content cell model shown on it;
 * ContentPagerAdapter reads both when building the page.
 */
package com.lorvivik.protect.templates.v2.contentpager

import androidx.annotation.DrawableRes

import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel

class ContentPageItem(
        @DrawableRes idRes: Int,
        cellVm: TitleContentCellViewModel) {
    @DrawableRes val illustrationRsc = idRes
    val titleContentCellViewModel = cellVm
}
