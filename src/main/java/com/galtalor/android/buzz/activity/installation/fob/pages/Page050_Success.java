/*
 * The last page of fob installation, showing the result once the fob is paired. The Done button
 * and the toolbar's done action both post a "button.done" install event. onStateChanged picks the
 * texts from the install state. With no fob user id, it hides the user picture and, if the state
 * has a name, shows the no-user texts with that name. With a user id and a current site, it fills
 * the user texts with the user's name and loads the user's photo.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.helpers.CommonHelpers;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener;
import com.galtalor.android.buzz.activity.installation.fob.InstallFobActivity;
import com.galtalor.android.buzz.activity.installation.fob.InstallFobState;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;
import com.galtalor.android.buzz.common.helper.Utils;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class Page050_Success extends InstallPage<InstallFobActivity> implements InstallStateListener<InstallFobState> {
	@BindView(R.id.fob_name)
	TextView mFobName;

	@BindView(R.id.user_pic_container)
	ViewGroup mFobUserPicContainer;

	@BindView(R.id.pic_user)
	ImageView mFobUserPic;

	@BindView(R.id.fob_assign)
	TextView mFobAssign;

	@Override
	protected int getLayout() {
		return R.layout.fragment_install_fob_step4;
	}

	@NonNull
	@Override
	public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, view);
		ToolbarFactory.start(this)
				.done()
				.build(new ToolbarFactory.Toolbar() {
					@Override
					public void toolbarDone() { onDone(); }
				});
		return view;
	}

	@OnClick(com.quby.apps.toonSecurity.R.id.btn_done)
	public void onDone() { CommonHelpers.postInstallEvent("button.done", EventBus.getDefault()); }

	@Override
	public void onStateChanged(InstallFobState state) {
		// The site is only needed in the user case; with a user id but no current site, nothing on
		// the page changes.
		LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
		String fobUserId = state.getFobUserId();

		if (TextUtils.isEmpty(fobUserId)) {
			mFobUserPicContainer.setVisibility(View.GONE);
			// With an empty name, the texts from the layout are left as they are.
			if (!TextUtils.isEmpty(state.getName())) {
                String fobName = state.getName();
				// Example: a name Front door gives the subtitle string, a space, then "Front door"
				// in double quotes.
				mFobName.setText(getResources().getString(R.string.addUser_keyfobInstall_keyfobPaired_noUser_subtitle) + " \"" + fobName + "\"");
				mFobAssign.setText(getResources().getString(R.string.addUser_keyfobInstall_keyfobPaired_noUser_text));
			}
		} else if (site != null) {
			LorvivikProtectSiteUser fobUser = site.getUser(fobUserId);
			String fobUserName = fobUser.getDisplayName();
            // Falls back to the name from the install state when the user has no display name.
            if (TextUtils.isEmpty(fobUserName)) fobUserName = state.getName();
            // Bind user + pic + assign
			mFobName.setText(getResources().getString(R.string.addUser_keyfobInstall_keyfobPaired_user_subtitle).replace("{{User.Name}}", fobUserName));
			mFobAssign.setText(getResources().getString(R.string.addUser_keyfobInstall_keyfobPaired_user_text).replace("{{User.Name}}", fobUserName));
			Utils.loadPhoto(getActivity(), mFobUserPic, fobUser);
		}
	}
}
