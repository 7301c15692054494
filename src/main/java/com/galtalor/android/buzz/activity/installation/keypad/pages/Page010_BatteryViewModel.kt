/*
 * Builds the screen model for the battery advice page. The title and text are fixed, while the
 * toolbar icon and the presence of a next button depend on isInstall. The toolbar and button
 * lambdas emit true on PublishSubjects, and the fragment subscribes to them through the public
 * getters. init must run before contentButtonViewModel is read, since it is null until then.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel
import io.reactivex.subjects.PublishSubject

/**
 * ViewModel for removing label
 */
class Page010_BatteryViewModel : LorvivikViewModel(TAG) {

    /**
     * This TAG is passed to the LorvivikViewModel constructor.
     */
    companion object {
        const val TAG = "Page001_DiscoverDeviceViewModel"
    }
    // viewModels

    var contentButtonViewModel: ContentButtonsViewModel? = null
    // event

    private val leftToolbarClickSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * PublishSubject delivers a click only to subscribers present at that moment, so a recreated
     * view does not receive an earlier click again.
     */
    val onLeftToolbarClickEvent: PublishSubject<Boolean>
        get() = leftToolbarClickSubject
    // event
    private val nextButtonClickSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * As with the toolbar subject, the getter returns the subject itself, so callers can both
     * subscribe to it and emit on it.
     */
    val onNextButtonClickEvent: PublishSubject<Boolean>
        get() = nextButtonClickSubject
    // actions
    private val closeAction = { leftToolbarClickSubject.onNext(true) }
    /**
     * Captured by nextButtonModel; each click emits true to the fragment's next handler.
     */
    private val nextAction = {nextButtonClickSubject.onNext(true)}
    // view models
    private val titleModel = TitleContentCellViewModel(R.string.keypad_sha_installation_battery_title, R.string.keypad_sha_installation_battery_txt)
    /**
     * Each call rebuilds the toolbar, the button and contentButtonViewModel; titleModel is the one
     * built with the view model.
     */
    fun init(isInstall: Boolean) {
        // true gives the close icon and false the back icon; both run closeAction, which the
        // fragment maps to onToolbarClose.
        val toolbarModel = ToolbarViewModel(if(isInstall) R.drawable.ic_rsz_nav_close else R.drawable.ic_nav_back, closeAction)
        // Created on every call, but only used when isInstall is false.
        val nextButtonModel = PrimaryButtonCellViewModel(R.string.keypad_sha_installation_mounting_advice_help_pairing_next, nextAction)
        // With isInstall true the button slot is null, so the screen has no next action and
        // nextButtonClickSubject never emits from it.
        contentButtonViewModel = ContentButtonsViewModel(toolbarModel,
            R.drawable.clavier_sha_remove_label_advice_illustration,
            titleModel,
            if (isInstall) null else nextButtonModel

        )
    }
}
