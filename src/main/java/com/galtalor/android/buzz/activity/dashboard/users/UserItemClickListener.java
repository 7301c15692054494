/*
 * On a user row click, asks the hosting activity to show the edit fragment that the list fragment
 * builds for that row's user id.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

public final class UserItemClickListener implements UsersRecyclerView.OnClickListener {
    public final CommunityListFragment fragment;

    @Override
    public void onClick(UserItem userItem) {
        fragment.getLorvivikActivity().changeFragment(fragment.getEditUserFragment(userItem.getUser_id()));
    }

    public UserItemClickListener(CommunityListFragment communityListFragment) {
        this.fragment = communityListFragment;
    }
}
