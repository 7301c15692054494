/*
 * Shows the update step of the install flow, switching the title, the illustration, a secondary
 * text and the next button as the update moves through download, installation and finish. The
 * fragment builds its toolbar and binds views in onCreateView, wires the next button in
 * onViewCreated, and after that changes only through onStateChanged calls that carry an
 * InstallSocState. Pressing next does not navigate by itself; it posts an InstallEvent on the
 * default EventBus for whatever subscriber drives the flow.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import butterknife.ButterKnife

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.activity.installation.soc.InstallSocState
import com.galtalor.android.buzz.common.helper.ToolbarFactory

import org.greenrobot.eventbus.EventBus

class Page120_Update : InstallPage<InstallSocActivity>(), InstallStateListener<InstallSocState> {
    // -------------------------------------------------------------------------------- LIFECYCLE

    override fun getLayout(): Int = R.layout.fragment_install_soc_step120

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // BUILD toolbar
        ToolbarFactory.start(this).title(getString(R.string.install_soc_page_title)).close().build(object : ToolbarFactory.Toolbar() {
            override fun toolbarClose() {
                install?.exitConfirmation()
            }
        })

        // The !! throws a NullPointerException if the superclass returned no view; binding runs
        // after the toolbar is built, on that same view.
        ButterKnife.bind(this, view!!)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is set here, not in onCreateView, because requireView() only succeeds once
        // onCreateView has returned its view.
        requireView().findViewById<View>(R.id.btn_next).setOnClickListener { EventBus.getDefault().post(InstallEvent("button.next")) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // -------------------------------------------------------------------------------- STATE

    override fun onStateChanged(newState: InstallSocState) {
        // Each branch looks its views up again through requireView(), so this method throws
        // IllegalStateException if it is called while the fragment has no view. A status that
        // matches none of the three branches leaves the views unchanged, but the progress bar
        // below is still updated.
        when (newState.updateStatus) {
            InstallSocState.UpdateStatus.DOWNLOAD -> {
                val updateTitle = requireView().findViewById<TextView>(R.id.update_title)
                updateTitle.text = getString(R.string.install_camera_updateDownload_title)
                val updateImg = requireView().findViewById<ImageView>(R.id.update_img)
                updateImg.setImageResource(R.drawable.illustration_update_1)
                val updateText2 = requireView().findViewById<TextView>(R.id.update_text_2)
                // While the update downloads or installs, the extra text shows and next is hidden
                // with INVISIBLE, which keeps its layout space so nothing shifts when it comes
                // back.
                updateText2.visibility = View.VISIBLE
                val btnNext = requireView().findViewById<Button>(R.id.btn_next)
                btnNext.visibility = View.INVISIBLE
            }
            InstallSocState.UpdateStatus.INSTALL -> {
                val updateTitle = requireView().findViewById<TextView>(R.id.update_title)
                updateTitle.text = getString(R.string.install_camera_updateInstallation_title)
                val updateImg = requireView().findViewById<ImageView>(R.id.update_img)
                updateImg.setImageResource(R.drawable.illustration_update_2)
                val updateText2 = requireView().findViewById<TextView>(R.id.update_text_2)
                updateText2.visibility = View.VISIBLE
                val btnNext = requireView().findViewById<Button>(R.id.btn_next)
                btnNext.visibility = View.INVISIBLE

            }
            InstallSocState.UpdateStatus.FINISHED -> {
                val updateTitle = requireView().findViewById<TextView>(R.id.update_title)
                updateTitle.text = getString(R.string.install_camera_updateSuccess_title)
                val updateImg = requireView().findViewById<ImageView>(R.id.update_img)
                updateImg.setImageResource(R.drawable.illustration_update_3)
                val updateText2 = requireView().findViewById<TextView>(R.id.update_text_2)
                updateText2.visibility = View.INVISIBLE
                val btnNext = requireView().findViewById<Button>(R.id.btn_next)
                // Of the three branches, only this finished branch makes next visible, so the user
                // can move on only after the update completes.
                btnNext.visibility = View.VISIBLE
            }
        }

        val updateProgress = requireView().findViewById<ProgressBar>(R.id.update_progress)
        // The status progress is scaled by 100 and then truncated, so a value of 0.5 sets 50 and
        // 0.999 sets 99.
        updateProgress.progress = (newState.updateStatus.getProgress() * 100).toInt()
    }
}
