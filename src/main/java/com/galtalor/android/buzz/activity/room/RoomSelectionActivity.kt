/*
 * Shows and manages the rooms for one site device. The device id arrives as an intent extra and is
 * resolved against the current site before the view model is initialised. In onGaltalorCreate the
 * activity builds the toolbar, then subscribes to the view model's room list, editing flag,
 * edit-room requests and API errors. Each subscription goes into compositeDisposable and updates
 * the list, toggles the edit and validate buttons, opens the room editor or shows an error
 * snackbar.
 */
package com.galtalor.android.buzz.activity.room

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.lorvivik.protect.components.common.TintableImageView
import com.lorvivik.protect.sdk.LorvivikProtect
import kotlinx.android.synthetic.main.activity_room_selection.*
import kotlinx.android.synthetic.main.toolbar_edit.*
import kotlinx.android.synthetic.main.toolbar_validate_primary.*

class RoomSelectionActivity : LorvivikAbstractActivity() {
    companion object {
        const val DEVICE_ID = "DEVICE_ID"

        /**
         * A null context makes this a no-op. A null deviceId is still stored as the extra, which
         * later makes initViewModel pass null instead of a device.
         */
        fun start(context: Context?, deviceId: String?) {
            context?.startActivity(Intent(context, RoomSelectionActivity::class.java).putExtra(DEVICE_ID, deviceId))
        }
    }

    private var viewModel: RoomSelectionActivityViewModel? = null

    // Runs before onGaltalorCreate reads isRoomDevice, so the view model must be initialised here for
    // the indoor/outdoor title to be chosen.
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(RoomSelectionActivityViewModel::class.java)
        val deviceId = intent.getStringExtra(DEVICE_ID)
        // Without the extra, the site lookup is skipped and init receives a null device. Otherwise
        // the device is fetched by the current site's id and this id.
        viewModel?.init(deviceId?.let { LorvivikProtect.getData().getSiteDevice(LorvivikProtect.getCurrentSite().siteId, it) }, LorvivikProtect.getData())
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.activity_room_selection
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        ToolbarHelper.startNewToolbar(this)
        ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title)
        // A null view model or a null or false isRoomDevice all fall through to the outdoor title.
        if (viewModel?.isRoomDevice == true) {
            ToolbarHelper.setToolbarTitle(this, getString(R.string.room_installation_title_indoor))
        } else {
            ToolbarHelper.setToolbarTitle(this, getString(R.string.room_installation_title_outdoor))
        }
        ToolbarHelper.addBackComponent(this, R.layout.toolbar_back, com.quby.apps.toonSecurity.R.id.toolbar_back)
        ToolbarHelper.addComponent(this, R.layout.toolbar_edit, com.quby.apps.toonSecurity.R.id.toolbar_edit, View.OnClickListener { viewModel?.onClickEdit() })
        ToolbarHelper.addComponent(this, R.layout.toolbar_validate_primary, com.quby.apps.toonSecurity.R.id.toolbar_validate, View.OnClickListener { viewModel?.onClickDone() })
        ToolbarHelper.endNewToolbar(this)
        // Validate starts hidden until isEditing emits true. This lookup only works after
        // endNewToolbar, since addComponent is what inserts the view.
        findViewById<TintableImageView>(R.id.toolbar_validate).visibility = View.GONE
        recycler_view.setHasFixedSize(true)
        recycler_view.layoutManager = LinearLayoutManager(this)
        viewModel?.roomList.subscribe(compositeDisposable) {
            // Every room list emission replaces the adapter with a new one built from the full
            // list.
            recycler_view.adapter = RoomAdapter(it, viewModel)
        }
        viewModel?.isEditing.subscribe(compositeDisposable) {
            // Edit and validate are always shown opposite each other, so exactly one is visible.
            toolbar_edit.visibility = if (it) View.GONE else View.VISIBLE
            toolbar_validate.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel?.startEditRoom.subscribe(compositeDisposable) {
            // A null isRoomDevice is passed on as false.
            RoomEditionActivity.start(this, it, viewModel?.currentSite?.siteId, viewModel?.isRoomDevice == true, viewModel?.currentDevice?.deviceId)
        }
        viewModel?.apiErrorEvent.subscribe(compositeDisposable) {
            snackbarError(it.message, null)
        }
        fab_add.setOnClickListener {
            AnalyticsHub.getInstance().event(R.string.Btn_Rooms_AddRoom)
            // The raw extra is forwarded, not the resolved device, so a missing id reaches
            // CreateRoomActivity as null.
            CreateRoomActivity.start(this, intent.getStringExtra(DEVICE_ID))
        }
    }
}
