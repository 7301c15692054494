/*
 * Hosts the room picker screen and builds its view model from the intent extras. initViewModel
 * finds the device in the current site's data-model devices or through the site device lookup,
 * depending on USE_DATAMODEL, and passes it to init. onGaltalorCreate then wires view model events
 * to back handling, error snackbars and the room editor, holding the subscriptions in
 * compositeDisposable. The floating add button opens room creation with the same device id and
 * mode.
 */
package com.galtalor.android.buzz.activity.room

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class RoomSelectionV2Activity : LorvivikAbstractActivity() {
    /**
     * Set only inside initViewModel; every later use goes through safe calls.
     */
    private var roomSelectionViewModel: RoomSelectionV2ViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        roomSelectionViewModel = ViewModelProvider(this).get(
            RoomSelectionV2ViewModel::class.java
        )
        // Picks the device source: data-model devices matched on deviceInfo.deviceId, or a lookup
        // by site id and device id.
        val withDataModel = intent.getBooleanExtra(USE_DATAMODEL, false)
        if (withDataModel) {
            roomSelectionViewModel?.init(
                LorvivikProtect.getCurrentSite()
                    .dataModelDevices.find { it.deviceInfo?.deviceId == intent.getStringExtra(DEVICE_ID) },
                LorvivikProtect.getCurrentSite(),
                LorvivikProtect.getData(),
            )
        } else {
            roomSelectionViewModel?.init(
                intent.getStringExtra(DEVICE_ID)?.let { LorvivikProtect.getData().getSiteDevice(LorvivikProtect.getCurrentSite().siteId, it) },
                LorvivikProtect.getCurrentSite(),
                null,
                LorvivikProtect.getData(),
            )
        }
        return roomSelectionViewModel
    }

    override fun getLayout(): Int = R.layout.activity_room_selection_v2

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        setStatusBarTheme(true, R.color.primary);
        subscribe(roomSelectionViewModel?.onLeftToolbarIconClickEvent, compositeDisposable){
            _: Boolean -> onBackPressedSafe();
        }

        subscribe(roomSelectionViewModel?.apiErrorEvent, compositeDisposable){
            snackbarError(it.message, null)
        }

        subscribe(roomSelectionViewModel?.editRoomClickEvent, compositeDisposable){
            // Opens the room editor for the emitted value, with the site id, whether the device
            // counts as a room device, and the device id.
            RoomEditingV2Activity.start(this, it, roomSelectionViewModel?.currentSite?.siteId, roomSelectionViewModel?.isRoomDevice == true, roomSelectionViewModel?.deviceID)
        }
    }

    override fun onResume() {
        super.onResume();
        addFloatingActionButton(R.layout.fab_add).setOnClickListener { v: View? ->
            AnalyticsHub.getInstance().event(R.string.Btn_Rooms_AddRoom);
            // Passes on the same USE_DATAMODEL flag this screen was started with.
            RoomCreationV2Activity.start(this, roomSelectionViewModel?.deviceID, intent.getBooleanExtra(USE_DATAMODEL, false));
        }
    }

    companion object {

        const val DEVICE_ID = "DEVICE_ID";
        const val USE_DATAMODEL = "USE_DATAMODEL";

        fun start(context: Context?, deviceId: String?, useDataModel: Boolean = false) {
            // A null context is ignored, so nothing starts.
            if (context != null) {
                val intent = Intent(context, RoomSelectionV2Activity::class.java)
                intent.putExtra(DEVICE_ID, deviceId)
                intent.putExtra(USE_DATAMODEL, useDataModel)
                context.startActivity(intent)
            }
        }
    }
}
