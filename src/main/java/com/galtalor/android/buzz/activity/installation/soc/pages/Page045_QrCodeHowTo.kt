/*
 * Shows the instruction step that comes before the QR code in the socket install flow. It sets up
 * a toolbar whose close button asks the install activity to confirm exiting. It swaps the distance
 * illustration to an inches version for non-metric users. Its Next button only posts an
 * InstallEvent to the default EventBus, so the page never advances the flow itself.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.core.content.ContextCompat
import butterknife.ButterKnife
import com.galtalor.android.buzz.ApplicationBuzz
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.common.helper.Utils
import org.greenrobot.eventbus.EventBus

class Page045_QrCodeHowTo : InstallPage<InstallSocActivity>() {

	override fun getLayout(): Int = R.layout.fragment_install_soc_step045

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view = super.onCreateView(inflater, container, savedInstanceState)
		// The safe call on install means closing does nothing if the page has no install activity
		// attached.
		ToolbarFactory.start(this)
				.close()
				.title(getString(R.string.install_soc_page_title))
				.build(object : ToolbarFactory.Toolbar() {

					override fun toolbarClose() {
						install?.exitConfirmation()
					}
				})
		// Binding runs after super.onCreateView has inflated getLayout(), so the view passed in
		// already holds the layout.
		ButterKnife.bind(this, view)

		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The layout's default image is kept for metric users; only non-metric users get the
		// inches drawable.
		if (!Utils.isUsingMetricSystem()) {
			val qrip = requireView().findViewById<ImageView> (R.id.img_qr_dist)
			qrip.setImageDrawable(ContextCompat.getDrawable(ApplicationBuzz.getContext(), R.drawable.illustration_soc_qrcode_inches))
		}

		requireView().findViewById<Button> (R.id.btn_next).setOnClickListener { v -> EventBus.getDefault().post(InstallEvent("button.next")) }
	}

}
