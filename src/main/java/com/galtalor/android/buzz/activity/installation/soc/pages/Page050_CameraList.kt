/*
 * Lists nearby Bluetooth cameras for the socket install flow and reports the user's choice. State
 * updates arrive through onStateChanged, which toggles between a progress wheel and the camera
 * list. Tapping a camera posts "event.camera.selected" with the BluetoothDevice, and pulling to
 * refresh posts "swipe_to_refresh". Both go through the default EventBus to whatever drives the
 * flow.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.ButterKnife
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.camera.CameraRecyclerView
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.activity.installation.soc.InstallSocState
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.pnikosis.materialishprogress.ProgressWheel
import org.greenrobot.eventbus.EventBus

class Page050_CameraList : InstallPage<InstallSocActivity>(), InstallStateListener<InstallSocState> {

	override fun getLayout(): Int = R.layout.fragment_install_soc_step050

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view = super.onCreateView(inflater, container, savedInstanceState)
		ButterKnife.bind(this, view)

		ToolbarFactory.start(this)
				.close()
				.title(getString(R.string.install_soc_page_title))
				.build(object : ToolbarFactory.Toolbar() {

					override fun toolbarClose() {
						install?.exitConfirmation()
					}
				})
		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		requireView().findViewById<CameraRecyclerView> (R.id.list_camera).setOnCameraClickListener(object : CameraRecyclerView.OnCameraClickListener {

			override fun onClick(device: BluetoothDevice) {
				// Hiding the list before posting the selection leaves only the wheel on screen;
				// onStateChanged does not show the list again while isDeviceFound is true.
				requireView().findViewById<CameraRecyclerView> (R.id.list_camera).visibility = View.GONE
				requireView().findViewById<ProgressWheel> (R.id.progress).visibility = View.VISIBLE
				EventBus.getDefault().post(InstallEvent("event.camera.selected", device))
			}
		})
		// The safe call skips attaching the refresh listener if the layout has no swipe_refresh
		// view.
		requireView().findViewById<SwipeRefreshLayout> (R.id.swipe_refresh)?.setOnRefreshListener { EventBus.getDefault().post(InstallEvent("swipe_to_refresh")) }
	}

	/**
	 * Uses view? rather than requireView(), so a state update that arrives while the page has no
	 * view is ignored instead of throwing.
	 */
	override fun onStateChanged(newState: InstallSocState) {
		// The refresh spinner is stopped on every state update, whatever the list holds.
		view?.findViewById<SwipeRefreshLayout> (R.id.swipe_refresh)?.isRefreshing = false
		// An empty device list shows only the wheel.
		if (newState.deviceBLEList.isEmpty()) {
			view?.findViewById<ProgressWheel> (R.id.progress)?.visibility = View.VISIBLE
			view?.findViewById<CameraRecyclerView> (R.id.list_camera)?.visibility = View.GONE
		} else {
			// With a device already found, only the items are refreshed and visibility is left as
			// onClick set it, so the list stays hidden behind the wheel. Otherwise the list is
			// shown and the wheel hidden.
			if (newState.isDeviceFound) {
				view?.findViewById<CameraRecyclerView> (R.id.list_camera)?.
						invalidateItems(newState.deviceBLEList)
			} else {
				view?.findViewById<ProgressWheel> (R.id.progress)?.visibility = View.GONE
				view?.findViewById<CameraRecyclerView> (R.id.list_camera)?.visibility = View.VISIBLE
				view?.findViewById<CameraRecyclerView> (R.id.list_camera)?.
						invalidateItems(newState.deviceBLEList)
			}
		}
	}

}
