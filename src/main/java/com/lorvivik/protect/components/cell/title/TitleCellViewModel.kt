/*
 * Holds the display state of a title cell, with fixed style values such as background, icon, tints
 * and bold flags, and BehaviorSubjects for text and icon visibility. Because they are
 * BehaviorSubjects, the values seeded in the constructor are replayed to anyone who subscribes
 * later. Text arrives in one of two forms: LabelStringFormats emitted on title and subtitle, or
 * string resource ids emitted on titleRes and subtitleRes. Each constructor fills only one of
 * these pairs, so the other pair never holds a value. CellTextConsumer writes later labels back
 * into titleSrc and subtitleSrc.
 */
package com.lorvivik.protect.components.cell.title

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.helper.ComponentType
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import io.reactivex.subjects.BehaviorSubject

class TitleCellViewModel : AbstractCellViewModel {

    /**
     * Mutable so CellTextConsumer can store the latest label here; it stays null when the
     * resource-id constructor is used.
     */
    var titleSrc: LabelStringFormats? = null
    var subtitleSrc: LabelStringFormats? = null
    /**
     * Set only by the resource-id constructor and null when labels are given as
     * LabelStringFormats.
     */
    var titleResource: Int? = null
    var subtitleResource: Int? = null
    @DrawableRes
    val backgroundColor: Int
    /**
     * Fixed at construction, because unlike the chevron and the right icon, subtitle visibility
     * has no subject to update it later.
     */
    val isSubtitleVisible: Boolean
    @DrawableRes
    val iconRight: Int
    /**
     * Null when the nullable-tint constructor keeps its default, when the tint-less overload
     * passes null, or when the resource-id constructor is used; the non-null Int overload defaults
     * it to 0 instead.
     */
    @ColorRes
    val iconRightTint: Int?
    @ColorRes
    val chevronTint: Int
    /**
     * Seeded in every constructor, so a subscriber always receives a current value as soon as it
     * subscribes.
     */
    val isChevronVisible = BehaviorSubject.create<Boolean>()
    val isIconRightVisible = BehaviorSubject.create<Boolean>()
    val isTitleBold: Boolean
    val isSubtitleBold: Boolean
    /**
     * Gets values only from the LabelStringFormats constructors, and subtitle gets one only when
     * subtitleSrc is non-null.
     */
    val title = BehaviorSubject.create<LabelStringFormats>()
    val subtitle = BehaviorSubject.create<LabelStringFormats>()
    /**
     * Gets values only from the resource-id constructor; subtitleRes is left empty when
     * subtitleResource is null.
     */
    val titleRes = BehaviorSubject.create<Int>()
    val subtitleRes = BehaviorSubject.create<Int>()
    /**
     * Null when the cell has no click handler; this class stores it but never invokes it.
     */
    val onClickAction: (() -> Unit)?

    constructor(titleSrc: LabelStringFormats,
                subtitleSrc: LabelStringFormats? = null,
                isSubtitleVisible: Boolean = false,
                isChevronVisible: Boolean = true,
                @DrawableRes iconRight: Int = 0,
                @ColorRes chevronTint: Int = R.color.text_slate_grey_pressed_primary,
                @ColorRes iconRightTint: Int? = null,
                isIconRightVisible: Boolean = false,
                isTitleBold: Boolean = false,
                isSubtitleBold: Boolean = false,
                @DrawableRes backgroundColor: Int = R.drawable.color_background_cell_pressed_beige_dark,
                onClickAction: (() -> Unit)? = null
    ) : super(ComponentType.TITLE_TYPE) {
        this.backgroundColor = backgroundColor
        this.titleSrc = titleSrc
        this.subtitleSrc = subtitleSrc
        this.isSubtitleVisible = isSubtitleVisible
        // Visibility flags go into subjects rather than fields so that
        // CellVisibilityConsumer-style observers can react to later changes.
        this.isChevronVisible.onNext(isChevronVisible)
        this.iconRight = iconRight
        this.iconRightTint = iconRightTint
        this.chevronTint = chevronTint
        this.isIconRightVisible.onNext(isIconRightVisible)
        this.isTitleBold = isTitleBold
        this.isSubtitleBold = isSubtitleBold
        this.onClickAction = onClickAction
        // title always gets a value; without a subtitleSrc, subtitle stays empty and its
        // subscribers receive nothing.
        title.onNext(titleSrc)
        subtitleSrc?.apply { subtitle.onNext(this) }
    }

    /**
     * Identical to the constructor above except that iconRightTint is a non-null Int defaulting to
     * 0.
     */
    constructor(titleSrc: LabelStringFormats,
                subtitleSrc: LabelStringFormats? = null,
                isSubtitleVisible: Boolean = false,
                isChevronVisible: Boolean = true,
                @DrawableRes iconRight: Int = 0,
                @ColorRes chevronTint: Int = R.color.text_slate_grey_pressed_primary,
                @ColorRes iconRightTint: Int = 0,
                isIconRightVisible: Boolean = false,
                isTitleBold: Boolean = false,
                isSubtitleBold: Boolean = false,
                @DrawableRes backgroundColor: Int = R.drawable.color_background_cell_pressed_beige_dark,
                onClickAction: (() -> Unit)? = null
    ) : super(ComponentType.TITLE_TYPE) {
        this.backgroundColor = backgroundColor
        this.titleSrc = titleSrc
        this.subtitleSrc = subtitleSrc
        this.isSubtitleVisible = isSubtitleVisible
        this.isChevronVisible.onNext(isChevronVisible)
        this.iconRight = iconRight
        this.iconRightTint = iconRightTint
        this.chevronTint = chevronTint
        this.isIconRightVisible.onNext(isIconRightVisible)
        this.isTitleBold = isTitleBold
        this.isSubtitleBold = isSubtitleBold
        this.onClickAction = onClickAction
        title.onNext(titleSrc)
        subtitleSrc?.apply { subtitle.onNext(this) }
    }

    /**
     * Omits iconRightTint and passes a literal null for it; since only the Int? overload accepts
     * null, this always delegates to that constructor.
     */
    constructor(titleSrc: LabelStringFormats,
                subtitleSrc: LabelStringFormats? = null,
                isSubtitleVisible: Boolean = false,
                isChevronVisible: Boolean = true,
                @DrawableRes iconRight: Int = 0,
                @ColorRes chevronTint: Int = R.color.text_slate_grey_pressed_primary,
                isIconRightVisible: Boolean = false,
                isTitleBold: Boolean = false,
                isSubtitleBold: Boolean = false,
                @DrawableRes backgroundColor: Int = R.drawable.color_background_cell_pressed_beige_dark,
                onClickAction: (() -> Unit)? = null
    ) : this(titleSrc,
        subtitleSrc,
        isSubtitleVisible,
        isChevronVisible,
        iconRight,
        chevronTint,
        null,
        isIconRightVisible,
        isTitleBold,
        isSubtitleBold,
        backgroundColor,
        onClickAction)

    /**
     * Takes string resource ids instead of labels, so titleSrc and subtitleSrc stay null and the
     * right icon has no tint parameter at all.
     */
    constructor(@StringRes titleResource: Int,
                @StringRes subtitleResource: Int? = null,
                isSubtitleVisible: Boolean = false,
                isChevronVisible: Boolean = true,
                @DrawableRes iconRight: Int = 0,
                @ColorRes chevronTint: Int = R.color.text_slate_grey_pressed_primary,
                isIconRightVisible: Boolean = false,
                isTitleBold: Boolean = false,
                isSubtitleBold: Boolean = false,
                @DrawableRes backgroundColor: Int = R.drawable.color_background_cell_pressed_beige_dark,
                onClickAction: (() -> Unit)? = null
    ) : super (ComponentType.TITLE_TYPE) {
        this.backgroundColor = backgroundColor
        this.titleResource = titleResource
        this.subtitleResource = subtitleResource
        this.isSubtitleVisible = isSubtitleVisible
        this.isChevronVisible.onNext(isChevronVisible)
        this.iconRight = iconRight
        // There is no tint parameter in this overload, so the right icon always starts with a null
        // tint here.
        this.iconRightTint = null
        this.chevronTint = chevronTint
        this.isIconRightVisible.onNext(isIconRightVisible)
        this.isTitleBold = isTitleBold
        this.isSubtitleBold = isSubtitleBold
        this.onClickAction = onClickAction
        titleRes.onNext(titleResource)
        // A null subtitleResource leaves subtitleRes without any value, mirroring how subtitleSrc
        // is handled in the label constructors.
        subtitleResource?.apply { subtitleRes.onNext(this) }
    }

}
