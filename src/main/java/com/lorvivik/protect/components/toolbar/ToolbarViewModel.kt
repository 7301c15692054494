/*
 * Toolbar state. Click handlers, title, background color and mode are plain values that Toolbar
 * reads once. Icon and title ids also live in BehaviorSubjects, which replay the latest value to
 * each new subscriber.
 */
package com.lorvivik.protect.components.toolbar

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.reactivex.subjects.BehaviorSubject

class ToolbarViewModel
(
    @DrawableRes leftIcon: Int? = null,
    val leftIconClick: (() -> Unit)? = null,
    @DrawableRes rightIcon: Int? = null,
    val rightIconClick: (() -> Unit)? = null,
    @StringRes val title: Int? = null,
    alternativeBackgroundMode: Boolean = false,
    @ColorRes val backgroundColor: Int? = android.R.color.transparent
) {
    val isAlternativeBackgroundMode = alternativeBackgroundMode
    val leftIconRes= BehaviorSubject.create<Int>()
    val rightIconRes = BehaviorSubject.create<Int>()
    val titleRes = BehaviorSubject.create<Int>()
    val titleString = BehaviorSubject.create<String>()

    init {
        // Null ids are stored as 0, which setTitleText skips. titleString gets no initial value,
        // so it emits nothing until a value is pushed.
        leftIconRes.onNext(leftIcon ?: 0)
        rightIconRes.onNext(rightIcon ?: 0)
        titleRes.onNext(title ?: 0)
    }
}
