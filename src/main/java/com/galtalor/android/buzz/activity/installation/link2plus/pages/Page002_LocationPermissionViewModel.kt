/*
 * Holds the UI state and click streams for the location permission page. Each of the two
 * PublishSubjects emits true when its control is clicked: one for the primary button, one for the
 * toolbar's left icon. The fragment subscribes to both. illustrationContentViewModel bundles the
 * drawable, the strings, the button and the toolbar, with the click lambdas wired in as their
 * actions.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.subjects.PublishSubject

class Page002_LocationPermissionViewModel : LorvivikViewModel(TAG) {

    /**
     * A PublishSubject delivers a click only to subscribers present at that moment, so a recreated
     * view does not receive an earlier click again.
     */
    private val btnOkClickedSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * A public alias of the same subject, so the fragment receives exactly the values that
     * onNextClick pushes.
     */
    val onBtnOkClickedEvent: PublishSubject<Boolean> = btnOkClickedSubject

    /**
     * Passed as the primary button's onClickAction. Each invocation emits one true.
     */
    val onNextClick = { btnOkClickedSubject.onNext(true) }

    private val leftToolbarClickedSubject : PublishSubject<Boolean> = PublishSubject.create()
    val onLeftToolbarClickedEvent : PublishSubject<Boolean> = leftToolbarClickedSubject

    private val onLeftToolbarClickAction = { leftToolbarClickedSubject.onNext(true) }

    /**
     * The left icon uses the close drawable, and its click emits on leftToolbarClickedSubject.
     */
    private val toolbarViewModel = ToolbarViewModel(
            leftIcon = R.drawable.ic_rsz_nav_close,
            leftIconClick = onLeftToolbarClickAction
    )

    /**
     * Property initializers run top to bottom. The click lambdas and toolbarViewModel are declared
     * above this one so that they are already set when it is built.
     */
    val illustrationContentViewModel = IllustrationContentViewModel(
            illustration = R.drawable.illustration_permission_localisation,
            titleContentCellViewModel = TitleContentCellViewModel(title = R.string.Link2Plus_02_Permissions_Geoloc_E1_ttl, content = R.string.Link2Plus_02_Permissions_Geoloc_E1_txt),
            primaryButtonCellViewModel = PrimaryButtonCellViewModel(buttonTextRes = R.string.Link2Plus_02_Permissions_Geoloc_E1_btn, onClickAction = onNextClick),
            toolbarViewModel = toolbarViewModel
    )

    companion object {
        // Passed to the LorvivikViewModel constructor.
        const val TAG = "Page002_LocationPermissionVM"
    }
}
