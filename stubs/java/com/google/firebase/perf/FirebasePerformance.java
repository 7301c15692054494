// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf): only the members this app calls, written from its callers.
// A host service (traces are sent to Google's servers): here it hands out traces that record nothing.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private FirebasePerformance() {
    }

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String name) {
        return new Trace(name);
    }
}
