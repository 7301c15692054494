/*
 * Builds the ordered list of help rows for a site and exposes it together with a stream of row
 * clicks and an image id. Each HelpRowModel receives this view model and the site. Rows go out
 * through a BehaviorSubject and clicks through a PublishSubject.
 */
package com.galtalor.android.buzz.activity.dashboard.help

import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class HelpActivityViewModel : LorvivikViewModel(TAG) {

    /**
     * Falls back to -1 when the helper yields no drawable id.
     */
    private val imageDrawable: ObservableInt = ObservableInt(ResourcesHelper().getDrawableIloHelp() ?: -1)
    /**
     * The rows subject replays its last value to late subscribers, such as an activity recreated
     * after rotation; the click subject does not.
     */
    private val fillRowsSubject: BehaviorSubject<List<HelpRowModel>> = BehaviorSubject.create()
    private val onClickSubject: PublishSubject<HelpItem> = PublishSubject.create()

    val fillRowsEvent: BehaviorSubject<List<HelpRowModel>>
        get() = fillRowsSubject

    val image: ObservableInt
        get() = imageDrawable

    val onClickEvent: PublishSubject<HelpItem>
        get() = onClickSubject

    /**
     * Rows come in a fixed order: FAQ, ADVICE, INTERVENTION if enabled, then CONTACT_US. A site
     * whose services have onSiteInterventionEnabled true gives four rows, while false or null
     * services give three. Each call emits a new list, which then replaces the replayed one.
     */
    override fun init(site: LorvivikProtectSite?) {
        super.init(site)
        val list = mutableListOf<HelpRowModel>()

        list.add(HelpRowModel(this, site, HelpItem.FAQ))
        list.add(HelpRowModel(this, site, HelpItem.ADVICE))
        // This check reads currentSite, not the site parameter, so it depends on super.init having
        // run first.
        currentSite?.services?.let {
            if (it.onSiteInterventionEnabled) {
                list.add(HelpRowModel(this, site, HelpItem.INTERVENTION))
            }
        }
        list.add(HelpRowModel(this, site, HelpItem.CONTACT_US))
        fillRowsSubject.onNext(list)
    }

    companion object {
        const val TAG = "HelpActivityVM"
    }

}
