/*
 * Runs the first step of adding a user: it picks a layout from the current site and the community
 * flag, then attaches an OptionClickListener to each of five option containers. A tap logs an
 * analytics event and swaps in an AddUserStep2Fragment that carries the chosen profile string and
 * the community flag. The isCommunity flag is read from the arguments each time it is used, so the
 * layout, the analytics screen name and the next fragment all agree on it. Safe calls skip any
 * option container that is absent from the chosen layout.
 */
package com.galtalor.android.buzz.activity.dashboard.users.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFragment
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.lorvivik.protect.sdk.LorvivikProtect

class AddUserStep1Fragment : GaltalorFragment() {

    private lateinit var rootView : View

    /**
     * False when there are no arguments or the key is absent.
     */
    private val isCommunity : Boolean
        get() = arguments?.getBoolean(BUNDLE_COMMUNITY_USER, false) ?: false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class inflates whatever getLayout returns, so the findViewById lookups below
        // depend on that layout choice.
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        // The toolbar is rebuilt only while a lorvivikActivity is present, and the start and end
        // calls bracket the component additions.
        lorvivikActivity?.let {
            ToolbarHelper.startNewToolbar(it)
            ToolbarHelper.addBackComponent(it, R.layout.toolbar_close, R.id.toolbar_close)
            ToolbarHelper.addComponent(it, R.layout.toolbar_simple_title)
            ToolbarHelper.setToolbarTitle(it, getString(R.string.settings_community_addaMember))
            ToolbarHelper.endNewToolbar(it)
        }

        val ownerDesc = rootView.findViewById<TextView>(R.id.owner_desc)
        // For isHkp sites the owner description is replaced; the guest text is replaced further
        // down under the same condition.
        if (LorvivikProtect.getCurrentSite().isHkp) {
            ownerDesc?.setText(R.string.hkp_explanation_admin)
        }
        // Indices 0 to 4 map in OptionClickListener to the profiles admin, kid, guest, family and
        // neighbor.
        rootView.findViewById<View>(R.id.container_owner)?.setOnClickListener(OptionClickListener(0, this))
        rootView.findViewById<View>(R.id.container_kid)?.setOnClickListener(OptionClickListener(1, this))
        rootView.findViewById<View>(R.id.container_guest)?.setOnClickListener(OptionClickListener(2, this))
        rootView.findViewById<View>(R.id.container_family)?.setOnClickListener(OptionClickListener(3, this))
        rootView.findViewById<View>(R.id.container_neighbor)?.setOnClickListener(OptionClickListener(4, this))
        LorvivikProtect.getCurrentSite()?.let { site ->
            if (site.isHkp) {
                val guestDesc = rootView.findViewById<TextView>(R.id.text_guest)
                guestDesc?.setText(getString(R.string.hkp_explanation_guest))
            }
        }

        return rootView
    }

    /**
     * Does nothing when the fragment is not attached to a lorvivikActivity.
     */
    private fun next(profile : String) = lorvivikActivity?.changeFragment(nextFragment(profile, isCommunity))

    /**
     * A site with a master device gets the community layout, then the axa_fr_pro layout, then the
     * default layout, in that order of precedence. A site without one gets the community_family
     * layout, or the default layout when it has only video devices, or else the owner layout. For
     * example, no master device, not community and video-only gives fragment_adduser_step1.
     */
    override fun getLayout(): Int {
    	val isMasterUser = LorvivikProtect.getCurrentSite()?.masterDevice != null
        val currentSite = LorvivikProtect.getCurrentSite()
        if (isMasterUser) {
            if (isCommunity) {
                return R.layout.fragment_adduser_step1_community
            }
            if (currentSite.isAxaFrPro) {
                return R.layout.fragment_adduser_step1_axa_fr_pro
            }
            return R.layout.fragment_adduser_step1
        }
        if (isCommunity) {
            return R.layout.fragment_adduser_step1_community_family
        }
        return if (currentSite.hasOnlyVideoDevices()) {
            R.layout.fragment_adduser_step1
        } else {
            R.layout.fragment_adduser_step1_owner
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen name depends on whether the flow is for community or for users.
        AnalyticsHub.getInstance().event(if(isCommunity) R.string.Screen_MyCommunity_Type else R.string.Screen_MyUsers_Type)
    }

    /**
     * Holds a reference to the fragment and forwards the chosen profile to its next method.
     */
    class OptionClickListener(private val index : Int, private val fragment : AddUserStep1Fragment) : View.OnClickListener {
        override fun onClick(view: View?) {
            // Each branch logs its own button event before navigating, and an index outside 0 to 4
            // does nothing.
            when (index) {
	            0 -> {
		            AnalyticsHub.getInstance().event(R.string.Btn_MyUsers_AddAdmin)
		            fragment.next("admin")
	            }
	            1 -> {
		            AnalyticsHub.getInstance().event(R.string.Btn_MyUsers_AddKid)
		            fragment.next("kid")
	            }
	            2 -> {
		            AnalyticsHub.getInstance().event(R.string.Btn_MyUsers_AddGuest)
		            fragment.next("guest")
	            }
	            3 -> {
		            AnalyticsHub.getInstance().event(R.string.Btn_MyCommunity_AddFamily)
		            fragment.next("family")
	            }
	            4 -> {
		            AnalyticsHub.getInstance().event(R.string.Btn_MyCommunity_AddNeighbor)
		            fragment.next("neighbor")
	            }
            }
        }
    }

	companion object {
		@JvmStatic
		val BUNDLE_COMMUNITY_USER = "community"

		/**
		 * Builds the step-2 fragment with the profile and the flag stored under the literal keys
		 * "BUNDLE_PROFILE" and "BUNDLE_COMMUNITY_USER".
		 */
		fun nextFragment(profile : String, isCommunity : Boolean) = AddUserStep2Fragment().apply {
			arguments = Bundle().apply {
				putString("BUNDLE_PROFILE", profile)
				putBoolean("BUNDLE_COMMUNITY_USER", isCommunity)
			}
		}

	}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
