/*
 * An error page of fob installation offering retry or quit. Retry posts a "button.retry" install
 * event on the default EventBus. Quit, reached from the button or the toolbar's close action, asks
 * the host activity to confirm leaving, and does nothing while getInstall() returns null. The page
 * has no bound fields, so ButterKnife.bind only attaches the two click handlers.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.helpers.CommonHelpers;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.common.InstallPage;
import com.galtalor.android.buzz.activity.installation.fob.InstallFobActivity;
import com.galtalor.android.buzz.common.helper.ToolbarFactory;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class PageErrorInstallFail extends InstallPage<InstallFobActivity> {
	@Override
	protected int getLayout() {
		return R.layout.fragment_install_fob_err_timeout;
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
					public void toolbarClose() { quit(); }
				});
		return view;
	}

	@OnClick(com.quby.apps.toonSecurity.R.id.btn_quit)
	public void quit() {
		if (getInstall() != null)
			getInstall().exitConfirmation();
	}

	@OnClick(com.quby.apps.toonSecurity.R.id.btn_retry)
	public void retry() { CommonHelpers.postInstallEvent("button.retry", EventBus.getDefault()); }
}
