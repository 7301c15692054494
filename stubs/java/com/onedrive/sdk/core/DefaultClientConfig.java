// Stand-in for the OneDrive SDK (com.onedrive.sdk): only the members this app calls, written from its callers.
// Holds the two sign-in configurations a client may use.
package com.onedrive.sdk.core;

import com.onedrive.sdk.authentication.ADALAuthenticator;
import com.onedrive.sdk.authentication.MSAAuthenticator;

public class DefaultClientConfig implements IClientConfig {
    private final MSAAuthenticator msaAuthenticator;
    private final ADALAuthenticator adalAuthenticator;

    private DefaultClientConfig(MSAAuthenticator msaAuthenticator, ADALAuthenticator adalAuthenticator) {
        this.msaAuthenticator = msaAuthenticator;
        this.adalAuthenticator = adalAuthenticator;
    }

    public static IClientConfig createWithAuthenticators(MSAAuthenticator msaAuthenticator,
                                                         ADALAuthenticator adalAuthenticator) {
        return new DefaultClientConfig(msaAuthenticator, adalAuthenticator);
    }
}
