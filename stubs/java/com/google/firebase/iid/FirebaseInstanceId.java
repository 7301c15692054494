// Stand-in for Firebase Instance ID (com.google.firebase.iid): only the members this app calls, written from its callers.
// A host service: deleting the instance id is a request to Google's servers, which are not reachable here, so it
// fails as the real client does without them, with IOException SERVICE_NOT_AVAILABLE.
package com.google.firebase.iid;

import java.io.IOException;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public void deleteInstanceId() throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
