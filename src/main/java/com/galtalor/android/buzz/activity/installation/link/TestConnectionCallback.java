/*
 * An OkHttp callback that answers a failed request by firing EVENT_TEST_CONNECTION_LINK on the
 * service, which in the connect step re-runs the device ping; responses are ignored.
 */
package com.galtalor.android.buzz.activity.installation.link;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class TestConnectionCallback implements Callback {
	private final InstallLinkService service;



	TestConnectionCallback(InstallLinkService service) {
		this.service = service;
	}

	@Override
	public void onFailure(@NonNull Call call, @NonNull IOException e) {
		String message = "onFailuretest test connection to plug " + e;
		InstallLinkService.fireLinkEvent(service, InstallLinkService.EVENT_TEST_CONNECTION_LINK);
	}

	@Override
	public void onResponse(@NonNull Call call, @NonNull Response response) {

	}
}
