// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf): only the members this app calls, written from its callers.
// Returns the connection as given, without measuring it.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
