// Stand-in for the OneDrive SDK (com.onedrive.sdk): only the members this app calls, written from its callers.
// The Microsoft account sign-in that the app configures by subclassing; the sign-in service is not reachable
// here, so it only carries the app's client id and scopes.
package com.onedrive.sdk.authentication;

public abstract class MSAAuthenticator {
    public abstract String getClientId();

    public abstract String[] getScopes();
}
