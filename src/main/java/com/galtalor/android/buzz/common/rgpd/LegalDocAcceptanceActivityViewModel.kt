/*
 * Drives the screen where the user reviews and signs unsigned legal documents, one per pager page,
 * and then finishes session setup. On each resume it fetches the documents and emits the unsigned
 * ones through legalDocsEvent; the screen hands a list back through invalidateData, which the
 * title, tab visibility, next-page lookup and updateLegalDocs then work from. Sign and consult
 * clicks from page models come back as events, and progress visibility follows each API call. A
 * timer started by init makes finalizeSessionInit wait until seven seconds have passed before
 * reloading user data and starting the session.
 */
package com.galtalor.android.buzz.common.rgpd

import android.os.CountDownTimer
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.viewpager.widget.ViewPager
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.startup.RxInitSession
import com.lorvivik.protect.components.helper.formatter.StringReplaceListFormatter
import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.model.LorvivikLegalDoc
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class LegalDocAcceptanceActivityViewModel : LorvivikViewModel(TAG) {

    /**
     * Set by init; page models read it to look up display names for document types.
     */
    var currentData: GaltalorData? = null
    val progressVisibility = ObservableInt(View.INVISIBLE)
    val tabLayoutVisibility = ObservableInt(View.VISIBLE)
    /**
     * BehaviorSubjects replay their latest value, so an observer that subscribes late still
     * receives the last list or user.
     */
    val legalDocsEvent = BehaviorSubject.create<List<LorvivikLegalDoc>>()
    val onConsultLegalDocClickEvent = BehaviorSubject.create<LorvivikLegalDoc>()
    val legalDocsSignedEvent = BehaviorSubject.create<List<LorvivikLegalDoc>>()
    val finalizeSessionInitializedEvent = BehaviorSubject.create<LorvivikProtectUser>()
    /**
     * Holds whatever list invalidateData last received; it stays empty until then, so title,
     * position and update logic all work on an empty list before that call.
     */
    private var legalDocs: List<LorvivikLegalDoc> = emptyList()
    val titleText = ObservableField<Any>("")

    /**
     * Remaining part of the seven-second minimum wait, refreshed only on each one-second tick, so
     * it can lag the true remainder by up to a second.
     */
    private var timeLeftInMillis = 7000L
    private val countDownTimer: CountDownTimer

    init {
        // The timer reads timeLeftInMillis here while it still holds its initial 7000, because
        // property initializers run before this block.
        countDownTimer =
            object : CountDownTimer(timeLeftInMillis, TIMER_INTERVAL) {
                override fun onTick(millisUntilFinished: Long) {
                    timeLeftInMillis = millisUntilFinished
                }

                override fun onFinish() {
                    timeLeftInMillis = 0
                }

            }
    }

    /**
     * Starts the minimum-wait countdown; finalizeSessionInit relies on it having been started, or
     * the field stays at 7000 and the full delay applies.
     */
    fun init(data: GaltalorData?) {
        currentData = data
        countDownTimer.start()
    }


    private fun retrieveLegalDocsUnsigned() {
        // Each step is null-safe, so a missing API, user requests object or request simply does
        // nothing and no event fires.
        galtalorApi?.let { apiGaltalor ->
            (apiGaltalor.user as ApiRequestsUserGaltalor?)?.let { user ->
                user.legalDocs(1)?.let { single ->
                    single.subscribe(object :
                        ApiCallbackViewModel<List<LorvivikLegalDoc>>() {
                        override fun onApiSuccess(legalDocList: List<LorvivikLegalDoc>) {
                            // Only unsigned documents are emitted; if every document is signed,
                            // observers receive an empty list.
                            legalDocList.filter { !it.signed }.also {
                                legalDocsEvent.onNext(it)
                            }
                        }

                        override fun onApiLoading(isLoading: Boolean) {
                            progressVisibility.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                        }
                    })
                }
            }
        }
    }

    /**
     * Copies the signed flag onto held documents by matching translation ids, mutating them in
     * place, then re-emits the whole held list, signed ones included. A document with a null
     * translation id never matches, and one missing from the update keeps its flag.
     */
    fun updateLegalDocs(legalDocsUpdated: List<LorvivikLegalDoc>) {
        legalDocs.forEach { legalDoc ->
            legalDocsUpdated.find {
                it.translation.id?.equals(legalDoc.translation.id) ?: false
            }?.apply {
                legalDoc.signed = signed
            }
        }
        legalDocsEvent.onNext(legalDocs)
    }

    /**
     * Index of the first unsigned document, or -1 when the list is empty or fully signed; for
     * signed flags [true, false, false] it yields 1.
     */
    val nextLegalDocToSignPosition
        get() = let {

            var index = -1
            legalDocs.forEachIndexed { legalDocIndex, legalDoc ->
                if (index == -1 && !legalDoc.signed) {
                    index = legalDocIndex
                    // This only ends the current lambda call, not the loop; the index == -1 check
                    // is what stops later unsigned documents from overwriting the first match.
                    return@forEachIndexed
                }
            }
            return@let index
        }

    /**
     * Positions are zero-based, so page 0 of three documents fills the placeholders with "1" and
     * "3".
     */
    private fun updateTitle(currentLegalDocPosition: Int) {

        titleText.set(
            StringReplaceListFormatter(
                R.string.gdpr_document_legal_optin_update_toolbar_title, arrayListOf(
                    Pair(
                        STRING_TO_REPLACE_INDICE_MAJ,
                        (currentLegalDocPosition + 1).toString()
                    ),
                    Pair(
                        STRING_TO_REPLACE_SIZE_MAJ,
                        legalDocs.size.toString()
                    )
                )
            )
        )
    }

    fun invalidateData(legalDocList: List<LorvivikLegalDoc>, currentLegalDocPosition: Int) {

        this.legalDocs = legalDocList

        updateTitle(currentLegalDocPosition)

        // Tabs are hidden only for exactly one document; an empty list still shows them.
        tabLayoutVisibility.set(if (this.legalDocs.size == 1) {
            View.GONE
        } else {
            View.VISIBLE
        })
    }

    /**
     * Receives the document's translation id from the page model, and the server's response list
     * is forwarded unchanged to observers.
     */
    fun onSignLegalDocClick(legalDocId: String) {
        galtalorApi?.let { apiGaltalor ->
            (apiGaltalor.user as ApiRequestsUserGaltalor?)?.let { user ->
                user.signLegalDocs(listOf(legalDocId))?.let { single ->
                    single.subscribe(object :
                        ApiCallbackViewModel<List<LorvivikLegalDoc>>() {
                        override fun onApiSuccess(legalDocs: List<LorvivikLegalDoc>) {
                            legalDocsSignedEvent.onNext(legalDocs)
                        }

                        override fun onApiLoading(isLoading: Boolean) {
                            progressVisibility.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                        }
                    })
                }
            }
        }
    }

    fun onConsultLegalDocClick(legalDoc: LorvivikLegalDoc) {
        onConsultLegalDocClickEvent.onNext(legalDoc)
    }

    override fun onResume() {
        super.onResume()
        retrieveLegalDocsUnsigned()
    }

    /**
     * Only page selection matters here; it retitles the toolbar with the new position.
     */
    fun onPageChange(): ViewPager.OnPageChangeListener {

        return object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                updatePage(position)
            }

        }
    }

    fun updatePage(currentLegalDocPosition: Int) {


        updateTitle(currentLegalDocPosition)
    }

    fun finalizeSessionInit() {
        // Freezes the remaining wait at the last tick value. Finishing after about three seconds
        // leaves roughly 4000 ms, so the timer below fires then.
        countDownTimer.cancel()
        // Observable.timer emits on the computation scheduler by default, so doOnNext and the
        // nested request start off the main thread; observeOn only affects the empty subscriber
        // below it.
        Observable.timer(timeLeftInMillis, TimeUnit.MILLISECONDS)
            .doOnSubscribe {
                progressVisibility.set(View.VISIBLE)
            }.doOnNext {
                galtalorApi?.let { apiGaltalor ->
                    (apiGaltalor.user as ApiRequestsUserGaltalor?)?.let { user ->
                        user.userDataAndApiData()?.retryWhen { errorHandler -> errorHandler.delay(
                                DELAY_BEFORE_RETRY,
                                TimeUnit.MILLISECONDS
                            ) }?.flatMap {
                                // Loaded user and API data go into the session initializer, and
                                // the resulting user is emitted to observers.
                                RxInitSession.init(it, null, TAG)
                            }?.subscribe(object :
                            ApiCallbackViewModel<LorvivikProtectUser>() {
                            override fun onApiSuccess(user: LorvivikProtectUser) {
                                finalizeSessionInitializedEvent.onNext(user)
                            }

                            override fun onApiLoading(isLoading: Boolean) {
                                progressVisibility.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                            }
                        })
                    }
                }
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    companion object {
        const val TAG = "LegalDocAcceptanceFragmentVM"
        const val DELAY_BEFORE_RETRY = 2000L
        const val TIMER_INTERVAL = 1000L
        /**
         * Placeholders in the toolbar title string, replaced with the 1-based position and the
         * list size.
         */
        const val STRING_TO_REPLACE_INDICE_MAJ: String = "[indiceMaj]"
        const val STRING_TO_REPLACE_SIZE_MAJ: String = "[sizeMaj]"
    }
}
