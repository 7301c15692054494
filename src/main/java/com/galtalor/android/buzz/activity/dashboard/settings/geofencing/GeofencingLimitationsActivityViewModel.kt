/*
 * Builds the model of the geofencing limitations screen and reports the user's answer through
 * onAnswerEvent. The accept button emits true, while both the back icon and the refuse button emit
 * false. The subject keeps no past values, so an answer reaches only the subscribers attached when
 * it is emitted.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.geofencing

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.secondarybuttoncell.SecondaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel
import io.reactivex.subjects.PublishSubject

/**
 * Builds the geofencing limitations screen and sends the user's answer to the activity: true when
 * the limitations are accepted, false when the screen is left without accepting.
 */
class GeofencingLimitationsActivityViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "GeofencingLimitationsVM"
    }

    val onAnswerEvent: PublishSubject<Boolean> = PublishSubject.create()

    private val acceptAction: () -> Unit = {
        onAnswerEvent.onNext(true)
    }

    /**
     * The toolbar back icon and the refuse button share this action, so both ways out count as a
     * refusal.
     */
    private val refuseAction: () -> Unit = {
        onAnswerEvent.onNext(false)
    }

    /**
     * The two actions are declared above this property because Kotlin runs property initializers
     * in declaration order, and this builder reads them.
     */
    val illustrationContentViewModel = IllustrationContentViewModel(
        illustration = R.drawable.app_geofencing,
        titleContentCellViewModel = TitleContentCellViewModel(R.string.geo_limitations_title, R.string.geo_limitations_text),
        primaryButtonCellViewModel = PrimaryButtonCellViewModel(R.string.geo_limitations_accept_btn, acceptAction),
        toolbarViewModel = ToolbarViewModel(leftIcon = R.drawable.ic_back_android, leftIconClick = refuseAction),
        secondaryButtonCellViewModel = SecondaryButtonCellViewModel(R.string.geo_limitations_refuse_btn, refuseAction)
    )
}
