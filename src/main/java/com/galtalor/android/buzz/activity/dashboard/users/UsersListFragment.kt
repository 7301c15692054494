/*
 * Lists the current site's users with a toolbar, a swipe-to-refresh control and a floating
 * add-user button. onViewCreated builds the toolbar and the adapter, and tapping a row opens the
 * edit-user fragment for that user. onResume adds the button, which starts AddUserActivity. Each
 * onDataUpdate reads the current site, orders its users with owners first and then admin, kid and
 * guest users, each group by name, and turns them into UserItem rows for the adapter.
 */
package com.galtalor.android.buzz.activity.dashboard.users

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.dashboard.users.add.AddUserActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectFob
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser

import java.util.Collections

/**
 * User managment fragment. Displays list of users for a site
 *
 */
class UsersListFragment : AbstractUserListFragment() {

    /**
     * Created on every onResume, then shown or hidden in onDataUpdate according to the HKP user
     * cap; it is null until the first resume.
     */
    private var fab: FloatingActionButton? = null

    /**
     * Set in onViewCreated, and used by the switch callback and by onDataUpdate; both calls are
     * skipped while it is still null.
     */
    private var adapter: UsersRecyclerView.UsersAdapter? = null

    override fun onPause() {
        super.onPause()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
    }

    override fun onResume() {
        super.onResume()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)

        AnalyticsHub.getInstance().event(R.string.Screen_MyUsers_List)

        lorvivikActivity?.let { lorvivikActivity ->
            fab = lorvivikActivity.addFloatingActionButton(
                R.layout.fab_add_person
            )
            fab?.setOnClickListener {

                val intent =
                    Intent(
                        lorvivikActivity,
                        AddUserActivity::class.java
                    )
                startActivity(intent)
            }
        }
    }

    /**
     * Switches are turned off on the adapter after any toggle, and the next onDataUpdate turns
     * them back on before it refreshes the rows.
     */
    override fun onUserSwitchChange(userId: String, isEnabled: Boolean) {
        super.onUserSwitchChange(userId, isEnabled)
        adapter?.setSwitchEnabled(false)
        adapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog is shown only when a current site exists, and it is told whether that site
        // has any devices.
        requireView().findViewById<TextView?>(R.id.explain_more)?.setOnClickListener(View.OnClickListener {
            LorvivikProtect.getCurrentSite()?.let {
                UsersInfoDialog.newInstance(it.devices.size > 0,
                    it.isAxaFrPro)
                    .show(parentFragmentManager, "Buzz/UserList")
            }
        })

        // The whole toolbar and list setup is skipped when the fragment has no hosting activity.
        lorvivikActivity?.let {
            //Setup toolbar
            ToolbarHelper
                .startNewToolbar(it)
                .apply { ToolbarHelper.addComponent(it, R.layout.toolbar_simple_title) }
                .apply {
                    ToolbarHelper.setToolbarTitle(
                        it,
                        getString(R.string.MU_001_ttl_users)
                    )
                }
                .apply {
                    ToolbarHelper.addBackComponent(
                        it,
                        R.layout.toolbar_back,
                        com.quby.apps.toonSecurity.R.id.toolbar_back
                    )
                }
                .apply { ToolbarHelper.endNewToolbar(it) }

            requireView().findViewById<TextView>(R.id.explain)?.setText(R.string.settings_users_title)
            // The suffix is appended on each view creation to the text the layout gives this view.
            requireView().findViewById<TextView>(R.id.explain_more)?.append(" >")

            val list_users =
                requireView().findViewById<RecyclerView>(R.id.list_users)

            // Row clicks swap in the edit fragment for the tapped user's id, while switch changes
            // go to the inherited switchesListener.
            val adapter =
                UsersRecyclerView.UsersAdapter(
                    list_users,
                    UsersRecyclerView.OnClickListener { userItem ->
                        it.changeFragment(
                            getEditUserFragment(userItem.user_id)
                        )
                    }, switchesListener
                )
            this.adapter = adapter
            setInterfaceLockListener(adapter)
            list_users?.layoutManager = LinearLayoutManager(it)
            list_users?.setHasFixedSize(true)

            list_users?.adapter = adapter
        }

        // The refresh distance of 500 is in pixels, so a pull must be longer than the default
        // before the inherited refresh callback fires.
        mSwipeToRefresh.setColorSchemeResources(R.color.primary)
        mSwipeToRefresh.elevation = 16.0f
        mSwipeToRefresh.setDistanceToTriggerSync(500)
        mSwipeToRefresh.setOnRefreshListener(this)
    }

    /**
     * Does nothing when there is no current site, so the list keeps its last rows.
     */
    override fun onDataUpdate(data: GaltalorData,  fromCache: Boolean) {
        val currentSite = LorvivikProtect.getCurrentSite()
        if (currentSite != null) {
            //Map to readable array of users
            val userItems = ArrayList<UserItem?>()

            val users = currentSite.users

            // Sorting by name before the grouping loops keeps each group in name order.
            Collections.sort(users, LorvivikProtectSiteUser.COMPARATOR_NAME_ASC)

            if(currentSite.isHkp) {
                view?.findViewById<TextView>(R.id.nbUsers)?.visibility = View.VISIBLE
                // The count shown is one less than the list size; for example, 4 users give "3" in
                // place of %1$s, and %2$s is always replaced with "20".
                val userCountText = getString(R.string.hkp_user_count_max).replace("%1\$s", (users.size - 1).toString(), false).replace("%2\$s", "20",false)
                view?.findViewById<TextView>(R.id.nbUsers)?.text = userCountText
            }


            //- owner/me
            for (u in users) {
                // The first pass collects owner users, so they head the list.
                if (u.getProfiles().has("owner")) {
                    addUserItem(userItems, u, currentSite)
                }
            }
            //- other
            for (u in users) {
                // The second pass adds users with any of these three profiles, in name order;
                // users with none of the four profiles get no row.
                if (u.getProfiles().has("admin") || u.getProfiles().has("kid") || u.getProfiles().has("guest")) {
                    addUserItem(userItems, u, currentSite)
                }
            }

            adapter?.setSwitchEnabled(true)
            adapter?.refresh(userItems.toTypedArray())
            //Hide the add button on HKP sites once the user limit is reached
            if(currentSite.isHkp && currentSite.users.size >= if(currentSite.maxUsers + 1 == 0) 21 else currentSite.maxUsers + 1){
                // This branch runs when an HKP site's user count reaches maxUsers + 1, or 21 when
                // maxUsers is -1; with maxUsers 5, the button hides at 6 users.
                fab?.hide()
            } else {
                fab?.show()
            }
        }
    }

    /**
     * Builds one row from a site user and appends it, taking the device and site type flags from
     * currentSite.
     */
    private fun addUserItem(
        userItems: MutableList<UserItem?>,
        u: LorvivikProtectSiteUser,
        currentSite: LorvivikProtectSite
    ) {
        val profiles = u.profiles
        val profile = profiles.firstProfile
        val item = UserItem()
        item.user_id = u.userId
        item.name = u.displayName
        // The label comes from the user's first profile, and it is empty when the user has no
        // profile.
        item.profile = if (profile != null) profile.label else ""
        item.user_for_pic = u
        item.phone_indicator_disp = true
        // The phone icon is always shown, and it is highlighted for owners or for users whose
        // username is not empty.
        item.phone_indicator_highlight =
            u.getProfiles().has("owner") || !u.username.isNullOrEmpty()
        // Keyfob indicators are hidden on HKP sites; elsewhere, they are highlighted when the site
        // has a fob device for this user id.
        item.keyfob_indicator_disp = !currentSite.isHkp
        item.keyfob_indicator_highlight =
            currentSite.findDevice(
                u.userId,
                LorvivikProtectFob::class.java
            ) != null
        // Owners never get a switch, and ILO sites show no switches at all; the switch state
        // mirrors the user's enabled flag.
        item.switch_disp =
            !u.getProfiles().has("owner") && !currentSite.isIlo
        item.switch_on = u.isEnabled
        userItems.add(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
