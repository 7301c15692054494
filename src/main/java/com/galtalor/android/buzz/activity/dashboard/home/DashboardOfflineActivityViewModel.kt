/*
 * Builds the model for the offline-details screen: a toolbar with back and help icons, a primary
 * button, and a title with content in which {{date}} is replaced by the given date. Taps are
 * turned into events on two PublishSubjects that the activity subscribes to.
 * illustrationContentViewModel stays null until init runs with a non-null site.
 */
package com.galtalor.android.buzz.activity.dashboard.home

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.subjects.PublishSubject

class DashboardOfflineActivityViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "DashboardOfflineVM"
    }

    var illustrationContentViewModel: IllustrationContentViewModel? = null


    /**
     * A PublishSubject does not replay its last value, so a subscriber that joins late does not
     * get the most recent click.
     */
    private val backClickSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Emits a string resource id for the help link rather than the link text, so the receiver
     * needs a context to resolve it.
     */
    private val helpClickSubject: PublishSubject<Int> = PublishSubject.create()
    
    val onBackClickEvent: PublishSubject<Boolean>
        get() = backClickSubject
    val onHelpClickEvent: PublishSubject<Int>
        get() = helpClickSubject

    /**
     * The emitted true carries no information; the activity's handler ignores the value.
     */
    private val backAction: () -> Unit = {
        onBackClickEvent.onNext(true)
    }

    private val helpAction: () -> Unit = {
        onHelpClickEvent.onNext(R.string.dashboard_linkAdvanced_offline_details_url)
    }
    /**
     * Properties initialise in declaration order, so backAction and helpAction must be declared
     * above this line; otherwise the toolbar would capture null.
     */
    private val toolbarViewModel = ToolbarViewModel(
        leftIcon = R.drawable.ic_back_android,
        leftIconClick = backAction,
        rightIcon = R.drawable.ic_header_help,
        rightIconClick = helpAction,
        alternativeBackgroundMode = true
    )
    /**
     * The button reuses backAction, so tapping it sends the same event as the toolbar's back arrow
     * and closes the screen.
     */
    val primaryButton = PrimaryButtonCellViewModel(R.string.dashboard_linkAdvanced_offline_details_btn, backAction)
    fun init(
        site: LorvivikProtectSite?,
        date: String
    ) {
        // The base init receives the site even when it is null; only the screen model below is
        // skipped in that case.
        super.init(site)
       site?.let {
           // The content replaces the {{date}} placeholder with the date passed in, which is empty
           // when the intent had no extra.
           val title = TitleContentCellViewModel(
               title = FormatStringFormats.StringRes(R.string.dashboard_linkAdvanced_offline_details_ttl),
               content = FormatStringFormats.StringReplace(R.string.dashboard_linkAdvanced_offline_details_txt, "{{date}}", date)
           )
           illustrationContentViewModel = IllustrationContentViewModel(
               illustration = R.drawable.illustration_advice_link_adv_offline,
               titleContentCellViewModel = title,
               primaryButtonCellViewModel = primaryButton,
               toolbarViewModel = toolbarViewModel
           )
       }

    }
    
}
