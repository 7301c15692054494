// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics): only the members this app calls, written from its callers.
// A host service (reports go to Google's servers): user id, custom keys and exceptions are accepted and
// recorded nowhere.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String identifier) {
    }

    public void setCustomKey(String key, String value) {
    }

    public void recordException(Throwable throwable) {
    }
}
