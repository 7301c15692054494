/*
 * Lets the installer choose who the new key fob belongs to: the signed-in user, another eligible
 * site user, a new user or nobody. onCreateView connects the list to a KeyfobUsersAdapter and
 * loads its rows once. A tapped row comes back through onClick, which posts an install event
 * carrying the chosen user or opens the add-user screen. Each install state update stores the
 * fob's device id, sets it as the activity result and switches between the list and a progress
 * view while loading.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages;

import static com.galtalor.android.buzz.activity.installation.fob.pages.KeyfobUsersRecyclerView$Item.TYPE_USER_ADD;
import static com.galtalor.android.buzz.activity.installation.fob.pages.KeyfobUsersRecyclerView$Item.TYPE_USER_ME;
import static com.galtalor.android.buzz.activity.installation.fob.pages.KeyfobUsersRecyclerView$Item.TYPE_USER_NONE;
import static com.galtalor.android.buzz.activity.installation.fob.pages.KeyfobUsersRecyclerView$Item.TYPE_USER_OTHER;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.helpers.CommonHelpers;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.users.add.AddUserActivity;
import com.galtalor.android.buzz.activity.installation.common.InstallEvent;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.fob.InstallFobActivity;
import com.galtalor.android.buzz.activity.installation.fob.InstallFobState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectUserBase;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class Page040_SelectUser extends InstallPage<InstallFobActivity> implements KeyfobUsersRecyclerView$OnClickListener, InstallStateListener<InstallFobState> {


    /**
     * Created in onCreateView with mUserList and this page as the click listener.
     */
    private KeyfobUsersRecyclerView$KeyfobUsersAdapter    userAdapter;
    @BindView(R.id.user_list)
    RecyclerView mUserList;

    @BindView(R.id.content)
    ViewGroup mContent;

    @BindView(com.quby.apps.toonSecurity.R.id.progress)
    View mProgress;

    @Override
    protected int getLayout() {
        return R.layout.fragment_install_fob_select_user;
    }

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        ToolbarFactory.start(this)
                .close()
                .build(new ToolbarFactory.Toolbar() {
                    @Override
                    public void toolbarClose() {
                        if (getInstall() != null) {

                            getInstall().exitConfirmation();
                        }
                    }
                });


        // The adapter must be created after binding, because it needs the bound RecyclerView to
        // resolve tapped positions.
        userAdapter = new KeyfobUsersRecyclerView$KeyfobUsersAdapter(mUserList, this);
        mUserList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells RecyclerView that adapter changes do not change the list's own size.
        mUserList.setHasFixedSize(true);
        mUserList.setAdapter(userAdapter);
        // Rows load only here. If no user or site is available yet, the list stays empty.
        userAdapter.loadItems();

        return view;
    }

    @Override
    public void onClick(KeyfobUsersRecyclerView$Item item) {
        LorvivikProtectUserBase user = LorvivikProtect.getData().getUser();
        // Every tap is ignored when no user is signed in.
        if (user == null) {
            return;
        }

        switch (item.viewType) {
            case TYPE_USER_ME:
                // The own row pairs its stored user id with the display name read now, not with
                // the row's label.
                EventBus.getDefault().post(new InstallEvent("user.assign.current", new Pair<>(item.userId, user.getDisplayName())));
                break;

            case TYPE_USER_ADD: {
                Intent addUserIntent = new Intent(getActivity(), AddUserActivity.class);
                // deviceId is still "" until the first state change arrives. Request code 2 marks
                // this request when its result comes back.
                addUserIntent.putExtra("deviceIdKey", deviceId);
                startActivityForResult(addUserIntent, 2);
            }
            break;

            case TYPE_USER_NONE:
                CommonHelpers.postInstallEvent("user.assign.none", EventBus.getDefault());
                break;

            case TYPE_USER_OTHER:
                // Other users send their id and the display name captured when the list was
                // loaded.
                EventBus.getDefault().post(new InstallEvent("user.assign.other", new Pair<>(item.userId, item.label)));
                break;
        }
    }

    @Override
    public void onStateChanged(InstallFobState state) {

        // Each state change overwrites the stored id and the activity result, so the latest state
        // decides what the caller receives.
        deviceId = state.getDeviceId();
        Intent intent = new Intent();
        intent.putExtra("fob_device_id", deviceId);
        if (getInstall() != null) {
            getInstall().setResult(InstallFobActivity.RESULT_OK, intent);
        }

        // GONE hides a view completely, so only the content or the progress view takes up space.
        mContent.setVisibility(state.isLoading() ? View.GONE : View.VISIBLE);
        mProgress.setVisibility(state.isLoading() ? View.VISIBLE : View.GONE);
    }

    /**
     * Empty until the first onStateChanged.
     */
    private String deviceId = "";
}
