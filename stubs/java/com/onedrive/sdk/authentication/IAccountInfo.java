// Stand-in for the OneDrive SDK (com.onedrive.sdk): only the members this app calls, written from its callers.
// The signed-in account of a OneDrive client.
package com.onedrive.sdk.authentication;

public interface IAccountInfo {
    String getAccessToken();
}
