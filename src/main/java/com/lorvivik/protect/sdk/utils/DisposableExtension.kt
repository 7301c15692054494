/*
 * Adds the receiver to the composite; a null composite leaves it untracked.
 */
package com.lorvivik.protect.sdk.utils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun Disposable.addDispose(compositeDisposable: CompositeDisposable?) {
    compositeDisposable?.add(this)
}
