/*
 * Holds one BehaviorSubject per weekday, with Monday to Friday selected and the weekend unselected
 * by default, and derives the toolbar's validate button visibility from them. init must be called
 * first: it subscribes each day to the visibility mapping and only then seeds the days from the
 * scenario, so those seeded values reach validateButtonVisibility. Any day's emission recomputes
 * visibility from the current values of all seven subjects, so the result always reflects the
 * whole week and not just the day that changed.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.calendar

import android.view.View

import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteScenario

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class AddCalendarEntrySettingsFragmentViewModel :
    LorvivikViewModel("AddCalendarEntrySettingsFragmentViewModel"), ToolbarViewModel {

    override var validateButtonVisibility: BehaviorSubject<Int> = BehaviorSubject.create()
    override var compositeDisposable: CompositeDisposable = CompositeDisposable()

    val mondayStatus = BehaviorSubject.createDefault<Boolean>(true)
    val tuesdayStatus = BehaviorSubject.createDefault<Boolean>(true)
    val wednesdayStatus = BehaviorSubject.createDefault<Boolean>(true)
    val thursdayStatus = BehaviorSubject.createDefault<Boolean>(true)
    val fridayStatus = BehaviorSubject.createDefault<Boolean>(true)
    val saturdayStatus = BehaviorSubject.createDefault<Boolean>(false)
    val sundayStatus = BehaviorSubject.createDefault<Boolean>(false)

    // Hides the validate button while no day is selected
    private fun bindValidateButtonVisibility(dayStatus: BehaviorSubject<Boolean>) {
        dayStatus
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // The emitted value itself is ignored and all seven current values are read
                // instead. For example, unticking Monday while Saturday is still true yields
                // VISIBLE. A subject holding no value fails the != true test and counts as
                // unselected.
                if (mondayStatus.value != true && tuesdayStatus.value != true && wednesdayStatus.value != true &&
                    thursdayStatus.value != true && fridayStatus.value != true && saturdayStatus.value != true &&
                    sundayStatus.value != true
                ) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            }
            .subscribe(validateButtonVisibility)
    }

    /**
     * Each BehaviorSubject replays its current value on subscription, so the seven bind calls emit
     * at once and the button starts VISIBLE from the weekday defaults.
     */
    fun init(scenario: LorvivikProtectSiteScenario?) {
        bindValidateButtonVisibility(mondayStatus)
        bindValidateButtonVisibility(tuesdayStatus)
        bindValidateButtonVisibility(wednesdayStatus)
        bindValidateButtonVisibility(thursdayStatus)
        bindValidateButtonVisibility(fridayStatus)
        bindValidateButtonVisibility(saturdayStatus)
        bindValidateButtonVisibility(sundayStatus)

        // With a null scenario the defaults stay. Otherwise each day is set from whether days
        // contains its two-letter code, so a day missing from days is switched off.
        scenario?.apply {
            mondayStatus.onNext(days.contains("mo"))
            tuesdayStatus.onNext(days.contains("tu"))
            wednesdayStatus.onNext(days.contains("we"))
            thursdayStatus.onNext(days.contains("th"))
            fridayStatus.onNext(days.contains("fr"))
            saturdayStatus.onNext(days.contains("sa"))
            sundayStatus.onNext(days.contains("su"))
        }
    }

    companion object
}
