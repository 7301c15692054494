// Stand-in for the OneDrive SDK (com.onedrive.sdk): only the members this app calls, written from its callers.
// The signed-in session of a OneDrive client.
package com.onedrive.sdk.authentication;

import com.onedrive.sdk.concurrency.ICallback;

public interface IAuthenticator {
    IAccountInfo getAccountInfo();

    void logout(ICallback<Void> callback);
}
