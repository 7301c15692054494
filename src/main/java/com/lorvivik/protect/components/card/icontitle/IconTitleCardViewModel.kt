package com.lorvivik.protect.components.card.icontitle

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorvivik.protect.components.card.AbstractCardViewModel
import com.lorvivik.protect.components.helper.ComponentType
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import io.reactivex.subjects.BehaviorSubject

/**
 * IconTitleCard view model class witch is needed to passe data for [com.lorvivik.protect.components.card.icontitle.IconTitleCard].
 *
 *  @param iconLeft the icon resource to show as left icon.
 *  @param iconLeftTint the color resource to show as left icon tint.
 *  @param title the title resource to show as card title.
 *  @param titleColorRes the title color to show as card title color.
 *  @param isTitleBold whether to show the title in bold or non bold.
 *  @param subtitle the subtitle resource to show as card subtitle.
 *  @param subtitleColorRes the subtitle color to show as card subtitle color.
 *  @param hasUrl whether to show subtitle as url or not.
 *  @param backgroundColor the background color of the card.
 *  @param onClickAction callback called when this card is clicked.
 */
class IconTitleCardViewModel : AbstractCardViewModel {

    /** The drawable res (image) to show as icon left. */
    var iconLeft: Int? = null
        /**
         * Setters are private, so values change only in the constructors. Later changes reach the
         * card only through the event subjects.
         */
        private set

    /** The icon with format to show as icon left image. */
    var iconLeftWithFormats: IconFormats? = null
        private set

    /** The ColorRes to show as tint of the left icon. */
    var iconLeftTint: Int? = null
        private set

    /** The String with format to show as the card title. */
    var titleWithFormats: LabelStringFormats? = null
        private set

    /** The ColorRes to show as the title color. */
    var titleColorRes: Int? = null
        private set

    /** The String defined in resources to show as the card title. */
    var title: Int? = null
        private set

    /** Whether to set the title in bold. */
    var isTitleBold: Boolean = true
        private set

    /** The String defined in resources to show as the card subtitle. */
    var subtitle: Int? = null
        private set

    /** The string with format to show as card subtitle. */
    var subtitleWithFormats: SimpleStringFormats? = null
        private set

    /** The ColorRes to show as the subtitle color. */
    var subtitleColorRes: Int? = null
        private set

    /** Whether this card contains link or not. */
    var hasUrl: Boolean = false
        private set

    /** The color background of the card. <br>
     * null if we don't change the color and default will be applied.
     */
    var backgroundColor: Int? = null
        private set

    /** The on click listener card is clicked. */
    var onClickAction : (() -> Unit)? = null
        private set

    /** The [BehaviorSubject] send the title resource when it changes. */
    val titleEvent : BehaviorSubject<Int> = BehaviorSubject.create()

    /** The [BehaviorSubject] send the title with format when it changes. */
    val titleWithFormatsEvent: BehaviorSubject<LabelStringFormats> = BehaviorSubject.create()

    /** The [BehaviorSubject] send the subtitle resource when it changes. */
    val subtitleEvent : BehaviorSubject<Int> = BehaviorSubject.create()

    /** The [BehaviorSubject] send the subtitle with format when it changes. */
    val subtitleWithFormatsEvent: BehaviorSubject<SimpleStringFormats> = BehaviorSubject.create()

    /**
     * Resource constructor: iconLeft and title are required, and every formatted field stays null.
     */
    constructor(
        @DrawableRes iconLeft: Int,
        @ColorRes iconLeftTint: Int? = null,
        @StringRes title: Int,
        @ColorRes titleColorRes: Int? = null,
        isTitleBold: Boolean = true,
        @StringRes subtitle: Int? = null,
        @ColorRes subtitleColorRes: Int? = null,
        hasUrl: Boolean = false,
        @ColorRes backgroundColor: Int? = null,
        onClickAction: (() -> Unit)? = null
    ) : super(ComponentType.ICON_TITLE_CARD_TYPE) {
        this.iconLeft = iconLeft
        this.iconLeftTint = iconLeftTint
        this.title = title
        this.titleColorRes = titleColorRes
        this.isTitleBold = isTitleBold
        this.subtitle = subtitle
        this.subtitleColorRes = subtitleColorRes
        this.hasUrl = hasUrl
        this.backgroundColor = backgroundColor
        this.onClickAction = onClickAction
        // Emitted before any view subscribes. BehaviorSubject keeps it so setViewModel still
        // receives it when it subscribes later.
        titleEvent.onNext(title)
        // With no subtitle nothing is emitted, so subtitleEvent has no value to replay and the
        // subscriber sees nothing.
        subtitle?.run { subtitleEvent.onNext(this) }


    }

    /**
     * Formatted constructor: iconLeftWithFormats and titleWithFormats are required, and every
     * resource field, including iconLeft and title, stays null.
     */
    constructor(
        iconLeftWithFormats: IconFormats,
        @ColorRes iconLeftTint: Int? = null,
        titleWithFormats: LabelStringFormats,
        @ColorRes titleColorRes: Int? = null,
        isTitleBold: Boolean = true,
        subtitleWithFormats: SimpleStringFormats? = null,
        @ColorRes subtitleColorRes: Int? = null,
        hasUrl: Boolean = false,
        @ColorRes backgroundColor: Int? = null,
        onClickAction: (() -> Unit)? = null
    ) : super(ComponentType.ICON_TITLE_CARD_TYPE) {
        this.iconLeftWithFormats = iconLeftWithFormats
        this.iconLeftTint = iconLeftTint
        this.titleWithFormats = titleWithFormats
        this.titleColorRes = titleColorRes
        this.isTitleBold = isTitleBold
        this.subtitleWithFormats = subtitleWithFormats
        this.subtitleColorRes = subtitleColorRes
        this.hasUrl = hasUrl
        this.backgroundColor = backgroundColor
        this.onClickAction = onClickAction
        // Retained for late subscribers in the same way as titleEvent in the resource constructor.
        titleWithFormatsEvent.onNext(titleWithFormats)
        subtitleWithFormats?.run { subtitleWithFormatsEvent.onNext(this) }
    }
}
