/*
 * Extends the icon-and-title card with a status indicator on the right: a spinner while pending, a
 * tick or cross icon on success or error, and nothing otherwise. States arrive from the view
 * model's stream and are applied on the main thread, and the model's initial state is applied when
 * the model is bound.
 */
package com.lorvivik.protect.components.card.icontitle

import android.content.Context
import android.util.AttributeSet
import com.lorvivik.protect.components.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.icon_title_card.view.*

class IconTitleStateCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, attributeSetId: Int = 0) : IconTitleCard(context,attrs,attributeSetId){
    enum class State{
        NONE,
        PENDING,
        SUCCESS,
        ERROR
    }

    var currentState = State.NONE
        private set

    internal fun setState(newState: State){
        currentState = newState
        val primaryColorId = R.color.primary
        // Resets the left icon to primary first so the secondary tint from an earlier ERROR does
        // not linger.
        setTintableImageTint(primaryColorId, itcdIconLeft)
        when(currentState){
            IconTitleStateCard.State.NONE -> { setViewVisible(false, itcdIconRight, false) }
            IconTitleStateCard.State.SUCCESS -> {
                setViewVisible(true, itcdIconRight)
                setViewVisible(false, itcdLoading)
                setImageSrc(R.drawable.ic_mfa_ok, itcdIconRight)
                setTintableImageTint(primaryColorId, itcdIconRight)
            }
            IconTitleStateCard.State.ERROR -> {
                setViewVisible(true, itcdIconRight)
                setViewVisible(false, itcdLoading)
                setImageSrc(R.drawable.ic_mfa_nok, itcdIconRight)
                setTintableImageTint(R.color.red, itcdIconRight)
                setTintableImageTint(R.color.secondary, itcdIconLeft)
            }
            IconTitleStateCard.State.PENDING -> {
                setViewVisible(false, itcdIconRight)
                setViewVisible(true, itcdLoading)
            }
        }
    }

    fun setViewModel(vm: IconTitleStateCardViewModel){
        // Emissions are posted to the main thread, so a value the subject already holds arrives
        // after the setState(initialState) call below and replaces it; the subscription is kept in
        // disposable.
        disposable.add(
                vm.stateEvent
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            setState(it)
                        }
        )
        super.setViewModel(vm.iconTitleCardViewModel)
        // Runs after the base binding so the state's tints are applied last.
        setState(vm.initialState)
    }
}
