/*
 * Preview page of the soc install flow that shows the live camera feed. onViewCreated builds a
 * player configuration for the install's camera, attaches the SDK camera manager fragment and
 * wires the next button. releaseCamera undoes both and clears the install's references. The
 * cameraDetached flag makes releaseCamera act once per attach, whether it is reached from the next
 * button or from onDestroyView.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.lorvivik.protect.sdk.CameraManagerFragmentBase
import com.lorvivik.protect.sdk.CameraPlayerConfiguration
import com.lorvivik.protect.sdk.LorvivikProtect

import kotlinx.android.synthetic.main.fragment_install_soc_step110.*

import org.greenrobot.eventbus.EventBus

class Page110_Preview : InstallPage<InstallSocActivity>() {

    override fun onDestroyView() {
        super.onDestroyView()
        // Tears the player down even when the page is left without pressing next.
        releaseCamera()
    }

    /**
     * True whenever nothing is attached. It is set false only at the end of a successful setup in
     * onViewCreated.
     */
    private var cameraDetached: Boolean = true
    internal fun releaseCamera() {
        // A second call, such as onDestroyView after the next button has already released the
        // camera, finds the flag true and does nothing.
        if(!cameraDetached) {
            install?.managerFragment = null
            install?.cameraPlayerConfiguration = null
            lorvivikActivity?.let { CameraManagerFragmentBase.destroy(it) }
            cameraDetached = true
        } else  cameraDetached = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        ToolbarFactory.start(this)
                .close()
                .title(getString(R.string.install_soc_page_title))
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        install?.exitConfirmation()
                    }
                })
        ButterKnife.bind(this, view)
        lorvivikActivity?.setStatusBarTheme(false, R.color.background_cell)
        return view
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_soc_step110
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no user or no install camera, nothing is attached, the next button gets no listener
        // and cameraDetached stays true.
        LorvivikProtect.getData().user?.let { user ->
            install?.camera?.let { camera ->
                install?.cameraPlayerConfiguration = CameraPlayerConfiguration(camera, camera_player_view).also { it.locale = user.localeObject }

                install?.run {
                    managerFragment = CameraManagerFragmentBase.createOrAttach(this, childFragmentManager)
                }
                btn_next.setOnClickListener {
                    // The next event is posted right after subscribing, not from the callback, so
                    // the flow does not wait for the snapshot. An error is only printed.
                    compositeDisposable.add(
                        LorvivikProtect.getApi().video.requestSnapshot(camera)
                            .subscribe { _, error ->
                                error?.printStackTrace()
                            }
                    )
                    releaseCamera()
                    EventBus.getDefault().post(InstallEvent("button.next"))
                }
                cameraDetached = false
            }
        }
    }



}
