/*
 * Holds the display data that IconTitleCell.setViewModel reads, and is tagged with
 * ComponentType.ICON_TITLE_TYPE through the base cell model. It can be built in two ways: from
 * string and drawable resource ids, or from IconFormats, LabelStringFormats and
 * SimpleStringFormats values. Each constructor fills one field of each of the left icon, title and
 * description pairs and sets the other field to null. The remaining options take the same
 * parameters and defaults in both constructors. All fields are read-only, so showing a different
 * look needs a new instance.
 */
package com.lorvivik.protect.components.cell.icontitle

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats

/**
 * ViewModel for IconTitle component
 */
class IconTitleCellViewModel : AbstractCellViewModel {
    /**
     * Cell's background color DrawableId
     */
    @DrawableRes
    val backgroundColor: Int
    /**
     * Related icon to be displayed on icon left
     */
    @DrawableRes
    val iconLeft: Int?
    /**
     * Related icon to be displayed on icon left
     */
    val iconLeftWithFormats: IconFormats?
    /**
     * Title
     */
    @StringRes
    val title: Int?
    /**
     * Title to be display
     */
    val titleWithFormats: LabelStringFormats?

    val isTitleBold : Boolean

    /**
     * Title color
     */
    @ColorRes
    val titleColorRes: Int?
    /**
     * Description
     */
    @StringRes
    val description: Int?

    val descriptionWithFormats : SimpleStringFormats?
    /**
     * Description color
     */
    @ColorRes
    val descriptionColorRes: Int?
    /**
    * Whether the description is shown as a link
    */
    val hasUrl : Boolean
    /**
     * Icon left background
     */
    @DrawableRes
    val iconLeftBackground: Int?
    /**
     * Icon left tint
     */
    @ColorRes
    val iconLeftTint: Int?
    /**
     * Icon right
     */
    @DrawableRes
    val iconRight: Int?
    /**
     * Icon right tint
     */
    @ColorRes
    val iconRightTint: Int?
    /**
     * Chevron visibility
     */
    val isChevronVisible: Boolean
    /**
     * Chevron tint
     */
    @ColorRes
    val chevronTint: Int
    /**
     * Action on cell click
     */
    val onClickAction: (() -> Unit)?

    /**
     * constructor
     */
    constructor(@DrawableRes iconLeft: Int, @StringRes title: Int,
                @ColorRes titleColorRes: Int? = null, isTitleBold : Boolean = false, @StringRes description: Int? = null,
                @ColorRes descriptionColorRes: Int? = null, hasUrl : Boolean = false,
                @DrawableRes iconLeftBackground: Int? = null, @ColorRes iconLeftTint: Int? = null,
                @DrawableRes iconRight: Int? = null, @ColorRes iconRightTint: Int? = null,
                @ColorRes chevronTint: Int = R.color.text_slate_grey_pressed_primary, isChevronVisible : Boolean = false,
                @DrawableRes backgroundColor: Int = R.drawable.color_background_cell_pressed_beige_dark,
                onClickAction: (() -> Unit)? = null) : super(
        ComponentType.ICON_TITLE_TYPE) {
        // The background defaults to a cell drawable resource rather than a plain color, which
        // fits how the cell sets it as a view background.
        this.backgroundColor = backgroundColor
        this.iconLeft = iconLeft
        // The formatted counterparts are set to null, so only the resource ids carry this model's
        // icon, title and description.
        this.iconLeftWithFormats = null
        this.title = title
        this.titleWithFormats = null
        this.isTitleBold = isTitleBold
        this.titleColorRes = titleColorRes
        // The description may be null, and with hasUrl false the cell then hides the subtitle.
        this.description = description
        this.descriptionWithFormats = null
        this.descriptionColorRes = descriptionColorRes
        // When hasUrl is true, the cell shows the subtitle in link style even if there is no
        // description.
        this.hasUrl = hasUrl
        this.iconLeftTint = iconLeftTint
        // An iconLeftBackground of null or 0 leaves the left icon background unchanged in the
        // cell.
        this.iconLeftBackground = iconLeftBackground
        this.iconRight = iconRight
        this.iconRightTint = iconRightTint
        // The chevron is hidden by default, while chevronTint always has a value so that the cell
        // can tint it.
        this.isChevronVisible = isChevronVisible
        this.chevronTint = chevronTint
        // A null action means the cell attaches no click listener.
        this.onClickAction = onClickAction
    }

    /**
     * constructor
     */
    constructor(iconLeft: IconFormats, title: LabelStringFormats,
                @ColorRes titleColorRes: Int? = null, isTitleBold : Boolean = false, description: SimpleStringFormats? = null,
                @ColorRes descriptionColorRes: Int? = null, hasUrl : Boolean = false,
                @DrawableRes iconLeftBackground: Int? = null, @ColorRes iconLeftTint: Int? = null,
                @DrawableRes iconRight: Int? = null, @ColorRes iconRightTint: Int? = null,
                @ColorRes chevronTint: Int = R.color.text_slate_grey_pressed_primary, isChevronVisible : Boolean = false,
                @DrawableRes backgroundColor: Int = R.drawable.color_background_cell_pressed_beige_dark,
                onClickAction: (() -> Unit)? = null) : super(
        ComponentType.ICON_TITLE_TYPE) {
        this.backgroundColor = backgroundColor
        // This form leaves iconLeft, title and description null, so only the formatted values
        // carry the cell's content.
        this.iconLeft = null
        this.iconLeftWithFormats = iconLeft
        this.title = null
        this.titleWithFormats = title
        // isTitleBold makes the cell pick the H3 slate grey style instead of the label style.
        this.isTitleBold = isTitleBold
        this.titleColorRes = titleColorRes
        // The resource description stays null here even when a formatted one is given; the cell
        // shows the subtitle when either one is set.
        this.description = null
        this.descriptionWithFormats = description
        this.descriptionColorRes = descriptionColorRes
        this.hasUrl = hasUrl
        this.iconLeftTint = iconLeftTint
        // The options from here on share names and defaults with the first constructor, so
        // switching forms changes only the icon, title and description arguments.
        this.iconLeftBackground = iconLeftBackground
        this.iconRight = iconRight
        this.iconRightTint = iconRightTint
        this.isChevronVisible = isChevronVisible
        this.chevronTint = chevronTint
        this.onClickAction = onClickAction
    }
}
