// Stand-in for the OneDrive SDK (com.onedrive.sdk): only the members this app calls, written from its callers.
// The configuration a OneDrive client is built from.
package com.onedrive.sdk.core;

public interface IClientConfig {
}
