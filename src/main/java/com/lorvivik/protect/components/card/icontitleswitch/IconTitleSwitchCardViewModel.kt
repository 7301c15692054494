/*
 * Holds the content and state of one icon-title-switch card in two forms. Plain fields are read
 * once by the card when it is bound, and BehaviorSubjects replay their latest value to the card's
 * later subscriptions and let callers push updates afterwards. One constructor takes string
 * resource ids for title and subtitle, the other takes LabelStringFormats. Each constructor nulls
 * the text fields of the other form and fills only the title and subtitle subjects that match its
 * own. Checked and loading states are always seeded, while the change action is pushed only when
 * given, which otherwise leaves the switch non-clickable.
 */
package com.lorvivik.protect.components.card.icontitleswitch

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorvivik.protect.components.card.AbstractCardViewModel
import com.lorvivik.protect.components.helper.ComponentType
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import io.reactivex.subjects.BehaviorSubject

class IconTitleSwitchCardViewModel : AbstractCardViewModel {
    val titleEvent: BehaviorSubject<Int> = BehaviorSubject.create()
    val titleWithFormatsEvent: BehaviorSubject<LabelStringFormats> = BehaviorSubject.create()
    val subtitleEvent: BehaviorSubject<Int> = BehaviorSubject.create()
    val subtitleWithFormatsEvent: BehaviorSubject<LabelStringFormats> = BehaviorSubject.create()
    /**
     * Also written by the card when the user toggles the switch, so it holds the last state from
     * either side.
     */
    val checkedEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Holds a callback rather than data; the card enables the switch only after receiving one.
     */
    val onCheckedChangeActionEvent: BehaviorSubject<(Boolean) -> Unit> =
        BehaviorSubject.create()
    val isLoadingEvent: BehaviorSubject<Boolean> = BehaviorSubject.create()

    @DrawableRes
    var iconLeft: Int? = null
        private set

    @ColorRes
    var iconLeftTint: Int? = null
        private set

    @StringRes
    var title: Int? = null
        private set

    var titleWithFormats: LabelStringFormats? = null
        private set

    var isTitleBold: Boolean = true
        private set

    @StringRes
    var subtitle: Int? = null
        private set

    var subtitleWithFormats: LabelStringFormats? = null
        private set

    @ColorRes
    var switchTint: Int? = null
        private set

    /**
     * The field default of false differs from the constructors' default of true, and both
     * constructors overwrite it.
     */
    var hasSwitch: Boolean = false
        private set

    var onClickAction: (() -> Unit)? = null
        private set

    constructor(
        @DrawableRes iconLeft: Int,
        @ColorRes iconLeftTint: Int? = null,
        @StringRes title: Int,
        isTitleBold: Boolean = true,
        @StringRes subtitle: Int? = null,
        @ColorRes switchTint: Int? = null,
        hasSwitch: Boolean = true,
        checked: Boolean = false,
        onCheckedChangeAction: ((Boolean) -> Unit)? = null,
        isLoading: Boolean = false,
        onClickAction: (() -> Unit)? = null
    ) : super(ComponentType.ICON_TITLE_SWITCH_CARD_TYPE) {
        this.iconLeft = iconLeft
        this.iconLeftTint = iconLeftTint
        this.title = title
        titleWithFormats = null
        this.isTitleBold = isTitleBold
        this.subtitle = subtitle
        subtitleWithFormats = null
        this.switchTint = switchTint
        this.hasSwitch = hasSwitch
        this.onClickAction = onClickAction
        titleEvent.onNext(title)
        // -1 tells the card to hide the subtitle
        subtitleEvent.onNext(subtitle ?: -1)
        checkedEvent.onNext(checked)
        onCheckedChangeAction?.let {
            onCheckedChangeActionEvent.onNext(it)
        }
        // Seeded even when false, so the loading consumer always runs once after binding and sets
        // the visibility of both the switch and the spinner.
        isLoadingEvent.onNext(isLoading)
    }

    constructor(
        @DrawableRes iconLeft: Int,
        @ColorRes iconLeftTint: Int? = null,
        titleWithFormats: LabelStringFormats,
        isTitleBold: Boolean = true,
        subtitleWithFormats: LabelStringFormats? = null,
        @ColorRes switchTint: Int? = null,
        hasSwitch: Boolean = true,
        checked: Boolean = false,
        onCheckedChangeAction: ((Boolean) -> Unit)? = null,
        isLoading: Boolean = false,
        onClickAction: (() -> Unit)? = null
    ) : super(ComponentType.ICON_TITLE_SWITCH_CARD_TYPE) {
        this.iconLeft = iconLeft
        this.iconLeftTint = iconLeftTint
        title = null
        this.titleWithFormats = titleWithFormats
        this.isTitleBold = isTitleBold
        subtitle = null
        this.subtitleWithFormats = subtitleWithFormats
        this.switchTint = switchTint
        this.hasSwitch = hasSwitch
        this.onClickAction = onClickAction
        titleWithFormatsEvent.onNext(titleWithFormats)
        // Unlike the resource constructor, a missing formatted subtitle pushes nothing, so this
        // subject stays empty and only the card's direct setSubtitle call hides the view.
        subtitleWithFormats?.let {
            subtitleWithFormatsEvent.onNext(it)
        }
        checkedEvent.onNext(checked)
        onCheckedChangeAction?.let {
            onCheckedChangeActionEvent.onNext(it)
        }
        isLoadingEvent.onNext(isLoading)
    }
}
