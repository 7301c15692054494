/*
 * Shows the confirmation screen after a user has been added by email. initViewModel reads the user
 * id and email from the arguments and initializes the view model with the current site.
 * onCreateView builds a toolbar with a close-style back component, and onResume logs a
 * confirmation screen event. onViewCreated wires the share and back buttons and loads the selected
 * user's photo. The photo and the share action depend on the view model and its currentSiteUser,
 * so nothing happens for them while either is still null.
 */
package com.galtalor.android.buzz.activity.dashboard.users.add

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.device.hkp.HkpLcdKeypad

class AddUserStep3WithEmailFragment : GaltalorFragment() {

    /**
     * Assigned only in initViewModel; until then the click listener and onViewCreated find null
     * and do nothing.
     */
    private var viewModel: AddUserStep3WithEmailFragmentViewModel? = null

    /**
     * Finishes the activity when back is pressed.
     */
    override fun onBackPressedDelegate(): Boolean {
        requireActivity().finish()
        return true
    }

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view = super.onCreateView(inflater, container, savedInstanceState)

		// initialize toolbar
		ToolbarHelper.startNewToolbar(activity)
		ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_close, com.quby.apps.toonSecurity.R.id.toolbar_back)
		ToolbarHelper.setToolbarTitle(activity, getString(R.string.MH_001_ttl_help))
		ToolbarHelper.endNewToolbar(activity)
		return view
	}

	override fun onResume() {
		super.onResume()
		val arguments = arguments
		if (arguments != null) {
			// A missing flag defaults to false, so the MyUsers screen name is logged; no event is
			// sent at all without a profile string.
			val isCommunity = arguments.getBoolean(BUNDLE_COMMUNITY_USER, false)
			// The literal key "profile" equals BUNDLE_PROFILE.
			val profile = getArguments()?.getString("profile")
			if (profile != null) {
				AnalyticsHub.instance.eventWithProfile((if (isCommunity) R.string.Screen_MyCommunity_Confirmation else R.string.Screen_MyUsers_Confirmation), profile)
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val shareBtn = requireView().findViewById<ImageView>(R.id.buttonShare)
		// Kind 0 selects the share branch of ClickListener.
		shareBtn?.setOnClickListener(ClickListener(0, this))

		val backBtn = requireView().findViewById<AppCompatButton>(R.id.buttonBack)
		// Kind 1 selects the back branch.
		backBtn?.setOnClickListener(ClickListener(1, this))

		// The view model's init selects the user synchronously from the site, so the user can
		// already be set here; a later reselection after the API reply does not reload this photo.
		viewModel?.let { viewModel ->
			viewModel.currentSiteUser?.let { user ->
				val imgView = requireView().findViewById<ImageView>(R.id.picUser)
				imgView?.let { Utils.loadPhoto(activity, it, user) }
			}
		}
	}

	/**
	 * Serves both buttons, switching on kind: 0 shares the access code and 1 goes back. Any other
	 * value throws NullPointerException.
	 */
	private class ClickListener(
		private val kind: Int,
		private val fragment: AddUserStep3WithEmailFragment
	) : View.OnClickListener {
		override fun onClick(view: View) {
			when (kind) {
				0 -> {
					fragment.viewModel?.also { viewModel ->
						viewModel.currentSite?.also { site ->
							viewModel.currentSiteUser?.also { siteUser ->
								if (site.hasDevice(HkpLcdKeypad::class.java) && !siteUser.accessCode.isNullOrEmpty()) {
									val sendIntent = Intent()
									sendIntent.action = Intent.ACTION_SEND
									sendIntent.putExtra(
										Intent.EXTRA_TEXT,
										fragment.getString(R.string.hkp_keycode_share, siteUser.accessCode)
									)
									sendIntent.type = "text/plain"
									// A null chooser title leaves the system's default title for
									// picking the target app.
									fragment.startActivity(Intent.createChooser(sendIntent, null))
								}
							}
						}
					}
				}
				1 -> fragment.lorvivikActivity?.onBackPressedSafe()
				else -> throw NullPointerException()
			}
		}
	}

	override fun initViewModel(): LorvivikViewModel? {
		// Either argument may be null; a null user id makes the view model skip user selection.
		val userId = this.arguments?.getString(BUNDLE_USER_ID)
		val email = this.arguments?.getString(BUNDLE_MAIL)
		viewModel = ViewModelProvider(this).get(AddUserStep3WithEmailFragmentViewModel::class.java)
		viewModel?.init(userId, email, LorvivikProtect.getCurrentSite())
		return viewModel
	}

    override fun getLayout(): Int = R.layout.fragment_adduser_step3_with_email
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val BUNDLE_USER_ID = "userId"
        const val BUNDLE_MAIL = "email"
        const val BUNDLE_COMMUNITY_USER = "community"
        const val BUNDLE_PROFILE = "profile"
    }
}
