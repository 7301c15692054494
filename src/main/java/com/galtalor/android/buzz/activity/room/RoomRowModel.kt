/*
 * Models one row in the room selection list, holding its name, visibility and trailing icon in
 * observables bound to the layout. Each row subscribes both to the parent model's isEditing stream
 * and to its own selected stream, and both apply the same rule. In editing mode a chevron shows;
 * otherwise a blue tick marks the device's current room and other rows show no icon. Taps are
 * passed to the parent's onRoomSelected together with the row itself.
 */
package com.galtalor.android.buzz.activity.room

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.getRoomName
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.room.Room

import io.reactivex.subjects.BehaviorSubject

class RoomRowModel(private val mainVM: RoomSelectionActivityViewModel, private val model: Room, private val isDefault: Boolean, private val device: LorvivikProtectDevice?) : LorvivikViewModel(TAG) {

    val name = ObservableField<Any>(model.getRoomName(device))
    val chevronVisibility = ObservableInt(View.GONE)
    val chevronDrawable = ObservableInt(R.drawable.ic_chevron_right)
    val viewVisibility = ObservableInt(View.VISIBLE)
    private val selected: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Exposes the wrapped room's id so the parent can identify the row.
     */
    val roomId: String get() = model.id

    init {
        //Si je suis déjà sur la room, le tick s'affiche d'office
        selected.onNext(device?.roomId == model.id)

        // Changement dans le mode lecture/édition -> refresh de la vue
        mainVM.isEditing.subscribe(compositeDisposable) {
            // The default room's row is hidden while editing: isDefault true with isEditing true
            // gives GONE, and any other combination stays VISIBLE.
            viewVisibility.set(if (isDefault && it as Boolean) View.GONE else View.VISIBLE )
            //Si on est en mode édition, le chevron s'affiche
            when {
                // Editing takes precedence, so a selected row shows the chevron rather than the
                // tick while editing.
                mainVM.isEditing.value == true -> {
                    chevronVisibility.set(View.VISIBLE)
                    chevronDrawable.set(R.drawable.ic_chevron_right)
                }
                selected.value == true -> {
                    chevronVisibility.set(View.VISIBLE)
                    chevronDrawable.set(R.drawable.ic_tick_blue)
                }
                else -> {
                    chevronVisibility.set(View.GONE)
                    chevronDrawable.set(R.drawable.ic_chevron_right)
                }
            }
        }

        //Selection d'un nouveau
        selected.subscribe(compositeDisposable) {
            //Si on est en mode édition, le chevron s'affiche
            when {
                mainVM.isEditing.value == true -> {
                    chevronVisibility.set(View.VISIBLE)
                    chevronDrawable.set(R.drawable.ic_chevron_right)
                }
                selected.value == true -> {
                    chevronVisibility.set(View.VISIBLE)
                    chevronDrawable.set(R.drawable.ic_tick_blue)
                }
                else -> {
                    chevronVisibility.set(View.GONE)
                    chevronDrawable.set(R.drawable.ic_chevron_right)
                }
            }
        }

    }

    fun onClick() {
        mainVM.onRoomSelected(this)
    }

    companion object {
        const val TAG = "RoomRowModel"
    }

}
