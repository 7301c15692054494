/*
 * Fragment for the camera install step that shows a live preview before moving on. onViewCreated
 * builds a CameraPlayerConfiguration from the install's camera, the player view and the user's
 * locale. It stores that configuration and a camera player created or attached by
 * CameraManagerFragmentBase on the install activity, then posts "device.prepare.settings" with the
 * install as payload. The next button requests a snapshot through the view model when a camera is
 * present, and otherwise posts "button.next" itself. onDestroyView clears the stored player and
 * configuration and destroys the camera manager.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraState
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.lorvivik.protect.sdk.CameraManagerFragmentBase
import com.lorvivik.protect.sdk.CameraPlayerConfiguration
import com.lorvivik.protect.sdk.CameraPlayerView
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

/**
 * Camera install step: live preview
 */
class Page125_Live : InstallPage<InstallCameraActivity>(), InstallStateListener<InstallCameraState> {

    /**
     * View model
     */
    private var viewModel : Page125_LiveViewModel? = null

    /**
     * View model init
     */
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page125_LiveViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }


    fun next() {
        val camera = install?.camera
        // Without a camera or a view model there is nothing to snapshot, so the step advances at
        // once.
        if(camera != null && viewModel != null){
            viewModel?.requestSnapshot(camera)
        }
        else {
            EventBus.getDefault().post(InstallEvent("button.next"))
        }
    }

    override fun onStateChanged(newState: InstallCameraState) {
        // State changes only refresh the view model's update flag; this page changes no views
        // directly.
        viewModel?.onStateChanged(newState)
    }

    override fun getLayout(): Int = R.layout.fragment_install_aio_step7_page125

    override fun onDestroyView() {
        super.onDestroyView()
        (install as? InstallCameraActivity)?.cameraPlayer = null
        (install as? InstallCameraActivity)?.cameraPlayerConfig = null
        lorvivikActivity?.let { CameraManagerFragmentBase.destroy(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(false, R.color.background_cell)
        // Start toolbar
        ToolbarFactory.start(this).title(getString(R.string.install_device_camera)).build(object : ToolbarFactory.Toolbar(){
        })

        // The player is set up only when the user, the camera and the player view are all present;
        // otherwise the page shows no preview but still works.
        val user = LorvivikProtect.getData().user
        user?.let {
            install?.camera?.let { cam ->
                view.findViewById<CameraPlayerView>(R.id.camera_player_view)?.let { playerView ->
                    val config = CameraPlayerConfiguration(cam, playerView)
                    config.locale = user.localeObject
                    install?.cameraPlayerConfig = config
                    lorvivikActivity?.let { activity ->
                        install?.cameraPlayer = CameraManagerFragmentBase.createOrAttach(activity, childFragmentManager)
                    }
                }
            }
        }

        /**
         * Go to next step
         */
        requireView().findViewById<AppCompatButton>(R.id.btn_next).setOnClickListener{
            next()
        }

        EventBus.getDefault().post(InstallEvent("device.prepare.settings", install))
    }

}
