/*
 * Displays the QR code that the socket install state produces and asks the user a yes/no question
 * about it. onStateChanged shows a progress wheel until the state carries a bitmap, then shows the
 * image in its place. The Yes and No buttons share two listener instances that post "button.yes"
 * or "button.no" to the default EventBus. For non-metric users, the question text is replaced with
 * a different string resource.
 */
package com.galtalor.android.buzz.activity.installation.soc.pages

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import butterknife.ButterKnife
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.activity.installation.soc.InstallSocState
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.common.helper.Utils
import com.pnikosis.materialishprogress.ProgressWheel
import org.greenrobot.eventbus.EventBus

class Page055_QrCode : InstallPage<InstallSocActivity>(), InstallStateListener<InstallSocState> {

	override fun getLayout(): Int = R.layout.fragment_install_soc_step055

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view = super.onCreateView(inflater, container, savedInstanceState)

		ToolbarFactory.start(this)
				.title(getString(R.string.install_soc_page_title))
				.close()
				.build(object : ToolbarFactory.Toolbar() {

					override fun toolbarClose() {
						install?.exitConfirmation()
					}
				})

		ButterKnife.bind(this, view)
		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		if (!Utils.isUsingMetricSystem()) {
			requireView().findViewById<TextView> (R.id.text_question).setText(R.string.IV_003_explanationQRCode_is)
		}

		requireView().findViewById<AppCompatButton> (R.id.btn_no).setOnClickListener(YesNoClickListener.noListener)
		requireView().findViewById<AppCompatButton> (R.id.btn_yes).setOnClickListener(YesNoClickListener.yesListener)
	}

	override fun onStateChanged(newState: InstallSocState) {
		// The value is copied to a local so that the null check smart-casts it to Bitmap.
		val qrCode: Bitmap? = newState.qrCode
		if (qrCode != null) {
			requireView().findViewById<ImageView> (R.id.pic_qrcode).visibility = View.VISIBLE
			// INVISIBLE rather than GONE keeps the wheel's layout space, so the image does not
			// shift when one is swapped for the other.
			requireView().findViewById<ProgressWheel> (R.id.progress).visibility = View.INVISIBLE

			requireView().findViewById<ImageView> (R.id.pic_qrcode)?.setImageBitmap(qrCode)
		} else {
			requireView().findViewById<ImageView> (R.id.pic_qrcode).visibility = View.INVISIBLE
			requireView().findViewById<ProgressWheel> (R.id.progress).visibility = View.VISIBLE
		}
	}

	/**
	 * Because the constructor is private, only the two companion instances exist, with type 0
	 * meaning no and type 1 meaning yes.
	 */
	private class YesNoClickListener private constructor(private val type: Int) : View.OnClickListener {

		override fun onClick(view: View) {
			when (type) {
				0 -> EventBus.getDefault().post(InstallEvent("button.no"))
				1 -> EventBus.getDefault().post(InstallEvent("button.yes"))
				else -> throw NullPointerException()
			}
		}

		companion object {

			/**
			 * These instances hold only an Int, not a view, so every page instance can share them.
			 */
			val noListener = YesNoClickListener(0)
			val yesListener = YesNoClickListener(1)
		}

	}

}
