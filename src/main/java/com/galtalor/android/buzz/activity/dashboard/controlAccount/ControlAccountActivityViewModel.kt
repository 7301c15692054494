/*
 * Holds the deletion flow's state in a view model that outlives the activity: the type, the
 * current step and the account summary shown to the user. init must run first because currentStep
 * and type are lateinit. nextStep advances through a fixed sequence for each type and publishes
 * every new step on a BehaviorSubject that the activity observes. backPressed only rewinds
 * currentStep.
 */
package com.galtalor.android.buzz.activity.dashboard.controlAccount

import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installer
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import io.reactivex.subjects.BehaviorSubject

class ControlAccountActivityViewModel : LorvivikViewModel("CAActivityViewModel") {
    companion object {}

    lateinit var currentStep: ControlAccount.Step
    lateinit var type: ControlAccount.Type
    var accountInformation: ControlAccount.AccountDisplayInformation = ControlAccount.AccountDisplayInformation()

    private val goToStepSubject = BehaviorSubject.create<ControlAccount.Step>()
    /**
     * The subject itself is exposed so the activity can read its last value after recreation.
     */
    val goToStepEvent: BehaviorSubject<ControlAccount.Step>
        get() = goToStepSubject

    /**
     * This does not emit anything. For example, Step2 rewinds to Initial and StepFinish rewinds to
     * Step2.
     */
    fun backPressed() {
        currentStep = when (currentStep) {
            ControlAccount.Step.StepFinish -> ControlAccount.Step.Step2
            else -> ControlAccount.Step.Initial
        }
    }

    /**
     * This resets currentStep but not the subject's last value. If the installer or the user is
     * null, accountInformation keeps its previous contents.
     */
    fun init(site: LorvivikProtectSite?, initialType: ControlAccount.Type) {
        super.init(site)
        this.currentStep = ControlAccount.Step.Initial
        this.type = initialType
        if(type == ControlAccount.Type.DeleteInstaller) {
            this.currentSite.installer?.let {
                accountInformation = ControlAccount.AccountDisplayInformation(
                    it.username,
                    it.displayName,
                    it.photoId
                )
            }
        } else {
            // Any other type works on the logged-in user's own account
            LorvivikProtect.getData().user?.let {
                accountInformation = ControlAccount.AccountDisplayInformation(
                    it.username,
                    it.displayName,
                    it.photoId
                )
            }
        }
    }

    /**
     * DeleteData runs Initial, Step2, StepFinish, End, while DeleteILOAccount jumps from Initial
     * straight to End. A call at StepFinish or End yields End.
     */
    fun nextStep() {
        val newStep: ControlAccount.Step
        when (currentStep) {
            ControlAccount.Step.Initial -> {
                newStep = when (type) {
                    ControlAccount.Type.DeleteILOData,
                    ControlAccount.Type.DeleteILOAccount -> ControlAccount.Step.End
                    else -> ControlAccount.Step.Step2
                }
            }
            ControlAccount.Step.Step2 -> {
                newStep = ControlAccount.Step.StepFinish
            }
            else -> {
                newStep = ControlAccount.Step.End
            }
        }

        currentStep = newStep

        goToStepSubject.onNext(newStep)
    }
}
