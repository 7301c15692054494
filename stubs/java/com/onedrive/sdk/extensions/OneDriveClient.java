// Stand-in for the OneDrive SDK (com.onedrive.sdk): only the members this app calls, written from its callers.
// OneDrive sign-in needs Microsoft's sign-in service and a browser, which are not reachable here: the builder
// keeps the configuration, and loginAndBuildClient reports failure to its callback with a ClientException
// saying so; it never builds a client.
package com.onedrive.sdk.extensions;

import android.app.Activity;

import com.onedrive.sdk.concurrency.ICallback;
import com.onedrive.sdk.core.ClientException;
import com.onedrive.sdk.core.IClientConfig;

public class OneDriveClient {
    private OneDriveClient() {
    }

    public static class Builder {
        private IClientConfig config;

        public Builder fromConfig(IClientConfig config) {
            this.config = config;
            return this;
        }

        public void loginAndBuildClient(Activity activity, ICallback<IOneDriveClient> callback) {
            callback.failure(new ClientException("The OneDrive sign-in service is not available here", null));
        }
    }
}
