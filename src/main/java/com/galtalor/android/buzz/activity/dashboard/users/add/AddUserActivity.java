/*
 * Hosts the add-user flow. On creation it reads an optional device id and a community flag from
 * the launching intent, sets up the toolbar and view binding, then starts AddUserStep1Fragment
 * with the community flag in its arguments. Later steps can read the stored device id through the
 * public getter.
 */
package com.galtalor.android.buzz.activity.dashboard.users.add;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorActivity;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;

public class AddUserActivity extends GaltalorActivity {

    public static final String DEVICE_ID_KEY = "deviceIdKey";
    public static final int CREATE_USER_RES = 2;
    public static final String BUNDLE_COMMUNITY_USER = "community";
    private String deviceId;

    @Nullable
    public String getAddUserDeviceId() {
        return deviceId;
    }

    @Override
    protected void onGaltalorCreate(@Nullable Bundle savedInstanceState) {


        // Defaults to false when the launching intent carries no community extra.
        boolean  isCommunity = getIntent().getBooleanExtra(BUNDLE_COMMUNITY_USER, false);

        ToolbarHelper.setToolbar(this);
        ButterKnife.bind(this);
        // Without this extra, deviceId keeps its null default, which is why the getter is marked
        // nullable.
        if (getIntent().hasExtra(DEVICE_ID_KEY)) {
            deviceId = getIntent().getStringExtra(DEVICE_ID_KEY);
        }

        Fragment fragment = new AddUserStep1Fragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(AddUserStep1Fragment.getBUNDLE_COMMUNITY_USER(), isCommunity);
        fragment.setArguments(bundle);
        startFragment(fragment);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_user;
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
