/*
 * Builds a list of string resource ids for a terms screen and publishes it on a BehaviorSubject,
 * which url exposes. Because the subject replays its latest value, subscribers that arrive late
 * still receive the last list.
 */
package com.galtalor.android.buzz.startup

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel

import io.reactivex.subjects.BehaviorSubject

import java.util.ArrayList

class TermsActivityViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "TermsActivityViewModel"
    }

    private val stringResourceIds = BehaviorSubject.create<ArrayList<Int>>()

    val url: BehaviorSubject<ArrayList<Int>>
        get() = stringResourceIds

    fun init(isToonBrand: Boolean) {
        val urls = ArrayList<Int>()

        // if is Toon
        (if (isToonBrand) {
            urls
        } else {
            null
        })?.add(R.string.google_renderer)



        // When isToonBrand is true this id follows the brand entry; otherwise it is the only
        // entry.
        urls.add(R.string.start_page_signup_legal_url)
        stringResourceIds.onNext(urls)
    }
}
