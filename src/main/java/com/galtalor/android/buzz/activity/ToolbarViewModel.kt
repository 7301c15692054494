/*
 * Contract for toolbar view models; the BehaviorSubject replays the last validate-button
 * visibility to each new subscriber.
 */
package com.galtalor.android.buzz.activity

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

interface ToolbarViewModel {
    var validateButtonVisibility: BehaviorSubject<Int>
    var compositeDisposable : CompositeDisposable
}
