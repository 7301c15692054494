/*
 * Subscribes to nullable publish or behavior subjects so the callback runs on the Android main
 * thread, and registers each resulting subscription with a composite so it is disposed along with
 * the others.
 */
package com.galtalor.android.buzz.common.helper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * [Disposable] extension to add itself to a [CompositeDisposable]
 */
fun Disposable.addDispose(compositeDisposable: CompositeDisposable?) {
    // With a null composite the subscription is not registered anywhere, so nothing disposes it
    // through this call.
    compositeDisposable?.add(this)
}

/**
 * [PublishSubject] observer extension
 */
fun <T> PublishSubject<T>?.subscribe(
    compositeDisposable: CompositeDisposable?,
    doOnObserve: (T) -> Unit
) {
    // A null subject turns the whole chain into a no-op; observeOn moves each delivered item to
    // the main thread before the callback runs.
    this
        ?.observeOn(AndroidSchedulers.mainThread())
        ?.subscribeOn(Schedulers.newThread())
        ?.subscribe {
            doOnObserve(it)
        }?.apply {
            addDispose(compositeDisposable)
        }
}

/**
 * [BehaviorSubject] observer extension
 */
fun <T> BehaviorSubject<T>?.subscribe(
    compositeDisposable: CompositeDisposable?,
    doOnObserve: (T) -> Unit
) {
    this
        ?.observeOn(AndroidSchedulers.mainThread())
        ?.subscribeOn(Schedulers.newThread())
        ?.subscribe {
            doOnObserve(it)
        }?.apply {
            addDispose(compositeDisposable)
        }
}

/**
 * The JvmName gives Java callers a distinct method name; this form just delegates to the
 * receiver-style extension above.
 */
@JvmName("subscribePublishSubject")
fun <T> subscribe(
    observable: PublishSubject<T>?,
    compositeDisposable: CompositeDisposable?,
    onNext: (T) -> Unit
) = observable.subscribe(compositeDisposable, onNext)

@JvmName("subscribeBehaviorSubject")
fun <T> subscribe(
    observable: BehaviorSubject<T>?,
    compositeDisposable: CompositeDisposable?,
    onNext: (T) -> Unit
) = observable.subscribe(compositeDisposable, onNext)
