/*
 * Opens the add-user screen from the community list: a click starts AddUserActivity with the
 * boolean extra "community" set to true, launched through the fragment. A null fragment fails at
 * the click with NullPointerException, not at construction.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import android.content.Intent;
import android.view.View;

import com.galtalor.android.buzz.activity.dashboard.users.add.AddUserActivity;

import java.util.Objects;

public final class CommunityAddUserClickListener implements View.OnClickListener {
    public final CommunityListFragment fragment;

    @Override
    public void onClick(View view) {
        Objects.requireNonNull(fragment);
        Intent intent = new Intent(fragment.getActivity(), AddUserActivity.class);
        intent.putExtra("community", true);
        fragment.startActivity(intent);
    }

    public CommunityAddUserClickListener(CommunityListFragment communityListFragment) {
        this.fragment = communityListFragment;
    }
}
