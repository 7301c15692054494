/*
 * Shows the confirmation screen of the add-user flow, with a help-titled toolbar and a close
 * button that triggers back navigation. The view model is created through ViewModelProvider and
 * initialised from the user_id argument and the current site. On each resume, a confirmation
 * screen event is logged with the profile from the arguments. Back handling finishes the whole
 * host activity rather than popping the fragment.
 */
package com.galtalor.android.buzz.activity.dashboard.users.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.lorvivik.protect.sdk.LorvivikProtect

class AddUserStep3NoEmailFragment : GaltalorFragment() {

	private var viewModel : AddUserStep3NoEmailFragmentViewModel? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view : View = super.onCreateView(inflater, container, savedInstanceState)

		ToolbarHelper.startNewToolbar(activity)
		// The back component is added through lorvivikActivity, while the other toolbar calls use
		// activity.
		ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_close, R.id.toolbar_back)
		ToolbarHelper.setToolbarTitle(activity, getString(R.string.MH_001_ttl_help))
		ToolbarHelper.endNewToolbar(activity)

		return view
	}

	override fun onResume() {
		super.onResume()

		// The flag defaults to false, and the event below is logged only when a profile argument
		// is present.
		val community = arguments?.getBoolean(BUNDLE_COMMUNITY_USER, false)?:false
		arguments?.getString(BUNDLE_PROFILE)?.let { profile ->
			AnalyticsHub.getInstance().eventWithProfile(if (community) R.string.Screen_MyCommunity_Confirmation else R.string.Screen_MyUsers_Confirmation, profile)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The button is looked up in onViewCreated because it must already exist in the inflated
		// view.
		val btClose = requireView().findViewById<AppCompatButton>(R.id.btn_back)
		btClose?.setOnClickListener {
			lorvivikActivity?.onBackPressedSafe()
		}
	}

	override fun getLayout(): Int = R.layout.fragment_adduser_step3_no_email

	override fun initViewModel() : LorvivikViewModel? {
		val userId = arguments?.getString(BUNDLE_USER_ID)
		// The ViewModelProvider is scoped to this fragment, so the same instance is returned while
		// the fragment's store lives, and init is called again on it each time.
		viewModel = ViewModelProvider(this).get(AddUserStep3NoEmailFragmentViewModel::class.java)
		viewModel?.init(userId, LorvivikProtect.getCurrentSite())
		return viewModel
	}

	override fun onBackPressedDelegate(): Boolean {
		// Returning true marks the back press as handled after the activity is finished.
		requireActivity().finish()
		return true
	}

	companion object {

		const val BUNDLE_PROFILE = "profile"
		const val BUNDLE_COMMUNITY_USER = "community"
		const val BUNDLE_USER_ID = "user_id"

	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
