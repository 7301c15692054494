// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig): only the members this app calls, written from its callers.
// The fetch settings: no fetch happens here, so the minimum interval between fetches that the app sets is not kept.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
