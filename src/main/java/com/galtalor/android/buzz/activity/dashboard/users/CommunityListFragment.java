/*
 * Shows the current site's community members, meaning users with a "family" or "neighbor" profile,
 * as rows in a RecyclerView. onCreateView builds the toolbar, the adapter and swipe-to-refresh.
 * onResume calls onRefresh, hides the bottom navigation, logs a screen event and adds an
 * add-person button. onDataUpdate rebuilds the rows in three groups: accepted family, then
 * accepted neighbors, then pending invitations under one header. When the first update yields no
 * rows, it opens an info dialog, and edit screens opened from here get a "community" flag.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.quby.apps.toonSecurity.R;
import com.lorvivik.protect.sdk.GaltalorData;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.GaltalorProfile;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommunityListFragment extends AbstractUserListFragment {

    @BindView(R.id.list_users)
    RecyclerView mRecyclerView;

    @BindView(R.id.explain_more)
    TextView mMore;

    private UsersRecyclerView.UsersAdapter adapter;

    private boolean firstLoad = true;

    /**
     * Builds one row and appends it to the given list, so the order of calls sets the row order.
     * The label comes from the first community profile, or is empty when there is none. The phone
     * indicator is always shown and is highlighted only when the username is non-empty. The keyfob
     * indicator is always hidden.
     */
    private void addCommunityUserItem(List<UserItem> mItems, @NonNull LorvivikProtectSiteUser user) {
        GaltalorProfile profile = user.getProfiles().getFirstCommunityProfile();
        UserItem item = new UserItem();
        item.setUser_id(user.getUserId());
        item.setName(user.getDisplayName());
        item.setProfile(profile != null ? profile.getLabel() : "");
        item.setUser_for_pic(user);

        item.setPhone_indicator_disp(true);
        item.setPhone_indicator_highlight(!TextUtils.isEmpty(user.getUsername()));

        item.setKeyfob_indicator_disp(false);
        item.setKeyfob_indicator_highlight(false);
        // TextUtils.equals accepts null, so a user with a null status still gets a switch; only
        // "pending" hides it, and otherwise the switch mirrors isEnabled.
        item.setSwitch_disp(!TextUtils.equals(user.getInvitationStatus(), "pending"));
        item.setSwitch_on(user.isEnabled());
        mItems.add(item);
    }

    /**
     * Runs on taps of the explain_more view and from onDataUpdate. Without a current site it does
     * nothing; otherwise the dialog gets whether the site has at least one device.
     */
    @OnClick(R.id.explain_more)
    public void explainMore() {
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null) {
            CommunityInfoDialog.newInstance(site.getDevices().size() > 0)
                    .show(getFragmentManager(), "Buzz/UserList");
        }
    }

    /**
     * Marks the edit screen as opened from the community list; if the base fragment has no
     * arguments Bundle, the flag is not set.
     */
    @Override
    protected EditUserFragment getEditUserFragment(String username) {
        EditUserFragment fragment = super.getEditUserFragment(username);
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            arguments.putBoolean("community", true);
        }
        return fragment;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        if (getLorvivikActivity() != null) {
            ToolbarHelper.startNewToolbar(getLorvivikActivity());
            ToolbarHelper.addComponent(getLorvivikActivity(), com.galtalor.android.buzz.R.layout.toolbar_simple_title);
            ToolbarHelper.setToolbarTitle(getActivity(), getString(com.galtalor.android.buzz.R.string.BM_001_txt_myCommunity));
            ToolbarHelper.addBackComponent(getLorvivikActivity(), com.galtalor.android.buzz.R.layout.toolbar_back, R.id.toolbar_back);
            ToolbarHelper.endNewToolbar(getActivity());
        }

        // Appends " >" to whatever text the bound label already holds.
        mMore.append(" >");

        // onDataUpdate writes into this adapter, so it depends on onCreateView having run first.
        adapter = new UsersRecyclerView.UsersAdapter(mRecyclerView, new UserItemClickListener(this), switchesListener);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
        mSwipeToRefresh.setColorSchemeResources(com.galtalor.android.buzz.R.color.primary);
        mSwipeToRefresh.setOnRefreshListener(this);

        return view;
    }

    @Override
    public void onPause() {
        // Undoes the hide done in onResume; the cast requires the host activity to be a
        // DashboardActivity.
        super.onPause();
        ((DashboardActivity) getLorvivikActivity()).hideBottomNavigationView(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for fresh data on every resume, not only on the first one.
        this.onRefresh();
        ((DashboardActivity) getLorvivikActivity()).hideBottomNavigationView(true);
        AnalyticsHub.Companion.getInstance().event(com.galtalor.android.buzz.R.string.Screen_MyCommunity_List);

        getLorvivikActivity().addFloatingActionButton(com.galtalor.android.buzz.R.layout.fab_add_person).setOnClickListener(new CommunityAddUserClickListener(this));
    }

    @Override
    public void onDataUpdate(GaltalorData data, boolean byUser) {
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null) {
            List<UserItem> mItems = new ArrayList<>();
            List<LorvivikProtectSiteUser> users = site.getUsers();
            // Sorts the list returned by getUsers() by name, ascending, so each group below comes
            // out alphabetical.
            Collections.sort(users, LorvivikProtectSiteUser.COMPARATOR_NAME_ASC);
            for (LorvivikProtectSiteUser user : users) {
                if (user.getProfiles().has("family") && user.isInvitationAccepted()) {
                    addCommunityUserItem(mItems, user);
                }
            }
            // A user who has both profiles and an accepted invitation gets one row here and one in
            // the family group.
            for (LorvivikProtectSiteUser user : users) {
                if (user.getProfiles().has("neighbor") && user.isInvitationAccepted()) {
                    addCommunityUserItem(mItems, user);
                }
            }
            // Pending invitations are listed under a single section header
            boolean hasPendingInvitations = false;
            // The header goes in once, just before the first pending member. Example: sorted users
            // A (family, accepted), B (neighbor, pending), C (family, pending) give the rows A,
            // header, B, C.
            for (LorvivikProtectSiteUser userProfile : users) {
                if ((userProfile.getProfiles().has("family") || userProfile.getProfiles().has("neighbor")) &&
                        userProfile.getInvitationStatus().equals("pending")) {
                    if (!hasPendingInvitations) {
                        UserItem item = new UserItem();
                        item.setIssection(true);
                        item.setName(getString(com.galtalor.android.buzz.R.string.BS_001_ttl_pending));
                        mItems.add(item);
                        hasPendingInvitations = true;
                    }
                    addCommunityUserItem(mItems, userProfile);
                }
            }

            adapter.refresh(mItems.toArray(new UserItem[mItems.size()]));
            // firstLoad is cleared only when the list is empty. If the first update has rows, a
            // later empty update still triggers the dialog, once.
            if (firstLoad && adapter.getItemCount() == 0) {
                firstLoad = false;
                postSafe(this::explainMore);
            }
        }

    }
}
